/*
 * Configures Bugly crash reporting and Beta upgrade checks, and routes each upgrade result to
 * showUpgradeResult. A found upgrade is either downloaded first or shown at once in
 * UpgradeActivity. With autoInit off, an upgrade check runs only when checkUpGrade calls
 * Beta.init. initBugly should therefore run first, so the listener and allowed activities are in
 * place.
 */
package com.elririx.feedvideo.utils

import android.content.Context
import android.content.Intent
import com.elririx.feedvideo.App
import com.elririx.feedvideo.ui.activity.MainActivity
import com.elririx.feedvideo.ui.activity.UpgradeActivity
import com.leon.channel.helper.ChannelReaderUtil
import com.orhanobut.logger.Logger
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask
import com.tencent.bugly.beta.upgrade.UpgradeListener
import com.tencent.bugly.crashreport.CrashReport

object BuglyUtils {
    fun initBugly(app: App) {
        Beta.autoInit = false
        // Beta's own upgrade UI may appear only over MainActivity.
        Beta.canShowUpgradeActs.add(MainActivity::class.java)
        Beta.upgradeListener = object : UpgradeListener {
            override fun onUpgrade(ret: Int, upgradeInfo: UpgradeInfo?, isManual: Boolean, isSilence: Boolean) {}
        }
        Beta.upgradeListener =
            UpgradeListener { ret, strategy, isManual, isSilence -> showUpgradeResult(app, ret, strategy, isManual, isSilence) }
        val strategy = CrashReport.UserStrategy(app.applicationContext)
        // The version and package name reported to Bugly are fixed strings, not read from the
        // installed app.
        strategy.appVersion = "1.43"
        // 设置渠道
        strategy.appChannel = ChannelReaderUtil.getChannel(app)
        // 设置包名
        strategy.appPackageName = "com.elririx.feedvideo.baixing"
        Bugly.setIsDevelopmentDevice(app.applicationContext, false)
        Bugly.init(app.applicationContext, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    /**
     * A null upgrade info only logs. A task still at status 0 gets a one-shot listener, and the
     * download starts. Any other case opens UpgradeActivity at once, including a null task, since
     * null ?.status never equals 0.
     */
    private fun showUpgradeResult(
        app: App,
        ret: Int,
        strategy: UpgradeInfo?,
        isManual: Boolean,
        isSilence: Boolean
    ) {
        Logger.i("APP版本更新: $ret, 下载状态: ${Beta.getStrategyTask()?.status}")
        if (strategy != null) {
            // 0: 尚未开始下载
            if (Beta.getStrategyTask()?.status == 0) {
                Beta.registerDownloadListener(object : DownloadListener {
                    override fun onReceive(task: DownloadTask) {}
                    override fun onCompleted(task: DownloadTask) {
                        Logger.i("下载版本更新完成")
                        // The listener is removed before the upgrade screen opens, because
                        // UpgradeActivity registers its own listener in onCreate.
                        Beta.unregisterDownloadListener()
                        startUpgradeActivity(app)
                    }

                    override fun onFailed(task: DownloadTask, code: Int, extMsg: String?) {
                        Logger.e("下载版本更新失败！ Error code: " + code + " Msg: " + extMsg)
                    }
                })
                Logger.i("发现新的版本，开始下载")
                Beta.startDownload()
            } else {
                startUpgradeActivity(app)
            }
        } else {
            Logger.i("没有发现版本更新")
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the start comes from an application context, not
     * an activity.
     */
    private fun startUpgradeActivity(ctx: Context) {
        Intent().apply {
            setClass(ctx.applicationContext, UpgradeActivity::class.java)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ctx.startActivity(this)
        }
    }

    /**
     * Exceptions from Beta.init are swallowed, so a failed init simply means no upgrade check.
     */
    fun checkUpGrade(ctx: Context){
        try {
            Beta.init(ctx, false)
        } catch (e:Exception){}
    }
}
