/*
 * Singleton that parses the app_settings remote config into an AppSettingsModel when first
 * accessed and again for each RemoteConfig.ReloadEvent on the default EventBus.
 */
package com.elririx.feedvideo.umeng

import com.elririx.lib.foundation.remote_config.RemoteConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

object AppSettingsProvider {

    private const val APP_SETTINGS_KEY = "app_settings"
    var model: AppSettingsModel? = null

    init {
        reload()
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onReloadConfig(evt: RemoteConfig.ReloadEvent) = reload()

    private fun reload(): Boolean {
        // If parse returns null, model becomes null and any earlier settings are lost.
        model = RemoteConfig.parse(APP_SETTINGS_KEY, AppSettingsModel::class.java)
        return model != null
    }
}
