package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the started activities. When the count drops to 0 the app has gone to the background and
 * the time is stored under "appToBackTime"; a count of 1 in an activity's onStart means the app
 * has just come back to the foreground.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        foregroundState++
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        foregroundState--
        if (foregroundState == 0) {
            com.blankj.utilcode.util.SPUtils.getInstance().put("appToBackTime", System.currentTimeMillis())
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object {
        /** Number of started activities. */
        @JvmStatic
        var foregroundState = 0

        /** The name SplashActivity reads the count under. */
        val foreground get() = foregroundState
    }
}
