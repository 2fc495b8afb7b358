/*
 * Stateless singleton registered for clicks on the first custom agreement link of the one-click
 * login page; its handler takes no visible action.
 */
package app.ui.login;

import com.kt.goodies.view.login.LoginActivity;
import com.mob.secverify.OAuthPageEventCallback;

public final class LoginAgreement1ClickCallback implements OAuthPageEventCallback.CusAgreement1ClickedCallback {
    public static final LoginAgreement1ClickCallback INSTANCE = new LoginAgreement1ClickCallback();

    @Override
    public final void handle() {
        int i = LoginActivity.DEFAULT_STATE;
    }
}
