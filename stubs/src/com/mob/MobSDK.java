// Stand-in for MobTech's MobSDK: the SDK's shared context and the privacy-consent call.
// The real SDK takes the application from its own content provider; the stand-in asks the
// framework for the current application.
package com.mob;

import android.app.ActivityThread;
import android.content.Context;

public final class MobSDK {

    private MobSDK() {
    }

    public static Context getContext() {
        return ActivityThread.currentApplication();
    }

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
