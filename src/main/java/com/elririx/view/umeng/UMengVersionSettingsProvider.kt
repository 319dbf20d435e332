/*
 * Parses the umeng_settings_version remote-config entry into UMengSettingsVersionModel on first
 * access to the object, then again on each RemoteConfig.ReloadEvent that EventBus delivers on the
 * main thread.
 */
package com.elririx.view.umeng

import com.elririx.lib.foundation.remote_config.RemoteConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object UMengVersionSettingsProvider {

    private const val UMENG_SETTINGS_VERSION = "umeng_settings_version"

    var model: UMengSettingsVersionModel? = null

    init {
        reload()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadConfig(evt: RemoteConfig.ReloadEvent): Boolean {
        return reload()
    }

    /**
     * Public, so callers can force a re-parse without an event; it returns false and leaves model
     * null when parsing yields nothing.
     */
    fun reload(): Boolean {
        model =
            RemoteConfig.parse(UMENG_SETTINGS_VERSION, UMengSettingsVersionModel::class.java)
        return model != null
    }
}
