/*
 * Tinker-hosted delegate that runs the app's startup in two phases. onCreate stores the
 * Application and this object in companion statics, then runs preInitAll once: Foundation.preInit
 * with the lazily built params, then registration of detail activities and item layouts with
 * KnewView. initAll is public, takes a CoroutineScope, and does work only in the main process and
 * only on its first successful pass, starting Bugly through KnewView and calling Foundation.init.
 * The remote config listener built into params runs on both success and error. In both cases it
 * posts ReloadEvent, calls initKnewView to start the feed SDKs and posts a sticky onGotKCSConfig,
 * so feed screens reload whatever the outcome.
 */
package com.elririx.feedvideo

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.multidex.MultiDex

import com.elririx.baidu.view.BaiDuNativeQuickAdapter
import com.elririx.feedvideo.R
import com.elririx.lib.foundation.Channel
import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.ReloadEvent
import com.elririx.lib.foundation.remote_config.onGotKCSConfig
import com.elririx.lib.foundation.utils.ProcessUtils
import com.elririx.view.component.dopamList.DopamVideoQuickAdapter
import com.elririx.view.configkcs.KCSVersionSettingsProvider
import com.elririx.view.main.KnewView
import com.elririx.view.ui.activity.NormalWebActivity
import com.elririx.view.ui.activity.VideoWebDetailActivity
import com.elririx.view.ui.activity.WebDetailActivity
import com.elririx.view.ui.activity.WebDetailNoRightDeleteActivity
import com.orhanobut.logger.Logger
import com.tencent.bugly.beta.Beta
import com.tencent.tinker.entry.DefaultApplicationLike

import kotlinx.coroutines.CoroutineScope

import org.greenrobot.eventbus.EventBus

/**
 * Constructor arguments go unchanged to DefaultApplicationLike.
 */
class ApplicationLike constructor(
    application: Application, tinkerFlags: Int, tinkerLoadVerifyFlag: Boolean,
    applicationStartElapsedTime: Long, applicationStartMillisTime: Long, tinkerResultIntent: Intent?
) : DefaultApplicationLike(
    application,
    tinkerFlags,
    tinkerLoadVerifyFlag,
    applicationStartElapsedTime,
    applicationStartMillisTime,
    tinkerResultIntent
) {
    private var hasPreInit = false  //是否预初始化
    /**
     * Public and mutable. initAll only ever sets it to true, and never before both of its guards
     * pass.
     */
    var hasInitAll = false   //是否已经初始化

    companion object {
        /**
         * Set in onCreate. Reading either property earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: Application
        lateinit var applicationLike: ApplicationLike

        fun getKCSSettingsNowVersion(): String {
            // Returns the literal 未获取 when the provider has no model or the model's version is
            // null.
            return KCSVersionSettingsProvider.getModel()?.version ?: "未获取"
        }
    }

    /**
     * Built on first access, which is the Foundation.preInit call in preInitAll. It reads
     * instance, so it must not be touched before onCreate assigns it.
     */
    private val params: Foundation.Params by lazy {
        Foundation.Params.Builder()
            .appId("YOUR_APP_ID")
            .metadata("app_name", instance.getString(R.string.app_name))
            .metadata("app_package_name", "com.elririx.feedvideo.baixing")
            .metadata("app_version_name", "1.46")
            .metadata("app_version_code", BuildConfig.VERSION_CODE)
            .metadata("major_provider", "major_provider")
            .umAppKey("YOUR_UM_APP_KEY")
            .umDefaultConfigXmlResId(R.xml.cloud_config_parms)
            .umRemoteConfigUpdateListener(
                object :
                    com.elririx.lib.foundation.remote_config.UMRemoteConfig.OnConfigUpdatedListener {
                    override fun onUpdated() {
                        Logger.v("友盟配置有更新")
                    }
                }
            )
            .talkingDataAppid("YOUR_TALKING_DATA_APP_ID")
            .baiduIpLocationAk("YOUR_BAIDU_AK")
            .baiduIpLocationSk("YOUR_BAIDU_SK")
            .remoteConfigRule("video-news-dev", "0.1")
            .remoteConfigCompletedListener(object :
                KnewRemoteConfig.OnRequestCompletedListener {
                override fun onError(throwable: Throwable) {
                    Logger.e(throwable, "RemoteConfig.onError")
                    //发送获取KNEW云配置重新加载信息流事件(无论成功失败)
                    EventBus.getDefault().post(ReloadEvent())

                    // initKnewView has no once-only guard, so each time this listener fires, the
                    // whole KnewView SDK setup runs again.
                    initKnewView()
                    // Sticky, so subscribers that register after this moment still receive the
                    // config-ready signal.
                    EventBus.getDefault().postSticky(onGotKCSConfig())
                    EventTracking.EventBuilder("kcs_event")
                        .addParam("action", "onError")
                        .addParam("msg", throwable.message.toString())
                        .send(instance, true)
                }

                override fun onSuccess(isExpired: Boolean) {
                    Logger.d("RemoteConfig onSuccess: local cache isExpired? $isExpired")
                    //发送获取KNEW云配置重新加载信息流事件(无论成功失败)
                    EventBus.getDefault().post(ReloadEvent())
                    initKnewView()
                    //获取KCS配置成功
                    EventBus.getDefault().postSticky(onGotKCSConfig())
                    EventTracking.EventBuilder("kcs_event")
                        .addParam("action", "onSuccess")
                        .addParam("isExpired", isExpired.toString())
                        .send(instance, true)
                }
            })
            .build(debugMode = false)
    }

    override fun onCreate() {
        super.onCreate()
        // Both statics are assigned before preInitAll, because params and Foundation.preInit read
        // instance.
        applicationLike = this
        instance = application
        preInitAll()
    }

    //这里实现SDK原有的Application的方法
    override fun onBaseContextAttached(base: Context?) {
        super.onBaseContextAttached(base)
        //you must install multiDex whatever tinker is installed!
        MultiDex.install(base)

        // 安装tinker
        Beta.installTinker(this);
    }

    /**
     * Forwards to the host Application. A null callback is passed through as is.
     */
    fun registerActivityLifecycleCallback(activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks?) {
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    override fun onTerminate() {
        super.onTerminate()
        Beta.unInit();
    }

    /**
     * 预初始化
     */
    private fun preInitAll() {
        // Repeat calls do nothing. The flag is set before Foundation.preInit, so a call that
        // throws is not retried.
        if (hasPreInit) {
            Logger.d("already preInit,not preInit more then once")
            return
        }
        hasPreInit = true

        //Foundation初始化
        Foundation.preInit(instance, params)
        //预加载KnewView
        preInitKnewView()
    }

    /**
     * 正式初始化，主进程中有效
     *
     * @param lifecycleScope CoroutineScope
     */
    fun initAll(lifecycleScope: CoroutineScope) {
        //保证在主进程，且只初始化一次
        if (!ProcessUtils.isOnMainProcess(instance)) {
            Logger.d("initAll() not in the main process")
            return
        }
        if (hasInitAll) {
            Logger.d("already initAll,not initAll more then once")
            // A repeat call only re-posts the sticky config signal so late subscribers get it, and
            // does no init work.
            EventBus.getDefault().postSticky(onGotKCSConfig())
            return
        }
        hasInitAll = true
        Logger.d("initAll() in the main process")
        KnewView.initBugly("YOUR_BUGLY_APP_ID")
        Foundation.init(lifecycleScope)

        Logger.v("渠道--" + Channel.getValue())
    }

    private fun preInitKnewView() {
        // Runs from onCreate, before any remote config result. The SDK startup is deferred to
        // initKnewView.
        KnewView.init(application)
        //注册通用默认详情页
        KnewView.registerDefaultDetailActivity(VideoWebDetailActivity::class.java)
        KnewView.registerDetailActivity("WebDetailActivity", WebDetailActivity::class.java)
        KnewView.registerDetailActivity(
            "WebDetailNoRightDeleteActivity",
            WebDetailNoRightDeleteActivity::class.java
        )
        KnewView.registerDetailActivity("VideoWebDetailActivity", VideoWebDetailActivity::class.java)
        KnewView.registerDetailActivity("NormalWebActivity", NormalWebActivity::class.java)
        // The enum ordinal is used as the item-type key, so reordering DopamItemType changes which
        // item this layout replaces.
        KnewView.replaceLayoutInDopamItem(
            DopamVideoQuickAdapter.DopamItemType.VIDEO.ordinal,
            R.layout.customized_dopam_item_video
        )
        // Keyed by BaiDuNativeQuickAdapter.ItemType ordinal, under the same reordering rule as the
        // Dopam item.
        KnewView.replaceLayoutInBaiDuNativeItem(
            BaiDuNativeQuickAdapter.ItemType.VIDEO_LAYOUT.ordinal,
            R.layout.customized_baidu_cpu_listitem_news_video_thumb
        )

        KnewView.replaceLayoutInBaiDuNativeItem(
            BaiDuNativeQuickAdapter.ItemType.AD_BIG_PIC_LAYOUT.ordinal,
            R.layout.customized_baidu_cpu_listitem_news_ad_large_image
        )
    }

    /**
     * KnewView初始化
     */
    fun initKnewView() {
        // Called only from the two remote config callbacks, not from onCreate, so these SDKs start
        // only after a config request has finished or failed.
        KnewView.registerActivityLifecycleCallbacks()
        //初始化右滑退出
        KnewView.initSwipeUtils()
        //SDK初始化
        KnewView.initVolcengine()
        KnewView.initYiLan()
        KnewView.initPangolin()
        KnewView.initKuaiShou()
        //预加载广告
        KnewView.preLoadAd()
        KnewView.checkCookieNeedClear()
    }
}
