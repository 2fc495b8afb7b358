/*
 * Stateless singleton registered for clicks on the second custom agreement link of the one-click
 * login page; its handler takes no visible action.
 */
package app.ui.login;

import com.kt.goodies.view.login.LoginActivity;
import com.mob.secverify.OAuthPageEventCallback;

public final class CustomAgreement2ClickCallback implements OAuthPageEventCallback.CusAgreement2ClickedCallback {
    public static final CustomAgreement2ClickCallback INSTANCE = new CustomAgreement2ClickCallback();

    @Override
    public final void handle() {
        int i = LoginActivity.DEFAULT_STATE;
    }
}
