package app.web.security;

import b.g.a.a.h_2;

import com.tencent.smtt.sdk.QbSdk;

import h.q.c.g_2;

public final class X5PreInitCallback implements QbSdk.PreInitCallback {
    @Override
    public void onCoreInitFinished() {
    }

    @Override
    public void onViewInitFinished(boolean z) {
        h_2.e(6, "x5app", g_2.k(" 内核加载 ", Boolean.valueOf(z)));
    }
}
