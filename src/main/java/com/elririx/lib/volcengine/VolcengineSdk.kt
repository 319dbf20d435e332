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
    /** True once the SDK was initialised (sic: "has init"). */
    var HashInit = false
        private set

    fun initVolcengineData(app: Application, appId: String, channel: String, uuid: String) {
        val config = InitConfig(appId, channel)
        config.setAbEnable(true)
        AppLog.init(app, config)
        AppLog.setUserUniqueID(uuid)
        HashInit = true
        Logger.t("lib_volcengine").d("Volcengine init: $appId $channel")
    }

    fun getAbTestJsonObject(key: String): JSONObject? {
        if (!HashInit) return null
        return AppLog.getAbConfig<JSONObject?>(key, null)
    }

    /** The A/B versions this device is in, sent with the news stream. */
    val abTestParams: String get() = if (HashInit) AppLog.getAbSdkVersion() ?: "" else ""

    val sSid: String get() = if (HashInit) AppLog.getSsid() ?: "" else ""

    val did: String get() = if (HashInit) AppLog.getDid() ?: "" else ""
}
