/*
 * Stateless singleton registered for the login button on the one-click login page; its handler
 * takes no visible action when the button is pressed.
 */
package app.ui.login;

import com.kt.goodies.view.login.LoginActivity;
import com.mob.secverify.OAuthPageEventCallback;

/**
 * 登录按钮的点击事件监听器
 */
public final class LoginButtonClickCallback implements OAuthPageEventCallback.LoginBtnClickedCallback {
    public static final LoginButtonClickCallback INSTANCE = new LoginButtonClickCallback();

    @Override
    public final void handle() {
        int i = LoginActivity.DEFAULT_STATE;
    }
}
