/*
 * Receives the result of one-click pre-verification for the login activity. Both outcomes set the
 * activity's preLoginReady flag. Success then builds the one-click UI. Failure shows a short
 * one-click-login-failed toast, but only when the activity's loginEnabled flag is set.
 */
package app.ui.login;

import android.text.TextUtils;
import android.widget.Toast;

import com.kt.goodies.view.login.LoginActivity;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.common.exception.VerifyException;

import kotlin.jvm.internal.Intrinsics;

/**
 * 一键登录的事件结果监听器
 */
public final class PreVerifyResultCallback extends PreVerifyCallback {
    public final LoginActivity activity;

    @Override
    public void onComplete(Object data) {
        LoginActivity host = activity;
        boolean enabled = host.loginEnabled;
        // The flag is set before setupSecVerifyUi, so the UI setup runs with pre-verification
        // already marked done.
        host.preLoginReady = true;
        host.setupSecVerifyUi();
    }

    @Override
    public void onFailure(VerifyException e) {
        // This is set before the loginEnabled check, so preLoginReady becomes true on failure
        // whether or not the toast is shown.
        activity.preLoginReady = true;
        Throwable th = e.getCause();
        // getCause may return null; causeMsg is then null instead of the call throwing.
        String causeMsg = th == null ? null : th.getMessage();
        LoginActivity host = activity;
        if (host.loginEnabled) {
            Intrinsics.stringPlus("preVerify failed ", e);
            int errorCode = e.getCode();
            String errorMsg = e.getMessage();
            boolean isEmpty = TextUtils.isEmpty(causeMsg);
            Toast.makeText(host, "一键登录失败", Toast.LENGTH_SHORT).show();
        }
    }

    public PreVerifyResultCallback(LoginActivity activity2) {
        this.activity = activity2;
    }
}
