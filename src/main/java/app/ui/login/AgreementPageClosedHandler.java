/*
 * Stateless singleton registered for the closing of the one-click login agreement page; its
 * handler takes no visible action when that page closes.
 */
package app.ui.login;

import com.kt.goodies.view.login.LoginActivity;
import com.mob.secverify.OAuthPageEventCallback;

/**
 * 协议页面关闭事件监听器
 */
public final class AgreementPageClosedHandler implements OAuthPageEventCallback.AgreementPageClosedCallback {
    public static final AgreementPageClosedHandler INSTANCE = new AgreementPageClosedHandler();

    @Override
    public final void handle() {
        int i = LoginActivity.DEFAULT_STATE;
    }
}
