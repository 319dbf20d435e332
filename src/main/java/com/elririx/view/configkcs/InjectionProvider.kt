/*
 * Holds the script injection rules parsed from the remote config key "webview_injection_settings".
 * They are parsed on first use and again on each ReloadEvent, delivered on the main thread. model
 * has a public setter, but the next reload overwrites any value set from outside.
 */
package com.elririx.view.configkcs

import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.ReloadEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object InjectionProvider {

    private const val INJECTION_SETTINGS = "webview_injection_settings"

    var model: InjectionModel? = null

    init {
        reload()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadConfig(evt: ReloadEvent): Boolean {
        return reload()
    }

    private fun reload(): Boolean {
        model = KnewRemoteConfig.parse(INJECTION_SETTINGS, InjectionModel::class.java)
        return model != null
    }
}
