package com.elririx.lib.ad.pangolin

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.elririx.lib.ad.Provider
import com.elririx.lib.ad.models.ProviderModel
import com.orhanobut.logger.Logger

/**
 * Constructing this provider starts SDK initialisation. With asyncInit(true), init may still be
 * running when the constructor returns.
 */
class PangolinProvider(ctx: Context, model: ProviderModel) : Provider(ctx, model) {
    companion object {
        @JvmField
        val NAME = "pangolin"
    }

    /**
     * Asks the SDK each time instead of caching, so it turns true once the asynchronous init
     * finishes.
     */
    val initialized: Boolean
        get() = TTAdSdk.isInitSuccess()

    init {
        // The application context is passed so the SDK does not keep the caller's context, which
        // may be an Activity.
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

                    override fun fail(code: Int, msg: String?) {
                        Logger.t("lib_ad").w("Initialize pangolin sdk fail with code $code, reason: $msg")
                    }
                })
    }
}
