/*
 * Reads device state from Android system services and the context held by Foundation, fresh on
 * each call; the connected check reuses the transport lookup, so both agree on what counts as no
 * network.
 */
package com.elririx.lib.foundation.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.elririx.lib.foundation.Foundation

import java.util.Locale

object SystemUtils {
    /** "WIFI", "MOBILE", "ETHERNET", "OTHER" or "NONE". */
    fun connectivityStatusName(ctx: Context): String {
        // A missing service, no active network or no capabilities all report "NONE".
        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "NONE"
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return "NONE") ?: return "NONE"
        return when {
            // Checked in this order, so a network with both Wi-Fi and cellular transport reports
            // "WIFI".
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> "OTHER"
        }
    }

    fun isNetworkConnected(ctx: Context): Boolean = connectivityStatusName(ctx) != "NONE"

    fun getLanguage(): String = Locale.getDefault().language

    val screenSize: Point
        get() = Foundation.context.resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) }

    /** First install time of the app, in milliseconds. */
    val installTime: Long
        get() = Foundation.context.packageManager.getPackageInfo(Foundation.context.packageName, 0).firstInstallTime

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5 = 28 px.
     */
    fun dp2px(dp: Int): Int = (dp * Foundation.context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Keeps the app's text size independent of the system font scale.
     */
    @Suppress("DEPRECATION")
    fun fixedResource(res: Resources): Resources {
        // Changes the given Resources' configuration in place and returns the same object; at
        // scale 1 nothing is updated.
        if (res.configuration.fontScale != 1f) {
            val config = res.configuration
            config.fontScale = 1f
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }
}
