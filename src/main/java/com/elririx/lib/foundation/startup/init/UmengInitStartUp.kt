/*
 * Sets up UMRemoteConfig from the default XML resource and the update callback. It then
 * initialises UMConfigure with the app key and channel, and sets MobclickAgent page collection to
 * AUTO. Unlike the TalkingData and Ali steps, it checks no option for emptiness first.
 */
package com.elririx.lib.foundation.startup.init

import android.content.Context

import com.elririx.lib.foundation.Channel
import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.remote_config.UMRemoteConfig
import com.elririx.lib.foundation.startup.AndroidStartup
import com.orhanobut.logger.Logger
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

/**
 * Umeng初始化
 */
class UmengInitStartUp : AndroidStartup() {
    override fun create(context: Context) {
        Logger.t("lib_foundation").d("Enter Foundation.initUmeng")
        // Remote config is set up before UMConfigure.init in this sequence.
        UMRemoteConfig.init(
            Foundation.params.uMengOption.defaultConfigXmlResId,
            Foundation.params.uMengOption.onRemoteConfigUpdated
        )
        // Foundation.context is passed here; the context argument is not used.
        UMConfigure.init(
            Foundation.context, Foundation.params.uMengOption.appKey,
            Channel.getValue(), UMConfigure.DEVICE_TYPE_PHONE, ""
        )
        // SDK logging is turned off after init.
        UMConfigure.setLogEnabled(false)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        Logger.t("lib_foundation").d("Leave Foundation.initUmeng")
    }
}
