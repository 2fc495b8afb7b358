/*
 * Singleton registered as the cancel handler for one-click verification. On cancel it dismisses
 * the SecVerify progress dialog, so the spinner does not stay on screen after the user backs out.
 */
package app.ui.login;

import com.kt.goodies.view.login.LoginActivity;
import com.mob.secverify.VerifyResultCallback;
import com.mob.secverify.ui.component.CommonProgressDialog;

/**
 * 一键登录取消销毁的事件监听器
 */
public final class CancelVerifyCallback implements VerifyResultCallback.CancelCallback {
    public static final CancelVerifyCallback INSTANCE = new CancelVerifyCallback();

    @Override
    public final void handle() {
        int i = LoginActivity.DEFAULT_STATE;
        CommonProgressDialog.dismissProgressDialog();
    }
}
