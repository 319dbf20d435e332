/*
 * Reads values from Umeng remote config, and only in the main process. init switches off automatic
 * updates, installs optional XML defaults and chains the fetch callback to activation. Once
 * activation finishes, it notifies the stored listener. get returns raw strings, and parse maps
 * them to a type through JsonUtils.
 */
package com.elririx.lib.foundation.remote_config

import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.utils.JsonUtils
import com.orhanobut.logger.Logger
import com.umeng.cconfig.RemoteConfigSettings
import com.umeng.cconfig.UMRemoteConfig
import com.umeng.cconfig.listener.OnConfigStatusChangedListener

object RemoteConfig {

    class ReloadEvent

    interface OnConfigUpdatedListener {
        fun onUpdated()
    }

    /**
     * Each init call replaces this; a null argument stops notifications.
     */
    private var listener: OnConfigUpdatedListener? = null

    /**
     * Throws IllegalStateException outside the main process, before any state is changed.
     */
    fun init(defaultConfigXmlResId: Int?, onUpdatedListener: OnConfigUpdatedListener?) {
        if (!Foundation.isOnMainProcess()) {
            throw IllegalStateException("Remote config only supported in the main process")
        }

        listener = onUpdatedListener

        val instance = UMRemoteConfig.getInstance()
        instance.setConfigSettings(
                RemoteConfigSettings.Builder().run {
                    // With auto-update off, new values only take effect through the
                    // activeFetchConfig call below.
                    setAutoUpdateModeEnabled(false)

                    build()
                }
        )

        // A finished fetch is activated right away, and only a finished activation triggers the
        // listener.
        instance.setOnNewConfigfecthed(object : OnConfigStatusChangedListener {
            override fun onFetchComplete() {
                instance.activeFetchConfig()
            }

            override fun onActiveComplete() {
                listener?.onUpdated()
            }
        })

        defaultConfigXmlResId?.let {
            instance.setDefaults(it)
        }
    }

    /**
     * Outside the main process this logs a warning and returns null, whereas init throws.
     */
    fun get(key: String): String? {
        if (!Foundation.isOnMainProcess()) {
            Logger.t("lib_foundation").w("Remote config only supported in the main process")
            return null
        }

        return UMRemoteConfig.getInstance().getConfigValue(key)
    }

    /**
     * Returns null if the key has no value or JsonUtils.parse throws; the error is logged, not
     * rethrown.
     */
    fun <T> parse(key: String, valueType: Class<T>): T? {
        return get(key)?.let {
            try {
                JsonUtils.parse(it, valueType)
            } catch (t: Throwable) {
                Logger.t("lib_foundation").e(t, "Parse config failed!")
                null
            }
        }
    }
}
