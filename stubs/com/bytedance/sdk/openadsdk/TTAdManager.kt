// Stand-in for the Pangolin ad SDK (com.bytedance.sdk.openadsdk, not served): the ad manager.
package com.bytedance.sdk.openadsdk

import android.content.Context

object TTAdManager {
    fun createAdNative(context: Context) = TTAdNative(context)
}
