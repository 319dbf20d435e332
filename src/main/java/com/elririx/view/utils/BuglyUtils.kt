/*
 * Sets up Bugly crash reporting with its Beta upgrade and hotfix module, and exposes an upgrade
 * check. initBugly sets the Beta flags and listeners first, then builds a crash-report strategy
 * and calls Bugly.init, so every listener is in place before the SDK starts. When an upgrade is
 * found, the listener either starts the download itself and opens UpgradeActivity once it
 * completes, or opens UpgradeActivity at once. Download outcomes are reported as "bugly_event"
 * tracking events. checkAppUpgrade triggers a new check, and its result reaches the same upgrade
 * listener.
 */
package com.elririx.view.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import com.elririx.lib.foundation.Channel
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.lib.foundation.utils.MetadataUtils
import com.elririx.view.main.KnewView
import com.elririx.view.ui.activity.UpgradeActivity
import com.orhanobut.logger.Logger
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask
import com.tencent.bugly.beta.interfaces.BetaPatchListener
import com.tencent.bugly.beta.upgrade.UpgradeListener
import com.tencent.bugly.crashreport.CrashReport

object BuglyUtils {
    fun initBugly(app: Application, buglyAppId: String, isDebug: Boolean) {
        Beta.enableHotfix = true
        Beta.canNotifyUserRestart = true
        //自动初始化开关
        Beta.autoInit = true
        //监听更新:
        Beta.upgradeListener = UpgradeListener { ret, upgradeInfo, isManual, isSilent ->
            Logger.i("APP版本更新: $ret, 下载状态: ${Beta.getStrategyTask()?.status}")
            // With a null upgradeInfo, only the log line in the else branch runs.
            if (upgradeInfo != null) {
                // Only a strategy task status equal to 0 leads to registering a download listener
                // and starting the download here. Any other status, including a null task, goes
                // straight to UpgradeActivity.
                if (Beta.getStrategyTask()?.status == 0) {
                    //判断任务并未下载，可以自己开始下载
                    //添加下载 listener:
                    Beta.registerDownloadListener(object : DownloadListener {
                        override fun onReceive(task: DownloadTask?) {

                        }

                        override fun onCompleted(task: DownloadTask?) {
                            //下载完成回调
                            Logger.i("下载版本更新完成")
                            Beta.unregisterDownloadListener()//同时会清除监听者
                            // The Application context is passed here, which is why
                            // startUpgradeActivity sets FLAG_ACTIVITY_NEW_TASK.
                            startUpgradeActivity(app)
                            EventTracking.EventBuilder("bugly_event").addParam("action","onCompleted").send(ctx = KnewView.application,isServer = true)
                        }

                        override fun onFailed(task: DownloadTask?, code: Int, extraMsg: String?) {
                            Logger.e("下载版本更新失败！ Error code: $code Msg: $extraMsg")
                            EventTracking.EventBuilder("bugly_event").addParam("action","onFailed").send(ctx = KnewView.application,isServer = true)
                        }
                    })
                    // The listener is registered before this call so that the completion or
                    // failure of this download reaches it.
                    Beta.startDownload()
                    Logger.i("发现新的版本，开始下载")
                    EventTracking.EventBuilder("bugly_event").addParam("action","findNewVersion").send(ctx = KnewView.application,isServer = true)
                } else {
                    //处于其他状态，直接进入UpgradeActivity页面
                    startUpgradeActivity(app)
                }
            } else {
                Logger.i("没有发现版本更新")
            }
        }

        // Every patch callback is empty, so hotfix download and apply results are not acted on
        // here.
        Beta.betaPatchListener = object : BetaPatchListener {
            override fun onPatchReceived(patchFile: String?) {
            }

            override fun onDownloadReceived(savedLength: Long, totalLength: Long) {
            }

            override fun onDownloadSuccess(msg: String?) {
            }

            override fun onDownloadFailure(msg: String?) {
            }

            override fun onApplySuccess(msg: String?) {
            }

            override fun onApplyFailure(msg: String?) {
            }

            override fun onPatchRollback() {
            }
        }

        // This strategy attaches the version, channel and package name to crash reports.
        val strategy = CrashReport.UserStrategy(app.applicationContext).apply {
            appVersion = MetadataUtils.appVersionName
            appChannel = Channel.value
            appPackageName = MetadataUtils.appPackageName
        }

        Bugly.setIsDevelopmentDevice(app.applicationContext, isDebug)

        Bugly.init(app.applicationContext, buglyAppId, isDebug, strategy)

    }

    /**
     * Starts UpgradeActivity from any context. FLAG_ACTIVITY_NEW_TASK is required when the context
     * is not an Activity, as with the Application passed from the download callback.
     */
    private fun startUpgradeActivity(ctx: Context) {
        val intent = Intent()
        intent.setClass(ctx.applicationContext, UpgradeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ctx.startActivity(intent)
    }

    /**
     * check app upgrade
     */
    fun checkAppUpgrade() {
        // Requests a non-manual, silent check. Any result is delivered to the upgradeListener set
        // in initBugly, so this relies on initBugly having run.
        Beta.checkUpgrade(false, true)
    }
}
