package com.elririx.lib.ad

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

import com.elririx.lib.ad.models.ProviderModel

/**
 * An ad SDK; constructing it initialises the SDK.
 */
abstract class Provider(val ctx: Context, val model: ProviderModel) {
    /**
     * Shows this provider's splash ad in container; false when it has none.
     */
    open fun attachSplashView(
        activity: Activity,
        container: FrameLayout,
        isFullScreen: Boolean,
        listener: SplashSource.SplashListener
    ): Boolean = false

    /**
     * A list ad for an ad position; null when this provider has none for it.
     */
    open fun getListAd(context: Context, adPosition: String): ListAd? = null
}
