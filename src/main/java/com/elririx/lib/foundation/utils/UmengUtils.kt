package com.elririx.lib.foundation.utils

import android.content.Context

import com.umeng.commonsdk.UMConfigure

object UmengUtils {
    /** UMeng integration-test device info: (device id, mac), null when UMeng gives none. */
    fun getTestDeviceInfo(ctx: Context): Pair<String?, String?>? {
        val info = UMConfigure.getTestDeviceInfo(ctx) ?: return null
        // getOrNull keeps a short array from throwing: one element gives a null mac.
        return Pair(info.getOrNull(0), info.getOrNull(1))
    }
}
