/*
 * Wraps the Umeng remote-config singleton. init turns off auto-update, optionally installs XML
 * defaults, and registers a callback that activates each fetched config and then notifies the
 * caller's listener. get reads one value. parse prefers a Volcengine A/B-test JSON object for the
 * key, falls back to the remote value, and decodes the result with JsonUtils. abTestParams joins
 * the keys listed under abtest_keys into one URL-encoded string, so init should run first for
 * values and listener to be in place.
 */
package com.elririx.lib.foundation.remote_config

import androidx.annotation.XmlRes
import com.elririx.lib.foundation.utils.JsonUtils
import com.elririx.lib.volcengine.VolcengineSdk
import com.orhanobut.logger.Logger
import com.umeng.cconfig.RemoteConfigSettings
import com.umeng.cconfig.listener.OnConfigStatusChangedListener
import java.net.URLEncoder

object UMRemoteConfig {
    interface OnConfigUpdatedListener {
        fun onUpdated()
    }
    private const val ABTEST_KEYS = "abtest_keys"
    /**
     * Held here so the fetch callback can reach it; each init call replaces it.
     */
    private var listener: OnConfigUpdatedListener? = null

    fun init(@XmlRes defaultConfigXmlResId: Int?, onUpdatedListener: OnConfigUpdatedListener?) {
        listener = onUpdatedListener

        val config = com.umeng.cconfig.UMRemoteConfig.getInstance()
        val settings = RemoteConfigSettings.Builder()
            .setAutoUpdateModeEnabled(false)
            .build()
        config.setConfigSettings(settings)

        config.setOnNewConfigfecthed(object : OnConfigStatusChangedListener {
            override fun onActiveComplete() {
                Logger.t("lib_foundation").d("Remote config updated!")
                listener?.onUpdated()
            }

            override fun onFetchComplete() {
                Logger.t("lib_foundation").d("Remote config fetched!")
                // Fetched values take effect only after activation, which then triggers
                // onActiveComplete and the caller's listener.
                config.activeFetchConfig()
            }
        })

        defaultConfigXmlResId?.let {
            config.setDefaults(it)
        }

    }

    fun get(key: String): String? {
        return com.umeng.cconfig.UMRemoteConfig.getInstance().getConfigValue(key)
    }

    fun <T> parse(key: String, valueType: Class<T>): T? {
        // The A/B-test value wins; remote config is read only when this yields null.
        var json: String? = VolcengineSdk.getAbTestJsonObject(key)?.toString()
        if (json == null) {
            json = get(key) ?: return null
        }
        return try {
            JsonUtils.parse(json, valueType)
        } catch (t: Throwable) {
            Logger.t("lib_foundation").e(t, "Parse config failed!")
            null
        }
    }

    /**
     * 动态参数参数化
     */
    val abTestParams get() = run {
        // Keys with null or empty values are skipped, e.g. abtest_keys "a,b" with a="1" and b
        // empty gives "a:1;", encoded as "a%3A1%3B".
        val sb = StringBuilder()
        get(ABTEST_KEYS)?.split(",")?.forEach {
            if(!get(it).isNullOrEmpty()){
                sb.append(it + ":" + get(it) + ";")
            }
        }
        Logger.t("foundation").d("Remote config postBody--$sb")
        Logger.t("foundation").d("Remote config postBody--${URLEncoder.encode(sb.toString())}")
        URLEncoder.encode(sb.toString())
    }

}
