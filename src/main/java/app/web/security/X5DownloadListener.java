package app.web.security;

import b.g.a.a.h_2;

import com.tencent.smtt.sdk.TbsListener;

import h.q.c.g_2;

/**
 * Each callback only passes its integer, with a fixed message and the tag "x5app", to h_2.e; no
 * state is kept.
 */
public final class X5DownloadListener implements TbsListener {
    @Override
    public void onDownloadFinish(int i2) {
        h_2.e(6, "x5app", g_2.k("onDownloadFinish -->下载X5内核完成：", Integer.valueOf(i2)));
    }

    @Override
    public void onDownloadProgress(int i2) {
        h_2.e(6, "x5app", g_2.k("onDownloadProgress -->下载X5内核进度：", Integer.valueOf(i2)));
    }

    @Override
    public void onInstallFinish(int i2) {
        h_2.e(6, "x5app", g_2.k("onInstallFinish -->安装X5内核进度：", Integer.valueOf(i2)));
    }
}
