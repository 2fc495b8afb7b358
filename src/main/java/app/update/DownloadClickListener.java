/*
 * Starts an APK download on click. It builds an UpdateConfiguration that carries the activity's
 * downloadListener, then gives the activity's url, a fixed file name and an icon to the
 * DownloadManager singleton.
 */
package app.update;

import android.view.View;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.kt.goodies.R;
import com.kt.goodies.view.update.UpdateActivity;

/**
 * 下载按钮点击事件回调
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final UpdateActivity activity;

    public DownloadClickListener(UpdateActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View it) {
        UpdateConfiguration configuration = new UpdateConfiguration();
        // downloadListener and url are read when the click happens, so the values the activity
        // holds at that moment are used.
        configuration.setOnDownloadListener(activity.downloadListener);
        // 校验下载参数（apkUrl 非空、apkName 以 .apk 结尾），通过后开始下载
        DownloadManager.getInstance(activity)
                .setApkName("goodies.apk")
                .setApkUrl(activity.url)
                .setSmallIcon(R.mipmap.ic_goodies)
                .setConfiguration(configuration)
                .download();
    }
}
