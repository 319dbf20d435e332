/*
 * Decides whether to open DialogWebActivity as a web popup, using thresholds from the remote
 * settings model, counts kept in MyAppDataStore and counters held for the life of the process.
 * startTimer schedules a check after the configured delay; exitApp either checks at once or
 * cancels that timer and checks before leaving. Both reach checkConditions, whose gates run in a
 * fixed order before showDialog, which shows nothing unless softReferenceActivity holds a live
 * activity.
 */
package com.elririx.feedvideo.utils

import android.app.Activity
import android.content.Intent
import com.elririx.feedvideo.box.AppEntity
import com.elririx.feedvideo.ui.activity.dialogactivity.DialogWebActivity
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.view.configkcs.AppSettingsProvider
import com.elririx.view.datastore.MyAppDataStore
import com.orhanobut.logger.Logger
import java.lang.ref.SoftReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object WebDialogUtils {

    /**
     * Keeps the most recent timer so exitApp can cancel it; it stays null when no timer was
     * started.
     */
    var job: Job? = null
    var softReferenceActivity: SoftReference<Activity>? = null

    private const val UNLIMITED = -1

    /**
     * Read once, when the object is first used, so later changes to the settings model are not
     * seen; UNLIMITED or false turns the matching gate off, and a delayedTime of UNLIMITED means
     * no timer.
     */
    private val delayedTime: Int = AppSettingsProvider.getModel()?.metadata?.getInt("web_dialog_delayed_time") ?: UNLIMITED
    private val isShowAfterOpenAppTimes: Int = AppSettingsProvider.getModel()?.metadata?.getInt("web_dialog_is_show_after_open_app_times") ?: UNLIMITED
    private val isNeverShowAfterOpenDialogTimes = AppSettingsProvider.getModel()?.metadata?.getInt("web_dialog_is_never_show_after_open_dialog_times") ?: UNLIMITED
    private val isExitAppShow = AppSettingsProvider.getModel()?.metadata?.isTrue("web_dialog_is_exit_app_show") ?: false
    private val isShowOnceInApp = AppSettingsProvider.getModel()?.metadata?.isTrue("web_dialog_is_show_once_in_app") ?: false
    private val isShowOnceAfterClick = AppSettingsProvider.getModel()?.metadata?.isTrue("web_dialog_is_show_once_after_click") ?: false
    private val isNeverShowAfterClickInAllTimes = AppSettingsProvider.getModel()?.metadata?.getInt("web_dialog_is_never_show_after_click_in_all_time") ?: UNLIMITED
    private val detailUrl = AppSettingsProvider.getModel()?.metadata?.getString("web_dialog_detail_url")

    /**
     * 是否退出应用时，不会显示了
     */
    private var hasShowDialogWhenExit = false

    /**
     * 是否在一次应用打开过程中弹出过一次
     */
    private var hasShowDialogTimes = 0


    /**
     * 启动延时弹窗timer
     */
    fun startTimer() {
        if (delayedTime == UNLIMITED) {
            return
        }
        job = MainScope().launch {
            // The delay is configured in seconds, e.g. 5 becomes 5000 ms.
            delay(delayedTime * 1000L)
            Logger.d("延时弹出--delayedTime--$delayedTime")
            checkConditions()
        }
    }

    /**
     * 打开过程中退出过程
     */
    fun exitApp(): Boolean {
        // After one popup has been shown in this process, the exit path never shows another.
        if (hasShowDialogWhenExit) {
            return false
        }
        // With exit showing enabled the check runs right away, whether or not a timer was started.
        if (isExitAppShow) {
            return checkConditions()
        }
        //退出应用之后，如果是延时时间在计时中，清除掉
        if (job == null) {
            return false
        }
        job?.cancel()
        //退出之前checkcondition是否满足，满足则弹出
        return checkConditions()
    }

    /**
     * checkcondition是否满足，满足则弹出
     */
    private fun checkConditions(): Boolean {
        // The click count must exceed the threshold: with a threshold of 3, three clicks still
        // pass and four block.
        if (isNeverShowAfterClickInAllTimes != UNLIMITED && MyAppDataStore.getWebDialogClickTimes() > isNeverShowAfterClickInAllTimes) {
            //多少次点击之后更新配置之前都不会再弹出活动弹窗
            Logger.d("多少次点击之后更新配置之前都不会再弹出活动弹窗--isNeverShowAfterClickInAllTimes--${isNeverShowAfterClickInAllTimes}--webDialogClickTimes--${MyAppDataStore.getWebDialogClickTimes()}")
            return false
        }
        if (isShowOnceAfterClick && DialogWebActivity.clickToDetail) {
            //点击按钮之后就不会再弹出活动弹窗
            Logger.d("点击按钮之后就不会再弹出活动弹窗--isShowOnceAfterClick--${isShowOnceAfterClick}--clickToDetail--${DialogWebActivity.clickToDetail}")
            return false
        }
        if (isShowOnceInApp && hasShowDialogTimes >= 1) {
            //在一次应用打开过程中弹出一次后就不再弹出
            Logger.d("是否在一次应用打开过程中弹出一次后就不再弹出--isShowOnceInApp--${isShowOnceInApp}--hasShowDialogTimes--${hasShowDialogTimes}")
            return false
        }
        // With a threshold of 2, a startTime of 2 gives 1 < 2 and blocks, while 3 gives 2 and
        // passes.
        if (isShowAfterOpenAppTimes != UNLIMITED && AppEntity.getLastEntity().startTime - 1 < isShowAfterOpenAppTimes) {
            //减去1是因为当前打开本身已计入统计
            Logger.d("打开App多少次后开始弹出--isShowAfterOpenAppTimes--${isShowAfterOpenAppTimes}--AppEntity.getLastEntity().startTime--${AppEntity.getLastEntity().startTime}")
            return false
        }
        // Here reaching the threshold blocks: with 3, the third shown popup is the last.
        if (isNeverShowAfterOpenDialogTimes != UNLIMITED && MyAppDataStore.getWebDialogShownTimes() >= isNeverShowAfterOpenDialogTimes) {
            //弹窗弹出多少次之后不会再弹出
            Logger.d("弹窗弹出多少次之后不会再弹出--isNeverShowAfterOpenDialogTimes--${isNeverShowAfterOpenDialogTimes}--webDialogShownTimes--${MyAppDataStore.getWebDialogShownTimes()}")
            return false
        }

        showDialog()
        // true is returned once every gate passes, even if showDialog returned early for a missing
        // URL or activity.
        return true
    }

    private fun showDialog() {
        detailUrl ?: return
        val context = softReferenceActivity?.get() ?: return
        Logger.d("弹窗弹出--url--$detailUrl")
        // Counters and the exit flag change only after both the URL and the activity are present,
        // so a skipped popup is not counted.
        hasShowDialogWhenExit = true
        hasShowDialogTimes +=1
        MyAppDataStore.addWebDialogShownTimes()
        context.startActivity(Intent(context, DialogWebActivity::class.java))
        //去除Activity跳转动画
        context.overridePendingTransition(0, 0)
        EventTracking.EventBuilder("activity_popup_first")
                .addParam("show", 1)
                .send(context, true)
    }

}
