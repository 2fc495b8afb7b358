// Stand-in for Umeng's MobclickAgent: no analytics service is reachable here, so events are
// dropped.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }
}
