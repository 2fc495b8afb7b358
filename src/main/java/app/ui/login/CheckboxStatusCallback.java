/*
 * Singleton registered for checkbox changes on the one-click login page. The new checked state
 * arrives as the boolean, but the handler takes no visible action for either value.
 */
package app.ui.login;

import com.kt.goodies.view.login.LoginActivity;
import com.mob.secverify.OAuthPageEventCallback;

/**
 * 登录协议复选框的点击事件监听器
 */
public final class CheckboxStatusCallback implements OAuthPageEventCallback.CheckboxStatusChangedCallback {
    public static final CheckboxStatusCallback INSTANCE = new CheckboxStatusCallback();

    @Override
    public final void handle(boolean it) {
        int i = LoginActivity.DEFAULT_STATE;
    }
}
