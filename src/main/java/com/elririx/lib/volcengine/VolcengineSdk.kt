package com.elririx.lib.volcengine

import android.app.Application

import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.orhanobut.logger.Logger

import org.json.JSONObject

/**
 * Volcengine (DataRangers) analytics and A/B tests: its A/B values override KCS and UMeng values.
 */
object VolcengineSdk {
    /** True once the SDK was initialised. */
    var hasInit = false
        private set

    fun initVolcengineData(app: Application, appId: String, channel: String, uuid: String) {
        val config = InitConfig(appId, channel)
        config.setAbEnable(true)
        // The config is complete before init, and the user id is set only after init.
        AppLog.init(app, config)
        AppLog.setUserUniqueID(uuid)
        // Set only after init returns, so if init throws this stays false.
        hasInit = true
        Logger.t("lib_volcengine").d("Volcengine init: $appId $channel")
    }

    fun getAbTestJsonObject(key: String): JSONObject? {
        // Null before init instead of calling into the SDK.
        if (!hasInit) return null
        return AppLog.getAbConfig<JSONObject?>(key, null)
    }

    /** The A/B versions this device is in, sent with the news stream. */
    val abTestParams: String get() = if (hasInit) AppLog.getAbSdkVersion() ?: "" else ""

    /**
     * "" before init or when the SDK has no value.
     */
    val ssid: String get() = if (hasInit) AppLog.getSsid() ?: "" else ""

    val did: String get() = if (hasInit) AppLog.getDid() ?: "" else ""
}
