/*
 * Pre-init callback for QbSdk: core init is ignored, and the view-init result flag is logged at
 * error level under the tag x5app.
 */
package app.web.security;

import com.blankj.utilcode.util.LogUtils;

import com.tencent.smtt.sdk.QbSdk;

import kotlin.jvm.internal.Intrinsics;

public final class X5PreInitCallback implements QbSdk.PreInitCallback {
    @Override
    public void onCoreInitFinished() {
    }

    @Override
    public void onViewInitFinished(boolean z) {
        LogUtils.log(LogUtils.E, "x5app", Intrinsics.stringPlus(" 内核加载 ", Boolean.valueOf(z)));
    }
}
