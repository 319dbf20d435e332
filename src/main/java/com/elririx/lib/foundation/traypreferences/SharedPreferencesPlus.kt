package com.elririx.lib.foundation.traypreferences

import com.elririx.lib.foundation.Foundation

/**
 * Key/value store of older app versions, kept in the shared Tray module.
 */
object SharedPreferencesPlus {
    /**
     * Lazy, so Foundation.context is first read on use, not when this object loads.
     */
    private val prefs by lazy { MyAppPreferences(Foundation.context) }

    fun getString(key: String): String? = prefs.getString(key, null)

    fun put(key: String, value: String) {
        prefs.put(key, value)
    }
}
