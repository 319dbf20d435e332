/*
 * Keeps the remote-config entry under app_settings parsed as AppSettingsModel, filling it on first
 * access to the object and parsing it again whenever EventBus delivers a RemoteConfig.ReloadEvent
 * on the main thread.
 */
package com.elririx.view.umeng

import com.elririx.lib.foundation.remote_config.RemoteConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object AppSettingsProvider {

    private const val APP_SETTINGS_KEY = "app_settings"

    var model: AppSettingsModel? = null

    init {
        reload()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadConfig(evt: RemoteConfig.ReloadEvent): Boolean {
        return reload()
    }

    private fun reload(): Boolean {
        // A null parse result overwrites any earlier model, so readers see null rather than stale
        // settings.
        model = RemoteConfig.parse(APP_SETTINGS_KEY, AppSettingsModel::class.java)
        return model != null
    }
}
