/*
 * Reads entries from Foundation.metadata on every access, with an empty string for a missing key;
 * each property's getter is renamed with JvmName so it does not clash with the explicit get-method
 * beside it, which Java callers can use.
 */
package com.elririx.lib.foundation.utils

import com.elririx.lib.foundation.Foundation

/**
 * The app metadata given to Foundation.Params.Builder.metadata (and Foundation.setMetadata).
 */
object MetadataUtils {
    private fun string(key: String): String = Foundation.metadata[key]?.toString() ?: ""

    val appName: String get() = string("app_name")

    @get:JvmName("appPackageName")
    val appPackageName: String get() = string("app_package_name")
    fun getAppPackageName(): String = appPackageName

    @get:JvmName("appVersionName")
    val appVersionName: String get() = string("app_version_name")
    fun getAppVersionName(): String = appVersionName

    /**
     * A stored Number is used directly; otherwise the text is parsed, so "12" gives 12 and missing
     * or non-numeric values give 0.
     */
    @get:JvmName("appVersionCode")
    val appVersionCode: Int get() = (Foundation.metadata["app_version_code"] as? Number)?.toInt()
        ?: string("app_version_code").toIntOrNull() ?: 0
    fun getAppVersionCode(): Int = appVersionCode

    @get:JvmName("majorProvider")
    val majorProvider: String get() = string("major_provider")
    fun getMajorProvider(): String = majorProvider
}
