/*
 * Starts AliHaAdapter with the tlog and apm plugins when AliSettingsProvider.model enables them.
 * It then sets the TLogService log level and offers upLogs for an upload on demand. create reads
 * the key, secret, public key and both flags from the model. With no app key, or with both flags
 * off, it only logs and starts nothing. upLogs checks the model again rather than relying on
 * aliLogEnable.
 */
package com.elririx.lib.foundation.startup.init

import android.content.Context

import com.alibaba.ha.adapter.AliHaAdapter
import com.alibaba.ha.adapter.AliHaConfig
import com.alibaba.ha.adapter.Plugin
import com.alibaba.ha.adapter.service.tlog.TLogLevel
import com.alibaba.ha.adapter.service.tlog.TLogService
import com.elririx.lib.foundation.Channel
import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.configkcs.AliSettingsProvider
import com.elririx.lib.foundation.startup.AndroidStartup
import com.elririx.lib.foundation.utils.MetadataUtils
import com.orhanobut.logger.Logger

/**
 * 阿里日志系统初始化
 */
class AliStartUp : AndroidStartup() {
    companion object {
        /**
         * create sets this true only when it adds the tlog plugin; nothing in this class sets it
         * back to false.
         */
        var aliLogEnable = false

        /**
         * 阿里日志主动上报接口
         */
        fun upLogs(tag: String): String {
            // Returns a status message. The upload is requested only when the app key is non-empty
            // and log_enable is exactly true, checked in that order; a null model fails the first
            // check.
            val appKey = AliSettingsProvider.model?.app_key
            val logEnable = AliSettingsProvider.model?.log_enable
            return when {
                appKey.isNullOrEmpty() -> {
                    Logger.t("lib_foundation").d("AliSettings无法初始化:AliLogSettings没有配置")
                    "AliSettings无法初始化:AliLogSettings没有配置"
                }
                // A null log_enable counts as off, just like false.
                logEnable != true -> {
                    Logger.t("lib_foundation").d("AliSettings未配置日志功能")
                    "AliSettings未配置日志功能"
                }
                else -> {
                    TLogService.positiveUploadTlog(tag)
                    Logger.t("lib_foundation").d("AliSettings 主动上报日志")
                    "上报成功--$appKey"
                }
            }
        }
    }

    override fun create(context: Context) {
        val appKey = AliSettingsProvider.model?.app_key
        val appSecret = AliSettingsProvider.model?.app_secret
        val rsaPublicKey = AliSettingsProvider.model?.rsa_public_key
        val hasLog = AliSettingsProvider.model?.log_enable
        val hasAPM = AliSettingsProvider.model?.apm_enable
        // Example: an app key with log_enable false and apm_enable true passes both checks, so the
        // adapter starts with only the apm plugin.
        when {
            appKey.isNullOrEmpty() -> Logger.t("lib_foundation").d("AliSettings无法初始化:AliLogSettings没有配置")
            // A step is skipped only when both flags are false or null; one true flag is enough to
            // start.
            hasLog != true && hasAPM != true -> Logger.t("lib_foundation").d("AliSettings未配置功能")
            else -> {
                val aliHaConfig = AliHaConfig().also {
                    it.appKey = appKey
                    it.appSecret = appSecret
                    it.rsaPublicKey = rsaPublicKey
                    it.appVersion = MetadataUtils.getAppVersionName()
                    it.channel = Channel.getValue()
                    it.userNick = null
                    it.application = Foundation.app
                    it.context = Foundation.context
                    it.isAliyunos = false
                }
                // Plugins are added before start, so the adapter starts with them registered.
                if (hasLog == true) {
                    AliHaAdapter.getInstance().addPlugin(Plugin.tlog)
                    aliLogEnable = true
                    Logger.t("lib_foundation").d("AliSettings远程日志功能 打开")
                }
                if (hasAPM == true) {
                    AliHaAdapter.getInstance().addPlugin(Plugin.apm)
                    Logger.t("lib_foundation").d("AliSettings性能分析功能 打开")
                }
                AliHaAdapter.getInstance().openDebug(false)
                AliHaAdapter.getInstance().start(aliHaConfig)
            }
        }
    }

    /**
     * Runs after create in Startup.init and sets the level even when create started nothing.
     * Matching is case-sensitive: null, "info" or any unlisted value falls back to VERBOSE.
     */
    override suspend fun suspendCreate(context: Context) {
        //log_level //INFO|WARN|DEBUG|ERROR|VERBOSE //def = VERBOSE
        super.suspendCreate(context)
        val logLevel = AliSettingsProvider.model?.log_level
        when (logLevel) {
            "INFO" -> TLogService.updateLogLevel(TLogLevel.INFO)
            "WARN" -> TLogService.updateLogLevel(TLogLevel.WARN)
            "DEBUG" -> TLogService.updateLogLevel(TLogLevel.DEBUG)
            "ERROR" -> TLogService.updateLogLevel(TLogLevel.ERROR)
            else -> TLogService.updateLogLevel(TLogLevel.VERBOSE)
        }
    }
}
