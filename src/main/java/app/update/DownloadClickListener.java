package app.update;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.azhon.appupdate.service.DownloadService;
import com.kt.goodies.R;
import com.kt.goodies.view.update.UpdateActivity;

import java.lang.ref.SoftReference;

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
        b.f.a.d.a configuration = new b.f.a.d.a();
        configuration.b.add(activity.downloadListener);
        // Must be set before the checks below, because they read the activity back through this
        // reference.
        b.f.a.f.a.a = new SoftReference<>(activity);
        // Creates the shared instance once. The second check under the lock stops two clicks from
        // both creating it.
        if (b.f.a.f.a.b == null) {
            synchronized (b.f.a.f.a.class) {
                if (b.f.a.f.a.b == null) {
                    b.f.a.f.a.b = new b.f.a.f.a();
                }
            }
        }
        b.f.a.f.a manager = b.f.a.f.a.b;
        manager.d = "goodies.apk";
        String apkUrl = manager.c = activity.apkUrl;
        manager.f = R.mipmap.ic_goodies;
        manager.g = configuration;
        // 校验下载参数，通过后启动下载服务
        boolean valid = false;
        // Checks run in order and only the first failure is logged. The service starts only when
        // every check passes.
        if (TextUtils.isEmpty(apkUrl)) {
            Log.e("AppUpdate.DownloadManager", "apkUrl can not be empty!");
        } else if (TextUtils.isEmpty(manager.d)) {
            Log.e("AppUpdate.DownloadManager", "apkName can not be empty!");
        } else if (!manager.d.endsWith(".apk")) {
            Log.e("AppUpdate.DownloadManager", "apkName must endsWith .apk!");
        } else {
            manager.e = b.f.a.f.a.a.get().getExternalCacheDir().getPath();
            // Always true here, since f was set to the app icon resource just above.
            if (manager.f != -1) {
                b.f.a.a.a_4 = b.f.a.f.a.a.get().getPackageName() + ".fileProvider";
                // Never null here, because g was assigned the configuration above.
                if (manager.g == null) {
                    manager.g = new b.f.a.d.a();
                }
                valid = true;
            } else {
                Log.e("AppUpdate.DownloadManager", "smallIcon can not be empty!");
            }
        }
        if (valid) {
            b.f.a.f.a.a.get().startService(new Intent(b.f.a.f.a.a.get(), DownloadService.class));
        }
    }
}
