/*
 * Holds the Pangolin fragment settings from the remote config key "pangolin_fragment_settings".
 * They are parsed when the object is first touched and reparsed on each ReloadEvent delivered on
 * the main thread. When a parse returns nothing, model stays null until a later reload succeeds.
 */
package com.elririx.view.configkcs

import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.ReloadEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object PangolinFragmentProvider {

    private const val PANGOLIN_FRAGMENT_SETTINGS = "pangolin_fragment_settings"

    var model: PangolinFragmentModel? = null

    init {
        reload()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadConfig(evt: ReloadEvent): Boolean {
        return reload()
    }

    private fun reload(): Boolean {
        model = KnewRemoteConfig.parse(PANGOLIN_FRAGMENT_SETTINGS, PangolinFragmentModel::class.java)
        return model != null
    }
}
