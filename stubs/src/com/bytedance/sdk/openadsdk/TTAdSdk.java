// Stand-in for Pangle's TTAdSdk (com.bytedance.sdk.openadsdk): the ad SDK is not served here.
// init only keeps nothing; the ad manager it hands out serves no ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
