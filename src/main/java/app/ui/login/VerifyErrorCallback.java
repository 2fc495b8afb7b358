/*
 * Singleton registered as the failure handler for one-click verification. It dismisses the
 * progress dialog, so the spinner does not stay up after an error, then joins the exception
 * message onto an onFailure prefix.
 */
package app.ui.login;

import com.kt.goodies.view.login.LoginActivity;
import com.mob.secverify.ResultCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.ui.component.CommonProgressDialog;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyErrorCallback implements ResultCallback.ErrorCallback {
    public static final VerifyErrorCallback INSTANCE = new VerifyErrorCallback();

    @Override
    public final void handle(VerifyException it) {
        int i = LoginActivity.DEFAULT_STATE;
        CommonProgressDialog.dismissProgressDialog();
        Intrinsics.stringPlus("onFailure ", it.getMessage());
    }
}
