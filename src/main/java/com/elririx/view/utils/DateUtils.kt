package com.elririx.view.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Locale.US keeps ASCII digits, so the per-day key is the same whatever the device language.
 */
object DateUtils {
    /**
     * Today's local date as "yyyy-MM-dd", used as a per-day key.
     */
    fun getToday(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}
