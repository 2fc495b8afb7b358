/*
 * Logs the TbsListener download, progress and install callbacks at error level under the tag
 * x5app, appending the integer each callback receives.
 */
package app.web.security;

import com.blankj.utilcode.util.LogUtils;

import com.tencent.smtt.sdk.TbsListener;

import kotlin.jvm.internal.Intrinsics;

public final class X5DownloadListener implements TbsListener {
    @Override
    public void onDownloadFinish(int i2) {
        // stringPlus joins the message text and the integer, so a value of 42 appears at the end
        // of the logged line.
        LogUtils.log(LogUtils.E, "x5app", Intrinsics.stringPlus("onDownloadFinish -->下载X5内核完成：", Integer.valueOf(i2)));
    }

    @Override
    public void onDownloadProgress(int i2) {
        LogUtils.log(LogUtils.E, "x5app", Intrinsics.stringPlus("onDownloadProgress -->下载X5内核进度：", Integer.valueOf(i2)));
    }

    @Override
    public void onInstallFinish(int i2) {
        LogUtils.log(LogUtils.E, "x5app", Intrinsics.stringPlus("onInstallFinish -->安装X5内核进度：", Integer.valueOf(i2)));
    }
}
