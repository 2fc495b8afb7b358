package app.core;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the system display density. The four names are the ones the callers
 * use for the same conversion.
 */
public final class DensityUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int a(float dp) {
        return dp2px(dp);
    }
}
