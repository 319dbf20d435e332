// Small replacement for SmartSwipe's ActivitySlidingBackConsumer: an opened swipe finishes the
// activity.
package com.billy.android.swipe.consumer

import android.app.Activity
import com.billy.android.swipe.SwipeConsumer

class ActivitySlidingBackConsumer(private val activity: Activity) : SwipeConsumer() {
    /** How far the page below follows the drag; this replacement cannot move the page below. */
    var relativeMoveFactor = 0f
        private set

    fun setRelativeMoveFactor(factor: Float): ActivitySlidingBackConsumer {
        relativeMoveFactor = factor
        return this
    }

    override fun onOpened() {
        super.onOpened()
        if (!activity.isFinishing) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
    }
}
