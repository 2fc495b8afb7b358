/*
 * Click listener for the login page's back button. Each click calls the held LoginActivity's
 * onBackPressed, so it behaves like the system back key.
 */
package app.ui.login;

import android.view.View;

import com.kt.goodies.view.login.LoginActivity;

/**
 * 登录页返回按钮的点击事件监听器
 */
public final class BackClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    @Override
    public final void onClick(View v) {
        LoginActivity host = activity;
        int i = LoginActivity.DEFAULT_STATE;
        host.onBackPressed();
    }

    public BackClickListener(LoginActivity activity2) {
        activity = activity2;
    }
}
