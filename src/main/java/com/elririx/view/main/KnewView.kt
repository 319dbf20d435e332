/*
 * Static entry point the host app calls at startup. init stores the Application that every
 * SDK-initializing method here reads, so it must run before them. The register methods fill
 * routing tables and layout overrides held by other classes. checkCookieNeedClear compares a
 * server-configured version string with the locally saved one and wipes WebView cookies and web
 * storage when they differ.
 */
package com.elririx.view.main

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleCoroutineScope
import com.elririx.baidu.fragment.BaiDuNativeCpuAdFragment
import com.elririx.lib.ad.AdHub
import com.elririx.lib.foundation.Channel
import com.elririx.lib.foundation.UniqueIds
import com.elririx.lib.volcengine.VolcengineSdk
import com.elririx.pangolin.PangolinUtils
import com.elririx.view.configkcs.VolcengineProvider
import com.elririx.view.datastore.MyAppDataStore
import com.elririx.view.ui.fragment.DopamVideoFragment
import com.elririx.view.utils.ActivityLifecycle
import com.elririx.view.utils.BuglyUtils
import com.elririx.view.utils.RouteUtils
import com.elririx.view.utils.SwipeUtils
import com.orhanobut.logger.Logger
import java.lang.ref.SoftReference

object KnewView {

    /**
     * Holds the Application context, not an Activity, for the life of the process; reading it
     * before init throws UninitializedPropertyAccessException.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var application: Application

    /**
     * The soft reference lets the GC reclaim the main activity under memory pressure, so readers
     * must expect get() to return null.
     */
    var softReferenceActivity: SoftReference<Activity>? = null

    fun init(application: Application) {
        this.application = application
    }

    fun registerMainActivity(activity: Activity) {
        softReferenceActivity = SoftReference(activity)
    }

    /**
     * 注册新闻组件中详情页Activity
     * @param key 和url中照应.如 xxxx://xxxx?layout=1111(url) -> "1111"(key) -> yourClass(value)
     * @param clazz activity
     */
    fun registerDetailActivity(key: String, clazz: Class<*>) {
        // A later call with the same key replaces the earlier class.
        RouteUtils.activityHash[key] = clazz
    }

    fun registerDefaultDetailActivity(clazz: Class<*>) {
        RouteUtils.defaultDetailActivity = clazz
    }

    fun replaceLayoutInDopamItem(type: Int, @LayoutRes layoutResId: Int) {
        DopamVideoFragment.replaceLayoutInDopamItem(type, layoutResId)
    }

    fun replaceLayoutInBaiDuNativeItem(type: Int, @LayoutRes layoutResId: Int) {
        BaiDuNativeCpuAdFragment.replaceLayoutInBaiDuNativeItem(type, layoutResId)
    }

    fun initBugly(buglyAppId: String) {
        BuglyUtils.initBugly(application, buglyAppId, false)
    }

    fun initSwipeUtils() {
        SwipeUtils.init()
    }

    fun registerActivityLifecycleCallbacks() {
        application.registerActivityLifecycleCallbacks(ActivityLifecycle())
    }

    fun initYiLan() {
        YiLanSdk.initYiLan(application)
    }

    fun initPangolin() {
        PangolinUtils.init(application)
    }

    fun initKuaiShou() {
        KuaiShouSdk.initKuaiShou(application)
    }

    fun initVolcengine() {
        // isNullOrEmpty covers both a missing model and a blank app_id; in either case the SDK is
        // left uninitialized.
        if (VolcengineProvider.model?.app_id.isNullOrEmpty()) {
            Logger.t("lib_views").d(
                "火山引擎无法初始化:VolcengineProvider没有配置"
            )
            return
        }
        VolcengineSdk.initVolcengineData(
            application,
            VolcengineProvider.model?.app_id!!,
            Channel.value,
            UniqueIds.get(UniqueIds.Id.UUID)
        )
    }

    fun checkCookieNeedClear() {
        val clearCookiesVersion: String? =
            MainDataModel.configs.clearCookiesVersion
        // A null or empty remote version means nothing is cleared and the stored version is left
        // unchanged.
        if (clearCookiesVersion.isNullOrEmpty()) {
            Logger.t("lib_views").d("clearCookiesVersion没有配置,不需要清除cookie")
        } else {
            val readClearCookiesVersion = MyAppDataStore.readClearCookiesVersion()
            Logger.t("lib_views")
                .d("clearCookiesVersion 本地版本:$readClearCookiesVersion 线上版本 $clearCookiesVersion")
            // Any difference triggers a clear, not only a newer value: stored "3" and remote "2"
            // clears too. Saving afterwards makes the clear happen once per version change.
            if (clearCookiesVersion != readClearCookiesVersion) {
                Logger.t("lib_views")
                    .d("clearCookiesVersion 两个版本不同，需要清除cookie和Storage数据")
                clearAllCookiesAndLocalStorage()
                MyAppDataStore.saveClearCookiesVersion(clearCookiesVersion)
            }
        }
    }

    private fun clearAllCookiesAndLocalStorage() {
        try {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            WebStorage.getInstance().deleteAllData()
        } catch (e: Exception) {
            Logger.t("lib_views").e(e, "clearCookiesVersion 发生错误")
        }
    }

    fun preLoadAd() {
        AdHub.preload()
    }

    fun timingCheckInitComplete(
        lifecycleScope: LifecycleCoroutineScope,
        onEvent: (() -> Unit)? = null
    ) {
        // Invokes onEvent at once on the calling thread; a null onEvent makes the call a no-op.
        onEvent?.invoke()
    }

}
