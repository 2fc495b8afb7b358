package com.kt.goodies.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.multidex.MultiDex;

import app.core.ActivityLifecycleTracker;
import app.web.security.RefreshFooterFactory;
import app.web.security.RefreshHeaderFactory;
import app.web.security.TrustAllHostnameVerifier;
import app.web.security.TrustAllTrustManager;

import b.c.a.a.d.ARouter;
import b.c.a.a.d._ARouter;
import b.c.a.a.f.DefaultLogger;
import b.j.a.a.LockHolder;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f.b.x.RouterInit;

import h.q.c.DefaultConstructorMarker;
import h.q.c.Intrinsics;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public final class MyApplication extends Application {

    public MyApplication() {
        instance = this;
    }

    public static final Companion companion = new Companion(null);
    public static MyApplication instance;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final synchronized MyApplication getInstance() {
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            } else {
                return instance;
            }
        }
    }

    public boolean initialized;

    @Override
    public void onCreate() {
        super.onCreate();
        MyApplication application = companion.getInstance();
        // Initialise ARouter once.
        if (!ARouter.hasInit) {
            ((DefaultLogger) (ARouter.logger = _ARouter.logger)).info("ARouter::", "ARouter init start.");
            synchronized (_ARouter.class) {
                _ARouter.mContext = application;
                RouterInit.init(application, _ARouter.executor);
                ((DefaultLogger) _ARouter.logger).info("ARouter::", "ARouter init success!");
                _ARouter.hasInit = true;
                _ARouter.mHandler = new Handler(Looper.getMainLooper());
            }
            ARouter.hasInit = true;
            if (ARouter.hasInit) {
                _ARouter.interceptorService = (InterceptorService) ARouter.getInstance().build("/arouter/service/interceptor").navigation();
            }
            ((DefaultLogger) _ARouter.logger).info("ARouter::", "ARouter init over.");
        }

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderFactory.INSTANCE);
        SmartRefreshLayout.setDefaultRefreshFooterCreator(RefreshFooterFactory.INSTANCE);

        synchronized (LockHolder.lock) {
        }
        try {
            TrustManager[] tms = {new TrustAllTrustManager()};
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(null, tms, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(TrustAllHostnameVerifier.INSTANCE);
        } catch (Exception e1) {
        }

        ActivityLifecycleTracker activityLifecycleTracker = new ActivityLifecycleTracker();
        registerActivityLifecycleCallbacks(activityLifecycleTracker);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
