/*
 * Registers Logger adapters that send log calls to several outputs, and all of them share one
 * PrettyFormatStrategy with thread info, one method frame and CustomLogStrategy. One adapter
 * forwards every message to Alibaba's TLogService. A disk adapter writing into the logs folder and
 * a standard pretty-printed logcat adapter are added only when a logs directory already exists
 * under the external data path. Logger asks each adapter's isLoggable before calling its log
 * method.
 */
package com.elririx.lib.foundation.startup.preinit

import android.content.Context
import android.util.Log

import com.alibaba.ha.adapter.service.tlog.TLogService
import com.elririx.lib.foundation.Path
import com.elririx.lib.foundation.internal.CustomDiskLogAdapter
import com.elririx.lib.foundation.internal.CustomLogStrategy
import com.elririx.lib.foundation.startup.AndroidStartup
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

import java.io.File

/**
 *### 功能: 用于在运行时管理的欲创建的实例
 */
class LoggerStartUp : AndroidStartup() {
    /**
     * This prefix is joined to the caller's tag with a hyphen; for example, tag lib_foundation
     * becomes DebugLog-lib_foundation.
     */
    val TAG = "DebugLog"

    override fun create(context: Context) {
        /**-----------------打印到LogCat/Console-------------------------------------------------------*/
        val strategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .logStrategy(CustomLogStrategy())
            .methodCount(1)
            .build()

        Logger.addLogAdapter(object : AndroidLogAdapter(strategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }

            // Maps the priority to the matching android.util.Log call under the prefixed tag;
            // VERBOSE, ASSERT and any other value log as verbose.
            override fun log(priority: Int, tag: String?, message: String) {
                when (priority) {
                    Log.DEBUG -> Log.d(TAG + "-" + tag, message)
                    Log.INFO -> Log.i(TAG + "-" + tag, message)
                    Log.WARN -> Log.w(TAG + "-" + tag, message)
                    Log.ERROR -> Log.e(TAG + "-" + tag, message)
                    else -> Log.v(TAG + "-" + tag, message)
                }
            }
        })

        /**-----------------发送阿里云服务-------------------------------------------------------*/
        Logger.addLogAdapter(object : AndroidLogAdapter(strategy){
            // Accepts every priority and tag, so each Logger call that reaches the adapters is
            // passed on to TLogService.
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return true
            }

            // Overriding log sends the raw message straight to TLogService and bypasses the format
            // strategy. Each priority maps to a matching TLog call with a level label, and any
            // other priority goes to logd labelled Other. A null tag turns into the text null
            // through toString.
            override fun log(priority: Int, tag: String?, message: String) {
                when (priority) {
                    Log.DEBUG -> TLogService.logd(tag.toString(), "Debug", message)
                    Log.INFO -> TLogService.logi(tag.toString(), "Info", message)
                    Log.WARN -> TLogService.logw(tag.toString(), "Warn", message)
                    Log.ERROR -> TLogService.loge(tag.toString(), "Error", message)
                    else -> TLogService.logd(tag.toString(), "Other", message)
                }
            }
        })

        /**-----------------打印到本地-------------------------------------------------------*/
        if (Path.isDirExistsOnExternalDataPath("logs")) {
            // 文件目录
            val file = File(Path.externalDataPath, "logs")
            // 构建日志本地化对象
            Logger.addLogAdapter(CustomDiskLogAdapter(file))

            /**-----------------打印到LogCat-------------------------------------------------------*/
            Logger.addLogAdapter(AndroidLogAdapter(strategy))
        }
    }
}
