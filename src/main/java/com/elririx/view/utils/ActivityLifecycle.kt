/*
 * Counts started activities so it can log and send a warm-boot "starting_mode" event when the app
 * returns from the background. The counters only move once an instance is registered as the
 * application's activity lifecycle callbacks.
 */
package com.elririx.view.utils

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.os.Bundle
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.orhanobut.logger.Logger

class ActivityLifecycle : Application.ActivityLifecycleCallbacks {
    /**
     * Starts at 1, not 0, so the first start of a launch raises it to 2 and sends no event.
     */
    private var activityCount = 1

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        // The event fires only when this start lifts the count from 0 to 1. Since the count began
        // at 1, that needs stops to have outnumbered starts by one.
        activityCount++
        if (activityCount == 1) {
            Logger.d("后台热启动App")

            EventTracking
                .EventBuilder("starting_mode")
                .addParam("mode", "warm_boot")
                .send(activity, true)
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        activityCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    private fun getOrientation(activity: Activity?): Int {
        return if (activity == null || activity.resources == null || activity.resources.configuration == null) {
            Configuration.ORIENTATION_UNDEFINED
        } else {
            activity.resources.configuration.orientation
        }
    }
}
