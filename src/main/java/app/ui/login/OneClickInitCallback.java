/*
 * Registers a handler for each one-click verification outcome when the SDK calls initCallback.
 * Other-login, cancel and failure get shared singletons. Completion gets a new
 * OneClickCompleteCallback bound to the held LoginActivity.
 */
package app.ui.login;

import com.kt.goodies.view.login.LoginActivity;
import com.mob.secverify.VerifyResultCallback;

/**
 * 一键登录的初始化事件监听器
 */
public final class OneClickInitCallback implements VerifyResultCallback {
    public final LoginActivity activity;

    @Override
    public final void initCallback(VerifyResultCallback.VerifyCallCallback it) {
        LoginActivity host = activity;
        int i = LoginActivity.DEFAULT_STATE;
        it.onOtherLogin(OtherLoginHandler.INSTANCE);
        it.onCancel(CancelVerifyCallback.INSTANCE);
        // Completion needs the activity to reach its view model, so it is the only handler created
        // on each call instead of being shared.
        it.onComplete(new OneClickCompleteCallback(host));
        it.onFailure(VerifyErrorCallback.INSTANCE);
    }

    public OneClickInitCallback(LoginActivity activity2) {
        activity = activity2;
    }
}
