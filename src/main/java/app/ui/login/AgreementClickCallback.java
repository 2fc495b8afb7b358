/*
 * Stateless singleton that OAuthEventCallback registers in the agreement-page-opened slot of the
 * one-click login page; its handler takes no visible action.
 */
package app.ui.login;

import com.kt.goodies.view.login.LoginActivity;
import com.mob.secverify.OAuthPageEventCallback;

public final class AgreementClickCallback implements OAuthPageEventCallback.AgreementClickedCallback {
    public static final AgreementClickCallback INSTANCE = new AgreementClickCallback();

    @Override
    public final void handle() {
        int i = LoginActivity.DEFAULT_STATE;
    }
}
