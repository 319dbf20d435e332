/*
 * Enables swipe-back for every activity except the splash and main screens, using color, shadow
 * and size settings from resources.
 */
package com.elririx.feedvideo.utils

import android.app.Activity
import android.app.Application
import androidx.core.content.ContextCompat
import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeBack
import com.billy.android.swipe.SwipeConsumer
import com.elririx.feedvideo.R
import com.elririx.feedvideo.ui.activity.MainActivity
import com.elririx.feedvideo.ui.activity.SplashScreenActivity
import kotlin.math.roundToInt

object SwipeUtils {
    private const val SLIDING_FACTOR = 0f
    /**
     * The filter returns true for activities that get swipe-back, so splash and main are excluded.
     */
    private val activitySwipeBackFilter = object : SmartSwipeBack.ActivitySwipeBackFilter{
        override fun onFilter(activity: Activity): Boolean{
            return when(activity){
                is SplashScreenActivity -> false
                is MainActivity -> false
                else -> true
            }
        }
    }
    fun init(application:Application){
        val res = application.resources
        // The edge size equals the full screen width in pixels, so the swipe-back region spans the
        // whole width.
        val edgeSize = SystemUtils.screenSize.x
        val maskColor = ContextCompat.getColor(application,R.color.backgroundSwip)
        // The shadow size is read as a dimension in pixels, rounded, then passed through dp2px.
        val shadowSize = SmartSwipe.dp2px(res.getDimension(R.dimen.smartswipe_shadowsize).roundToInt(),application)
        val shadowColor = ContextCompat.getColor(application,R.color.shadowSwip)
        // 最后一个参数 1: 从左侧边缘滑动返回
        SmartSwipeBack.activitySlidingBack(application,activitySwipeBackFilter,
            edgeSize, maskColor, shadowColor, shadowSize, SLIDING_FACTOR, SwipeConsumer.DIRECTION_LEFT)
    }
}
