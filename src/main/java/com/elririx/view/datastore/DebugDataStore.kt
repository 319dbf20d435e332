/*
 * Keeps a persisted test-mode switch and exposes keys for test province, city, IMEI and channel,
 * all held in the shared preferences store behind DataStoreUtils.
 */
package com.elririx.view.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.elririx.view.datastore.DataStoreUtils.read
import com.elririx.view.datastore.DataStoreUtils.save

/**
 * 调试模式持久化配置类
 */
object DebugDataStore {
    /** 测试模式开关 **/
    private val PREFS_KEY_IS_TEST = booleanPreferencesKey("app.test_mode")

    /** 测试省份区域 **/
    val PREFS_KEY_TEST_PROVINCE = stringPreferencesKey("app.test_province")

    /** 测试城市区域 **/
    val PREFS_KEY_TEST_CITY = stringPreferencesKey("app.test_city")

    /** 测试IMEI **/
    val PREFS_KEY_TEST_IMEI = stringPreferencesKey("app.test_imei")

    /** 测试渠道 **/
    val PREFS_KEY_TEST_CHANNEL = stringPreferencesKey("app.test_channel")

    fun isTestMode(): Boolean {
        return read(PREFS_KEY_IS_TEST, false)
    }

    fun setTestMode(value: Boolean) {
        // Returns before the write lands, so an immediate isTestMode call may still see the old
        // value.
        save(PREFS_KEY_IS_TEST, value)
    }
}
