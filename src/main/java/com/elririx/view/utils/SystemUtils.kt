package com.elririx.view.utils

import android.content.res.Configuration
import android.content.res.Resources

object SystemUtils {
    /**
     * Pins the font scale to 1 so the system font size does not change the layouts; the app has
     * its own text-size setting.
     */
    @Suppress("DEPRECATION")
    fun fixedResource(res: Resources): Resources {
        val config = res.configuration
        // The configuration is rewritten only when the scale differs, so a repeat call does
        // nothing; res is changed in place and returned.
        if (config.fontScale != 1f) {
            val newConfig = Configuration(config)
            newConfig.fontScale = 1f
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }
}
