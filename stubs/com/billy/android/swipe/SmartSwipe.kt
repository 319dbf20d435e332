// Small replacement for SmartSwipe (com.billy.android:smart-swipe, not served): wraps an
// activity's content in a SmartSwipeWrapper that consumers drag.
package com.billy.android.swipe

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup

object SmartSwipe {
    @JvmStatic
    fun dp2px(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    /** Puts a wrapper between the decor view and its content, once per activity. */
    @JvmStatic
    fun wrap(activity: Activity): SmartSwipeWrapper {
        val decor = activity.window.decorView as ViewGroup
        val first = decor.getChildAt(0)
        if (first is SmartSwipeWrapper) return first
        val wrapper = SmartSwipeWrapper(activity)
        if (first != null) {
            decor.removeView(first)
            wrapper.setContentView(first)
        }
        decor.addView(wrapper, 0, ViewGroup.LayoutParams(-1, -1))
        return wrapper
    }
}
