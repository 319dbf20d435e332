// Stand-in for the Pangolin ad SDK (com.bytedance.sdk.openadsdk, not served): an ad's image mode.
package com.bytedance.sdk.openadsdk

object TTAdConstant {
    const val IMAGE_MODE_LARGE_IMG = 3
}
