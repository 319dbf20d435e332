package com.elririx.view.utils

import android.app.Activity
import android.os.Build
import android.view.View

object StatusBarUtils {
    // ColorOS before Android 6 reads this private flag for dark status-bar text.
    private const val SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x00000010

    /**
     * Status-bar text colour on OPPO (ColorOS) phones: dark text when lightText is true (light
     * bar), light text otherwise. Other makers are left alone.
     */
    @Suppress("DEPRECATION")
    fun setOPPOStatusTextColor(lightText: Boolean, activity: Activity) {
        if (!Build.MANUFACTURER.equals("OPPO", ignoreCase = true)) return
        val decor = activity.window.decorView
        var vis = decor.systemUiVisibility
        // Android 6 and up have the public light-status-bar flag; earlier versions use the private
        // flag above.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT
        // Only this one bit is toggled; the other system UI flags already on the decor view are
        // kept.
        vis = if (lightText) vis or flag else vis and flag.inv()
        decor.systemUiVisibility = vis
    }
}
