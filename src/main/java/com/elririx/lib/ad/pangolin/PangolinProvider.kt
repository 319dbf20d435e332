/*
 * Wraps the TTAdSdk ad SDK as a Provider. Constructing it starts SDK setup with the model's appId,
 * and the two overrides turn the model's code ids into splash and list ad requests. A splash
 * request puts the loaded view into the caller's container and reports events to the given
 * SplashSource.SplashListener. A list request fills a queue per code id, and getListAd takes one
 * ad from that queue per call and wraps it as a ListAd. The setup callback only logs, and
 * initialized asks the SDK afresh on each read.
 */
package com.elririx.lib.ad.pangolin

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.elririx.lib.ad.ListAd
import com.elririx.lib.ad.Provider
import com.elririx.lib.ad.SplashSource
import com.elririx.lib.ad.models.ProviderModel
import com.orhanobut.logger.Logger

class PangolinProvider(ctx: Context, model: ProviderModel) : Provider(ctx, model) {
    companion object {
        @JvmField
        val NAME = "pangolin"
    }

    /**
     * Not cached: each read asks TTAdSdk again, so the value can change after the asynchronous
     * setup below finishes.
     */
    val initialized: Boolean
        get() = TTAdSdk.isInitSuccess()

    init {
        // Runs once for each PangolinProvider built. With asyncInit(true) this call can return
        // before success or fail is reported.
        TTAdSdk.init(ctx.applicationContext,
                TTAdConfig.Builder()
                        .appId(model.appId)
                        .useTextureView(true) //使用TextureView播放视频
                        .titleBarTheme(1) //落地页主题
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .debug(true) //打开调试日志
                        .directDownloadNetworkType(4) //允许直接下载的网络类型
                        .supportMultiProcess(false) //是否支持多进程，true支持
                        .asyncInit(true) //是否异步初始化sdk
                        .build(),
                object : TTAdSdk.InitCallback {
                    override fun success() {
                        Logger.t("lib_ad").d("Initialize pangolin sdk success")
                    }

                    // Failure is only logged, and later ad requests are still sent to the SDK.
                    override fun fail(code: Int, msg: String?) {
                        Logger.t("lib_ad").w("Initialize pangolin sdk fail with code $code, reason: $msg")
                    }
                })
    }

    /**
     * Asks the SDK for the splash ad of model.splashCodeId; false when the model names none. The
     * SDK answers later: the ad goes into container, or the error goes to listener.
     */
    override fun attachSplashView(
        activity: Activity,
        container: FrameLayout,
        isFullScreen: Boolean,
        listener: SplashSource.SplashListener
    ): Boolean {
        val codeId = model.splashCodeId ?: return false
        // A new SplashSource is made on each call and passed with every event, so the receiver can
        // tell which request an event belongs to.
        val source = object : SplashSource(this) {}
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(AdSlot.Builder().setCodeId(codeId).build(),
                object : TTAdNative.SplashAdListener {
                    override fun onError(code: Int, message: String) {
                        listener.onError(source, message)
                    }

                    override fun onSplashAdLoad(ad: TTSplashAd) {
                        ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                            override fun onAdShow(view: View) = listener.onExposure(source)
                            override fun onAdClicked(view: View) = listener.onClick(source)
                            // Skipping is reported as a dismiss, and no other callback here calls
                            // onDismiss.
                            override fun onAdSkip() = listener.onDismiss(source)
                        })
                        // Clears whatever the container held, so it shows only this splash view.
                        container.removeAllViews()
                        container.addView(ad.splashView)
                    }
                })
        // true means only that the request was sent; a load error still arrives later through
        // listener.onError.
        return true
    }

    /**
     * Loaded list ads of each code id. Each call asks the SDK for one more and takes the oldest, so
     * an answer that comes after the call serves the next row.
     */
    private val listAds = HashMap<String, ArrayDeque<TTFeedAd>>()

    override fun getListAd(context: Context, adPosition: String): ListAd? {
        // An adPosition missing from model.codeIds returns null before any request is made.
        val codeId = model.codeIds[adPosition] ?: return null
        // Queues are keyed by code id, not position, so two positions mapped to one code id share
        // their loaded ads.
        val loaded = listAds.getOrPut(codeId) { ArrayDeque() }
        TTAdSdk.getAdManager().createAdNative(context).loadFeedAd(AdSlot.Builder().setCodeId(codeId).build(),
                object : TTAdNative.FeedAdListener {
                    override fun onError(code: Int, message: String) {
                        Logger.t("lib_ad").w("pangolin list ad $codeId failed with code $code, reason: $message")
                    }

                    override fun onFeedAdLoad(ads: List<TTFeedAd>) {
                        loaded.addAll(ads)
                    }
                })
        // Trace: the first call finds the queue empty, sends a request and returns null. If that
        // answer brings 3 ads, the second call sends another request, takes one ad and leaves 2.
        val ad = loaded.removeFirstOrNull() ?: return null
        // This listener only logs; the ListAd methods below report impressions and clicks to the
        // SDK.
        ad.setAdInteractionListener(object : TTFeedAd.AdInteractionListener {
            override fun onAdShow(ad: TTFeedAd) {
                Logger.t("lib_ad").d("pangolin list ad $codeId shown")
            }

            override fun onAdClicked(view: View, ad: TTFeedAd) {
                Logger.t("lib_ad").d("pangolin list ad $codeId clicked")
            }
        })
        return object : ListAd(this) {
            override val title = ad.title
            override val source = ad.source
            // One URL per image, in list order; empty when the ad has no images.
            override val imageUrls = ad.imageList.map { it.imageUrl }
            // Only the large-image mode counts; every other imageMode gives false.
            override val isLargeImage = ad.imageMode == TTAdConstant.IMAGE_MODE_LARGE_IMG
            override fun onImpression(view: View) = ad.recordImpression(view)
            override fun onClick(view: View) = ad.handleClick(view)
        }
    }
}
