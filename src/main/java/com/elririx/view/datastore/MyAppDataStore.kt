/*
 * Persists consent flags, two web dialog counters, a set of activated smart-tab names and a
 * cookie-clearing version through DataStoreUtils. Flags and the version are written with the
 * asynchronous save, so those methods return before the value is stored. Counters and the name set
 * use a blocking read followed by a separate blocking saveSync, and clears go through the
 * asynchronous remove.
 */
package com.elririx.view.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.elririx.lib.foundation.utils.JsonUtils
import com.elririx.view.datastore.DataStoreUtils.read
import com.elririx.view.datastore.DataStoreUtils.remove
import com.elririx.view.datastore.DataStoreUtils.save
import com.elririx.view.datastore.DataStoreUtils.saveSync

/**
 * 用于存储轻量级数据
 */
object MyAppDataStore {
    private val KEY_PRIVACY_POLICY_ACCEPTED = booleanPreferencesKey("privacy_policy_accepted")
    private val KEY_HAS_BEEN_REQUEST_PERMISSION = booleanPreferencesKey("app:has_been_request_permission")

    /**
     * Holds the names as one JSON array string, which is parsed again on every add or lookup.
     */
    private val KEY_ACTIVATED_SMARTTAB_NAMES = stringPreferencesKey("activated_smarttab_names")
    private val KEY_WEB_DIALOG_SHOWN_TIMES = longPreferencesKey("app:web_dialog_shown_times")
    private val KEY_WEB_DIALOG_CLICK_TIMES = longPreferencesKey("app:web_dialog_click_times")

    /** 推送通知开关 **/
    val PREFS_KEY_PUSH_NOTIFICATION_SETTINGS = booleanPreferencesKey("app.push_notification_settings")

    /** 无痕模式-搜索 **/
    val PREFS_KEY_TRACELESS_SEARCH = booleanPreferencesKey("app.traceless_search")

    /** 无痕模式-阅读 **/
    val PREFS_KEY_TRACELESS_READING = booleanPreferencesKey("app.traceless_reading")

    /** 个性化推荐设置 **/
    val PREFS_KEY_PERSONALIZED_RECOMMENDATION = booleanPreferencesKey("app.personalized_recommendation")

    /** 个性化推荐 **/
    val PREFS_KEY_PERSONALIZED_RECOMMENDATION_DATE = stringPreferencesKey("app.personalized_recommendation_date")

    /** 个性化推荐 **/
    val PREFS_KEY_PERSONALIZED_RECOMMENDATION_DATES_NUM = intPreferencesKey("app.personalized_recommendation_dates_num")

    /** 个性化推荐 **/
    val PREFS_KEY_PERSONALIZED_RECOMMENDATION_SHOW_TIMES_PER_DAY = intPreferencesKey("app.personalized_recommendation_show_times_per_day")

    /** 清除 cookie 版本号 **/
    val PREFS_KEY_CLEAR_COOKIES_VERSION = stringPreferencesKey("app.clear_cookies_version")

    fun privacyPolicyAccepted() {
        save(KEY_PRIVACY_POLICY_ACCEPTED, true)
    }

    fun isPrivacyPolicyAccepted(): Boolean {
        return read(KEY_PRIVACY_POLICY_ACCEPTED, false)
    }

    /**
     * onAgree runs only after the edit has completed, back on the main thread.
     */
    fun requestPermissionAccepted(onAgree: () -> Unit) {
        save(KEY_HAS_BEEN_REQUEST_PERMISSION, true) {
            onAgree()
        }
    }

    fun hasBeenRequestPermission(): Boolean {
        return read(KEY_HAS_BEEN_REQUEST_PERMISSION, false)
    }

    fun getWebDialogShownTimes(): Long {
        return read(KEY_WEB_DIALOG_SHOWN_TIMES, 0L)
    }

    /**
     * Blocks for both the read and the write of the incremented count: a stored 4 becomes 5, and
     * an unset key counts from 0 to 1.
     */
    fun addWebDialogShownTimes() {
        val curShownTimes = read(KEY_WEB_DIALOG_SHOWN_TIMES, 0L)
        saveSync(KEY_WEB_DIALOG_SHOWN_TIMES, curShownTimes + 1)
    }

    /**
     * The removal is launched asynchronously; once it lands, getWebDialogShownTimes falls back to
     * 0.
     */
    fun clearWebDialogShownTimes() {
        remove(KEY_WEB_DIALOG_SHOWN_TIMES)
    }

    fun getWebDialogClickTimes(): Long {
        return read(KEY_WEB_DIALOG_CLICK_TIMES, 0L)
    }

    /**
     * Uses the same blocking read-then-write as the shown-times counter, applied to clicks.
     */
    fun addWebDialogClickTimes() {
        val curClickTimes = read(KEY_WEB_DIALOG_CLICK_TIMES, 0L)
        saveSync(KEY_WEB_DIALOG_CLICK_TIMES, curClickTimes + 1)
    }

    fun clearWebDialogClickTimes() {
        remove(KEY_WEB_DIALOG_CLICK_TIMES)
    }

    fun addActivatedSmartTabName(name: String) {
        // An unset key defaults to an empty JSON array; converting to a set drops repeats, so
        // adding the same name twice leaves one entry.
        val names = read(KEY_ACTIVATED_SMARTTAB_NAMES, "[]").let {
            JsonUtils.parseList(it, String::class.java).toMutableSet()
        }
        names.add(name)
        saveSync(KEY_ACTIVATED_SMARTTAB_NAMES, JsonUtils.serialize(names.toMutableList()))
    }

    /**
     * Parses the stored list without deduplicating and checks membership; with nothing stored the
     * result is false.
     */
    fun hasActivatedSmartTabName(name: String): Boolean {
        val names = read(KEY_ACTIVATED_SMARTTAB_NAMES, "[]").let {
            JsonUtils.parseList(it, String::class.java)
        }
        return names.contains(name)
    }

    fun clearActivatedSmartTabName() {
        remove(KEY_ACTIVATED_SMARTTAB_NAMES)
    }

    fun readClearCookiesVersion(): String {
        return read(PREFS_KEY_CLEAR_COOKIES_VERSION, "")
    }

    /**
     * Saved asynchronously, so an immediate readClearCookiesVersion call can still return the
     * previous value.
     */
    fun saveClearCookiesVersion(str: String) {
        save(PREFS_KEY_CLEAR_COOKIES_VERSION, str)
    }
}
