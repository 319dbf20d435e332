/*
 * Starts the Alibaba HA adapter during startup from settings read through
 * AliSettingsProvider.model. It adds the remote-log (tlog) plugin when log_enable is true and the
 * APM plugin when apm_enable is true. If app_key is null or empty, or neither flag is true, it
 * only writes a debug log. The startup framework is told to run create on the main thread and to
 * hold the main thread until it finishes. The companion's upLogs checks the same key and log flag
 * before asking for an upload of remote logs.
 */
package com.elririx.lib.foundation.startup.preinit

import android.content.Context

import com.alibaba.ha.adapter.AliHaAdapter
import com.alibaba.ha.adapter.AliHaConfig
import com.alibaba.ha.adapter.Plugin
import com.alibaba.ha.adapter.service.tlog.TLogLevel
import com.alibaba.ha.adapter.service.tlog.TLogService
import com.elririx.lib.foundation.Channel
import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.configkcs.AliSettingsProvider
import com.elririx.lib.foundation.utils.MetadataUtils
import com.orhanobut.logger.Logger
import com.rousetime.android_startup.AndroidStartup

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 *### 功能: 用于在运行时管理的欲创建的实例
 */
class AliStartUp : AndroidStartup<String>() {
    /**
     * All six settings come through a nullable model. When the model is absent every value is
     * null, key counts as empty, and the first branch only logs.
     */
    override fun create(context: Context): String {
        val key = AliSettingsProvider.model?.app_key
        val secret = AliSettingsProvider.model?.app_secret
        val rsa = AliSettingsProvider.model?.rsa_public_key
        val level = AliSettingsProvider.model?.log_level
        val enable = AliSettingsProvider.model?.log_enable
        val apmEnable = AliSettingsProvider.model?.apm_enable
        if (key.isNullOrEmpty()) {
            Logger.t("lib_foundation").d("AliSettings无法初始化:AliLogSettings没有配置")
        } else if (enable == true || apmEnable == true) { //存在 日志或者监控开启
            val config = AliHaConfig()
            // 应用唯一标识（移动设备需设置：appKey和appSecret，阿里云os设备需设置：appKey和rsaPublicKey）
            config.appKey = key
            config.appSecret = secret
            config.rsaPublicKey = rsa
            // 应用版本号
            config.appVersion = MetadataUtils.appVersionName
            // 渠道号
            config.channel = Channel.value
            // 用户昵称，如果是游客，不要赋值
            config.userNick = null
            // Application实例
            config.application = Foundation.app
            // Context上下文
            config.context = Foundation.context
            // 插件类型是阿里云OS必须设置为true
            config.isAliyunos = false // 非必须配置

            // 根据以上配置添加相应插件，支持插件类型参考ha aar
            if (enable == true) {
                AliHaAdapter.getInstance().addPlugin(Plugin.tlog)
                Logger.t("lib_foundation").d("AliSettings远程日志功能 打开")
            }
            if (apmEnable == true) {
                AliHaAdapter.getInstance().addPlugin(Plugin.apm)
                Logger.t("lib_foundation").d("AliSettings性能分析功能 打开")
            }
            AliHaAdapter.getInstance().openDebug(false)
            // 启动应用监控服务，建议在Application的onCreate函数中调用
            AliHaAdapter.getInstance().start(config)

            // The launch posts this block to the main dispatcher, so it runs after create returns
            // and after start; only the exact level string DEBUG changes the log level.
            MainScope().launch {
                // 按配置的级别更新远程日志级别
                if (level != null && level == "DEBUG") {
                    TLogService.updateLogLevel(TLogLevel.DEBUG)
                }
            }
        } else {
            Logger.t("lib_foundation").d("AliSettings未配置功能")
        }
        return this::class.java.simpleName
    }

    /**
     * Together with waitOnMainThread also returning true, the framework runs create on the main
     * thread and holds main-thread startup until it returns.
     */
    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    companion object {
        /**
         * Reports the outcome as a string and does not throw; only when the log flag is true does
         * it ask TLogService to upload under the given tag.
         */
        fun upLogs(tag:String):String{
            val key = AliSettingsProvider.model?.app_key
            val enable = AliSettingsProvider.model?.log_enable
            return  if (key.isNullOrEmpty()) {
                val string = "AliSettings无法初始化:AliLogSettings没有配置"
                Logger.t("lib_foundation").d(string)
                string
            } else if (enable == true) { //日志功能开启
                TLogService.positiveUploadTlog(tag)
                val string = "AliSettings 主动上报日志"
                Logger.t("lib_foundation").d(string)
                "上报成功--${key}"
            } else {
                val string = "AliSettings未配置日志功能"
                Logger.t("lib_foundation").d(string)
                string
            }
        }
    }
}
