/*
 * Stateless singleton registered for the opening of the one-click login page; its handler takes no
 * visible action when the page opens.
 */
package app.ui.login;

import com.kt.goodies.view.login.LoginActivity;
import com.mob.secverify.OAuthPageEventCallback;

public final class OAuthPageOpenedHandler implements OAuthPageEventCallback.PageOpenedCallback {
    public static final OAuthPageOpenedHandler INSTANCE = new OAuthPageOpenedHandler();

    @Override
    public final void handle() {
        int i = LoginActivity.DEFAULT_STATE;
    }
}
