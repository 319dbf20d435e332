/*
 * Sets up edge swipe-back for activities: init registers one global sliding-back handler whose
 * filter lets an activity swipe only if its simple class name is in the remote config list and it
 * is not in separatePagesList. swipeActivityFinishListener gives one activity its own consumer
 * with the same look and a callback. It adds the name to separatePagesList so the global filter
 * returns false for it, and removes it once that swipe finishes the activity. Both paths share the
 * same constants and the config check.
 */
package com.elririx.view.utils

import android.app.Activity
import androidx.core.content.ContextCompat
import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeBack
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.consumer.ActivitySlidingBackConsumer
import com.billy.android.swipe.listener.SimpleSwipeListener
import com.elririx.lib.foundation.utils.SystemUtils
import com.elririx.view.R
import com.elririx.view.configkcs.SwipeActivityProvider
import com.elririx.view.main.KnewView

object SwipeUtils {
    private const val direction = SwipeConsumer.DIRECTION_LEFT
    /**
     * The edge size is the full screen width, so a left-direction swipe can begin anywhere across
     * the screen rather than only near the edge.
     */
    private val edgeSize: Int = SystemUtils.screenSize.x
    private const val SLIDING_FACTOR: Float = 0F
    private val scrimColor = ContextCompat.getColor(KnewView.application, R.color.backgroundSwip)
    private val shadowSize = SmartSwipe.dp2px(4, KnewView.application)
    private val shadowColor = ContextCompat.getColor(KnewView.application, R.color.shadowSwip)
    /**
     * Simple class names of activities that use their own consumer. Entries may repeat, since add
     * does not check for them.
     */
    val separatePagesList = ArrayList<String>()

    private val activitySwipeBackFilter =
        SmartSwipeBack.ActivitySwipeBackFilter { activity ->
            if (activity == null) {
                return@ActivitySwipeBackFilter false
            }
            // Matching is by simple class name, so classes with the same simple name in different
            // packages are treated as one.
            if (separatePagesList.contains(activity.javaClass.simpleName)) return@ActivitySwipeBackFilter false
            return@ActivitySwipeBackFilter checkActivityCanSwipe(activity)
        }

    fun init() {
        SmartSwipeBack.activitySlidingBack(
            KnewView.application,
            activitySwipeBackFilter,
            edgeSize,
            scrimColor,
            shadowColor,
            shadowSize,
            SLIDING_FACTOR,
            direction,
        )
    }

    fun swipeActivityFinishListener(activity: Activity, onActivitySwipeFinished: () -> Unit) {
        if (!checkActivityCanSwipe(activity)) return
        // Adding the name keeps the global handler from also claiming this activity.
        separatePagesList.add(activity.javaClass.simpleName)
        val consumer = ActivitySlidingBackConsumer(activity).setRelativeMoveFactor(SLIDING_FACTOR)
            .setScrimColor(scrimColor).setShadowColor(shadowColor).setShadowSize(shadowSize)
            .setEdgeSize(edgeSize).enableDirection(direction).addListener(object :
                SimpleSwipeListener() {
                override fun onSwipeOpened(
                    wrapper: SmartSwipeWrapper,
                    consumer: SwipeConsumer,
                    direction: Int
                ) {
                    // The caller's callback runs before finish, then the exit transition is
                    // replaced with anim_none.
                    onActivitySwipeFinished()
                    activity.finish()
                    activity.overridePendingTransition(R.anim.anim_none, R.anim.anim_none)
                    // This removes one occurrence only. An activity registered twice stays
                    // excluded from the global handler.
                    separatePagesList.remove(activity.javaClass.simpleName)
                }
            })
        SmartSwipe.wrap(activity).addConsumer(consumer).enableLeft()
    }

    // Only activities listed in the remote config may be swiped back
    private fun checkActivityCanSwipe(activity: Activity): Boolean {
        // If the config model or its list is null, nothing matches and the method returns false.
        SwipeActivityProvider.model?.enable_swipe_activity_list?.forEach {
            if (activity.javaClass.simpleName == it)
                return true
        }
        return false
    }

}
