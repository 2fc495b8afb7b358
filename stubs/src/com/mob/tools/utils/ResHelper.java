// Stand-in for MobTech's ResHelper: dp to px.
package com.mob.tools.utils;

import android.content.Context;

public final class ResHelper {

    private ResHelper() {
    }

    public static int dipToPx(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
