/*
 * Keeps model in step with the remote config entry named by CLIPS_SETTINGS: it parses once on
 * first access and again on each ReloadEvent from the default EventBus, delivered on the main
 * thread.
 */
package com.elririx.feedvideo.configkcs

import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.ReloadEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal object ClipsSettingsProvider {

    private const val CLIPS_SETTINGS = "clips_settings"

    var model: ClipsSettingsModel? = null

    init {
        reload()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadConfig(evt: ReloadEvent): Boolean {
        return reload()
    }

    private fun reload(): Boolean {
        model = KnewRemoteConfig.parse(CLIPS_SETTINGS, ClipsSettingsModel::class.java)
        // Returns false when parsing gave null; model then becomes null rather than keeping the
        // old value.
        return model != null
    }
}
