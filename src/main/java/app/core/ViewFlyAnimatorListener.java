package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Ends the splash view's fly into the click-eye window: the view, back at full scale, is put into
 * the small window, which is placed where the animation stopped, and the callback is told. The
 * view's start position (fromLocation) is not needed once it has arrived.
 */
public final class ViewFlyAnimatorListener extends AnimatorListenerAdapter {
    public final SplashConfig config;
    public final SplashConfig.SplashAnimationCallback callback;
    public final View splashView;
    public final ViewGroup decorView;
    public final float toX;
    public final float toY;
    public final FrameLayout clickEyeView;

    public ViewFlyAnimatorListener(SplashConfig config, SplashConfig.SplashAnimationCallback callback, View splashView,
            ViewGroup decorView, float toX, int[] fromLocation, float toY, FrameLayout clickEyeView) {
        this.config = config;
        this.callback = callback;
        this.splashView = splashView;
        this.decorView = decorView;
        this.toX = toX;
        this.toY = toY;
        this.clickEyeView = clickEyeView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        callback.onAnimationStart(config.durationMs);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        decorView.removeView(splashView);
        splashView.setScaleX(1f);
        splashView.setScaleY(1f);
        splashView.setX(0f);
        splashView.setY(0f);
        clickEyeView.addView(splashView, new FrameLayout.LayoutParams(config.width, config.height));
        decorView.addView(clickEyeView, new FrameLayout.LayoutParams(config.width, config.height));
        clickEyeView.setX(toX);
        clickEyeView.setY(toY);
        callback.onAnimationEnd();
    }
}
