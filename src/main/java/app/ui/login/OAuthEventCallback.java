/*
 * Singleton that connects each page event of the one-click login screen to its handler. When the
 * SDK calls initCallback, it registers stateless singleton handlers for page open and close, the
 * login button, agreement page open and close, both custom agreement links, and the checkbox.
 * Every handler is shared, so none of them holds per-screen state.
 */
package app.ui.login;

import com.kt.goodies.view.login.LoginActivity;
import com.mob.secverify.OAuthPageEventCallback;

/**
 * 一键登录事件监听器
 */
public final class OAuthEventCallback implements OAuthPageEventCallback {
    public static final OAuthEventCallback INSTANCE = new OAuthEventCallback();

    @Override
    public final void initCallback(OAuthPageEventCallback.OAuthPageEventResultCallback callback) {
        int i = LoginActivity.DEFAULT_STATE;
        callback.pageOpenCallback(OAuthPageOpenedHandler.INSTANCE);
        callback.loginBtnClickedCallback(LoginButtonClickCallback.INSTANCE);
        callback.agreementPageClosedCallback(AgreementPageClosedHandler.INSTANCE);
        // The agreement-page-opened slot is served by AgreementClickCallback.
        callback.agreementPageOpenedCallback(AgreementClickCallback.INSTANCE);
        callback.cusAgreement1ClickedCallback(LoginAgreement1ClickCallback.INSTANCE);
        callback.cusAgreement2ClickedCallback(CustomAgreement2ClickCallback.INSTANCE);
        callback.checkboxStatusChangedCallback(CheckboxStatusCallback.INSTANCE);
        callback.pageCloseCallback(OAuthPageClosedHandler.INSTANCE);
    }
}
