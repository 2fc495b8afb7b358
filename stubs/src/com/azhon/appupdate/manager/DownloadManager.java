// Stand-in for AppUpdate's DownloadManager: download() fetches apkUrl with HttpURLConnection on a
// background thread into the app's files dir as apkName, and reports start, progress, done or
// error to the configuration's listeners on the main thread. It installs nothing and shows no
// notification (the small icon is kept only because the app sets it).
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private static final String TAG = "AppUpdate.DownloadManager";
    private static DownloadManager instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private String apkName;
    private int smallIcon = -1;
    private UpdateConfiguration configuration;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void download() {
        if (TextUtils.isEmpty(apkUrl)) {
            Log.e(TAG, "apkUrl can not be empty!");
            return;
        }
        if (TextUtils.isEmpty(apkName) || !apkName.endsWith(".apk")) {
            Log.e(TAG, "apkName must endsWith .apk!");
            return;
        }
        if (smallIcon == -1) {
            Log.e(TAG, "smallIcon can not be empty!");
            return;
        }
        final String url = apkUrl;
        final File apk = new File(context.getFilesDir(), apkName);
        final UpdateConfiguration config = configuration == null ? new UpdateConfiguration() : configuration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetch(url, apk, config);
            }
        }, "AppUpdate").start();
    }

    /**
     * No stage here ever calls cancel(), since this stub cannot stop a download; the library
     * reports cancel() when a download is cancelled.
     */
    private void fetch(String url, final File apk, final UpdateConfiguration config) {
        report(config, new Stage() {
            @Override
            public void on(OnDownloadListener listener) {
                listener.start();
            }
        });
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int status = connection.getResponseCode();
                if (status / 100 != 2) {
                    throw new IllegalStateException("HTTP " + status + " for " + url);
                }
                final int max = connection.getContentLength();
                int progress = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(apk)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        progress += n;
                        final int current = progress;
                        report(config, new Stage() {
                            @Override
                            public void on(OnDownloadListener listener) {
                                listener.downloading(max, current);
                            }
                        });
                    }
                }
            } finally {
                connection.disconnect();
            }
            report(config, new Stage() {
                @Override
                public void on(OnDownloadListener listener) {
                    listener.done(apk);
                }
            });
        } catch (final Exception e) {
            report(config, new Stage() {
                @Override
                public void on(OnDownloadListener listener) {
                    listener.error(e);
                }
            });
        }
    }

    private void report(final UpdateConfiguration config, final Stage stage) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (OnDownloadListener listener : config.getOnDownloadListener()) {
                    stage.on(listener);
                }
            }
        });
    }

    private interface Stage {
        void on(OnDownloadListener listener);
    }
}
