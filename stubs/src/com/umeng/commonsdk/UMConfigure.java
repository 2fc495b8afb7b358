// Stand-in for Umeng's UMConfigure: the served Umeng SDK fails bytecode verification under
// Robolectric, and no analytics service is reachable here, so set-up does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setProcessEvent(boolean enabled) {
    }
}
