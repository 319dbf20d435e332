// Small replacement for SmartSwipe's SmartSwipeBack: gives every created activity that passes the
// filter a sliding-back consumer.
package com.billy.android.swipe

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.billy.android.swipe.consumer.ActivitySlidingBackConsumer

object SmartSwipeBack {
    fun interface ActivitySwipeBackFilter {
        fun onFilter(activity: Activity?): Boolean
    }

    @JvmStatic
    fun activitySlidingBack(
        application: Application,
        filter: ActivitySwipeBackFilter?,
        edgeSize: Int,
        scrimColor: Int,
        shadowColor: Int,
        shadowSize: Int,
        slidingFactor: Float,
        direction: Int
    ) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private val wrapped = java.util.WeakHashMap<Activity, Boolean>()

            // Content is set in onCreate, so the wrapper goes in on the first start.
            override fun onActivityStarted(activity: Activity) {
                if (wrapped[activity] == true) return
                wrapped[activity] = true
                if (filter != null && !filter.onFilter(activity)) return
                // Unless direction includes DIRECTION_LEFT this consumer never reacts, because
                // this SwipeConsumer handles only drags from the left edge; the real library also
                // slides back from the other edges.
                SmartSwipe.wrap(activity).addConsumer(
                    ActivitySlidingBackConsumer(activity).setRelativeMoveFactor(slidingFactor)
                        .setScrimColor(scrimColor).setShadowColor(shadowColor)
                        .setShadowSize(shadowSize).setEdgeSize(edgeSize).enableDirection(direction)
                )
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
