// Stand-in for the Volcengine DataRangers SDK (com.bytedance.applog, not served): no server, so
// the device is in no A/B test and ids stay empty.
package com.bytedance.applog

import android.content.Context

object AppLog {
    private var userUniqueId: String? = null

    @JvmStatic
    fun init(context: Context, config: InitConfig) {
    }

    @JvmStatic
    fun setUserUniqueID(id: String?) {
        userUniqueId = id
    }

    @JvmStatic
    fun <T> getAbConfig(key: String, defaultValue: T): T = defaultValue

    @JvmStatic
    fun getAbSdkVersion(): String? = null

    @JvmStatic
    fun getSsid(): String? = null

    @JvmStatic
    fun getDid(): String? = null
}
