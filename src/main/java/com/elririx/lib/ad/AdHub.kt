package com.elririx.lib.ad

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

import com.elririx.lib.ad.models.ProviderModel
import com.elririx.lib.ad.pangolin.PangolinProvider
import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.orhanobut.logger.Logger

/**
 * The ad providers named in KCS key "ad_providers", in order.
 */
object AdHub {
    private const val REMOTE_CONFIG_KEY = "ad_providers"

    data class Model(val providers: List<ProviderModel>? = null)

    private var providers: List<Provider> = emptyList()

    /** Creates (and so initialises) the configured providers once. */
    fun preload() {
        /**
         * A config with no known providers leaves the list empty, so every call parses the config
         * again.
         */
        if (providers.isNotEmpty()) return
        /**
         * A missing or unparsable key gives no providers.
         */
        val models = KnewRemoteConfig.parse(REMOTE_CONFIG_KEY, Model::class.java)?.providers.orEmpty()
        /**
         * Unknown names are logged and dropped. Config order is kept and decides which provider is
         * asked first.
         */
        providers = models.mapNotNull {
            when (it.name) {
                PangolinProvider.NAME -> PangolinProvider(Foundation.context, it)
                else -> {
                    Logger.t("lib_ad").w("unknown ad provider ${it.name}")
                    null
                }
            }
        }
    }

    /**
     * The first provider that shows a splash ad; false (nothing attached, no callback) when none.
     */
    fun attachSplashView(
        activity: Activity,
        container: FrameLayout,
        isFullScreen: Boolean,
        listener: SplashSource.SplashListener
    ): Boolean {
        preload()
        // any stops at the first true, so later providers are never asked.
        return providers.any { it.attachSplashView(activity, container, isFullScreen, listener) }
    }

    /**
     * A list ad for the ad position from the first provider that has one; null when none.
     */
    fun getListAd(context: Context, adPosition: String): ListAd? {
        preload()
        // Stops at the first non-null ad.
        return providers.firstNotNullOfOrNull { it.getListAd(context, adPosition) }
    }
}
