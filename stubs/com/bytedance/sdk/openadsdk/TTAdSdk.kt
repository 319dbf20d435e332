// Stand-in for the Pangolin ad SDK (com.bytedance.sdk.openadsdk, not served): init succeeds
// when an app id is given, otherwise fails; its ad manager serves placeholder ads (TTAdNative).
package com.bytedance.sdk.openadsdk

import android.content.Context

object TTAdSdk {
    interface InitCallback {
        fun success()
        fun fail(code: Int, msg: String?)
    }

    private var initSuccess = false

    @JvmStatic
    fun init(context: Context, config: TTAdConfig, callback: InitCallback?) {
        if (config.appId.isNullOrEmpty()) {
            callback?.fail(4000, "app id is empty")
        } else {
            initSuccess = true
            callback?.success()
        }
    }

    @JvmStatic
    fun isInitSuccess(): Boolean = initSuccess

    @JvmStatic
    fun getAdManager() = TTAdManager
}
