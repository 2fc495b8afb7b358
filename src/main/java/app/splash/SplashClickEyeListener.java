/*
 * Passes the end of the splash click-eye animation on to the splash ad: it fetches the current
 * TTSplashAd through the stored activity listener and calls splashClickEyeAnimationFinish on it.
 * Start events are ignored.
 */
package app.splash;

import app.core.SplashConfig;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.kt.goodies.view.splash.SplashActivity;

/**
 * 闪屏页点睛动画回调
 */
public final class SplashClickEyeListener implements SplashConfig.SplashAnimationCallback {
    public final SplashActivity.SplashClickEyeListener splashActivity;

    public SplashClickEyeListener(SplashActivity.SplashClickEyeListener act) {
        splashActivity = act;
    }

    @Override
    public void onAnimationStart(int j) {
        //do nothing
    }

    @Override
    public void onAnimationEnd() {
        TTSplashAd ttSplashAd = splashActivity.getSplashAd();
        // getSplashAd may give null, in which case the end event is simply dropped.
        if (ttSplashAd != null) {
            ttSplashAd.splashClickEyeAnimationFinish();
        }
    }

}
