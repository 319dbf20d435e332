/*
 * Converts a whole sp size to pixels using the display metrics; toInt() drops any fractional
 * pixel.
 */
package com.elririx.view.utils

import android.content.Context
import android.util.TypedValue

object DimensionUtils {
    fun sp2px(context: Context, sp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics).toInt()
}
