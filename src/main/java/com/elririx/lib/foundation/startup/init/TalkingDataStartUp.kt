/*
 * Initialises TCAgent with the configured app id and channel, or only logs a message when no app
 * id is set.
 */
package com.elririx.lib.foundation.startup.init

import android.content.Context

import com.elririx.lib.foundation.Channel
import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.startup.AndroidStartup
import com.orhanobut.logger.Logger
import com.tendcloud.tenddata.TCAgent

/**
 * TCAgent初始化
 */
class TalkingDataStartUp : AndroidStartup() {
    override fun create(context: Context) {
        if (Foundation.params.talkingDataOption.appId.isNullOrEmpty()) {
            Logger.t("lib_foundation").d("TalkingData无法初始化:talkingDataOption没有配置")
        } else {
            // SDK logging is switched off before init. Foundation.context is passed to init in
            // place of the context argument, and uncaught-exception reporting is switched on
            // afterwards.
            TCAgent.LOG_ON = false
            TCAgent.init(Foundation.context, Foundation.params.talkingDataOption.appId, Channel.getValue())
            TCAgent.setReportUncaughtExceptions(true)
        }

    }
}
