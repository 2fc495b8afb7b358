/*
 * Treats a failed config request like a rejected reply: isAppHidden is stored as true and the
 * activity is told 0.
 */
package app.splash;

import com.blankj.utilcode.util.SPUtils;

import com.kt.goodies.view.splash.SplashActivity;

import io.reactivex.functions.Consumer;

/**
 * 加载配置信息错误回调
 */
public final class SplashErrorHandler implements Consumer<Throwable> {
    public final SplashActivity activity;

    public SplashErrorHandler(SplashActivity act) {
        activity = act;
    }

    @Override
    public final void accept(Throwable it) {
        SPUtils.getInstance().put("isAppHidden", true);
        activity.onConfigLoaded(0);
    }
}
