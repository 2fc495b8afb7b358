package app.core;

import android.content.Context;
import android.util.DisplayMetrics;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Holds the splash ad's click-eye state between the splash screen and its animation: the ad, where
 * its view stood on screen, the decor size at load time, whether the SDK supports click-eye, and the
 * size and place of the small window the view flies into.
 */
public final class SplashConfig {

    private static final SplashConfig instance = new SplashConfig();

    public TTSplashAd splashAd;
    /** Screen position of the splash view when the ad was shown. */
    public final int[] clickEyeSize = new int[2];
    /** Decor width and height at load time, used while the content view is not laid out. */
    public int spareInt1;
    public int spareInt2;
    /** Set from the SDK's isSupportSplashClickEye answer. */
    public boolean ready;

    /** Size of the click-eye window, its distance from the bottom and side, and the side (0 left, 1 right). */
    public int width;
    public int height;
    public int sizeLimit;
    public int margin;
    public int spanCount = 1;
    public int durationMs = 300;

    private SplashConfig() {
    }

    public static SplashConfig getInstance() {
        return instance;
    }

    /**
     * The click-eye window is 30% of the short screen side wide, 16:9 high, 16dp from the side and
     * 100dp above the bottom.
     */
    public void measureClickEye(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = Math.round(Math.min(metrics.widthPixels, metrics.heightPixels) * 0.3f);
        height = Math.round(width * 16f / 9f);
        margin = Math.round(16 * metrics.density);
        sizeLimit = Math.round(100 * metrics.density);
    }

    /**
     * Told when the splash view's fly into the click-eye window starts and ends.
     */
    public interface SplashAnimationCallback {
        void onAnimationStart(int durationMs);

        void onAnimationEnd();
    }
}
