/*
 * Sets up process-wide services when the app process starts: a static handle to the single
 * application object, router initialisation, the default pull-to-refresh header and footer, the
 * default TLS socket factory and hostname verifier for HttpsURLConnection, and an activity
 * lifecycle tracker. The constructor stores the instance before the platform calls
 * attachBaseContext and onCreate, so the companion getter works from onCreate onward.
 * attachBaseContext installs MultiDex before onCreate runs.
 */
package com.kt.goodies.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.multidex.MultiDex;

import app.core.ActivityLifecycleTracker;
import app.web.security.RefreshFooterFactory;
import app.web.security.RefreshHeaderFactory;
import app.web.security.PlatformHostnameVerifier;
import app.web.security.PlatformTrustManager;

import com.alibaba.android.arouter.core.RouterRegister;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public final class MyApplication extends Application {

    public MyApplication() {
        // Set here because the platform builds the Application once per process before calling
        // attachBaseContext and onCreate, and getInstance relies on this field being set.
        instance = this;
    }

    public static final Companion companion = new Companion(null);
    public static MyApplication instance;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Throws the Kotlin uninitialized-property exception rather than returning null if no
         * instance exists yet; synchronized on the Companion object.
         */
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
        RouterRegister.register();
        ARouter.init(application);

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderFactory.INSTANCE);
        SmartRefreshLayout.setDefaultRefreshFooterCreator(RefreshFooterFactory.INSTANCE);

        // Replaces the process-wide defaults, so every later HttpsURLConnection without its own
        // factory or verifier uses PlatformTrustManager and PlatformHostnameVerifier; null key
        // managers mean no client certificate is offered. Any exception is swallowed, leaving
        // earlier defaults in place.
        try {
            TrustManager[] tms = {new PlatformTrustManager()};
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(null, tms, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(PlatformHostnameVerifier.INSTANCE);
        } catch (Exception e1) {
        }

        ActivityLifecycleTracker activityLifecycleTracker = new ActivityLifecycleTracker();
        // Only activities created after this registration are reported to the tracker.
        registerActivityLifecycleCallbacks(activityLifecycleTracker);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can load during onCreate on
        // platforms without native multidex support.
        MultiDex.install(this);
    }
}
