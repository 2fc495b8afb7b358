// Stand-in for MobTech SecVerify (one-click login through the carrier): no carrier service is
// reachable here, so verify is reported unsupported and preVerify/verify answer with an error;
// nobody is signed in by the stand-in.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.LandUiSettings;
import com.mob.secverify.datatype.UiSettings;

public final class SecVerify {

    /** The stand-in's own error code: one-click login is not supported here. */
    public static final int CODE_UNSUPPORTED = -1;

    private SecVerify() {
    }

    public static boolean isVerifySupport() {
        return false;
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setTimeOut(int timeout) {
    }

    public static void preVerify(PreVerifyCallback callback) {
        callback.onFailure(unsupported());
    }

    public static void verify(VerifyResultCallback callback) {
        VerifyResultCallback.VerifyCallCallback calls = new VerifyResultCallback.VerifyCallCallback();
        callback.initCallback(calls);
        if (calls.failure != null) {
            calls.failure.handle(unsupported());
        }
    }

    public static void setUiSettings(UiSettings settings) {
    }

    public static void setLandUiSettings(LandUiSettings settings) {
    }

    public static void autoFinishOAuthPage(boolean autoFinish) {
    }

    public static void finishOAuthPage() {
    }

    public static void OtherOAuthPageCallBack(OAuthPageEventCallback callback) {
    }

    private static VerifyException unsupported() {
        return new VerifyException(CODE_UNSUPPORTED, "one-click login is not supported");
    }
}
