/*
 * Stores app-wide flags and counters in a Tray preferences module named "AppModule" at version 1.
 * The rating-dialog counter is a plain long. The activated smart-tab names are kept as one JSON
 * array string under a single key, which every helper parses, changes and writes back whole.
 */
package com.elririx.feedvideo.utils

import android.content.Context

import com.elririx.lib.foundation.utils.JsonUtils

import net.grandcentrix.tray.TrayPreferences

class MyAppPreferences(ctx: Context) : TrayPreferences(ctx, "AppModule", 1) {
    companion object {
        const val KEY_RATED_APP = "rated_app_v3"
        const val KEY_RATING_DIALOG_IMPLORE_STEP = "rating_dialog_implore_step"
        const val KEY_RATING_DIALOG_SHOWN_TIMES = "app:rating_dialog_shown_times"
        const val KEY_RATING_DIALOG_BACK_PRESSED_TIMES = "rating_dialog_back_pressed_times"
        const val KEY_HAS_BEEN_REQUEST_PERMISSION = "app:has_been_request_permission"
        const val KEY_ACTIVATED_SMARTTAB_NAMES = "activated_smarttab_names"
        const val KEY_PRIVACY_POLICY_ACCEPTED = "privacy_policy_accepted"
    }

    fun getRatingDialogShownTimes(): Long {
        return getLong(KEY_RATING_DIALOG_SHOWN_TIMES, 0)
    }

    /**
     * Read, add one, write back: a stored value of 2 is saved as 3 and 3 is returned; a missing
     * key counts as 0, so the first call returns 1.
     */
    fun addRatingDialogShownTimes(): Long {
        val currentTimes = getRatingDialogShownTimes()
        val newTimes = currentTimes + 1L
        put(KEY_RATING_DIALOG_SHOWN_TIMES, newTimes)
        return newTimes
    }

    /**
     * Parsing into a set drops duplicates, so adding "news" to ["news"] still stores a single
     * "news"; a missing key starts from "[]".
     */
    fun addActivatedSmartTabName(name: String) {
        val set = JsonUtils.parseList(
                getString(KEY_ACTIVATED_SMARTTAB_NAMES, "[]"),
                String::class.java
        ).toMutableSet()
        set.add(name)
        put(KEY_ACTIVATED_SMARTTAB_NAMES, JsonUtils.serialize(set.toMutableList()))
    }

    fun hasActivatedSmartTabName(name: String): Boolean {
        return JsonUtils.parseList(
                getString(KEY_ACTIVATED_SMARTTAB_NAMES, "[]"),
                String::class.java
        ).contains(name)
    }

    /**
     * Writes the serialized empty list instead of removing the key, so hasActivatedSmartTabName
     * returns false for every name afterwards.
     */
    fun clearActivatedSmartTabName() {
        val set = JsonUtils.parseList(
                getString(KEY_ACTIVATED_SMARTTAB_NAMES, "[]"),
                String::class.java
        ).toMutableSet()
        set.clear()
        put(KEY_ACTIVATED_SMARTTAB_NAMES, JsonUtils.serialize(set.toMutableList()))
    }
}
