/*
 * Holds the app id settings from the remote config key "volcengine_settings". They are parsed on
 * first use and reparsed for each ReloadEvent on the main thread. model has a public setter, but a
 * value set from outside lasts only until the next reload.
 */
package com.elririx.view.configkcs

import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.ReloadEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object VolcengineProvider {

    private const val VOLCENGINE_SETTINGS = "volcengine_settings"

    var model: VolcengineModel? = null

    init {
        reload()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadConfig(evt: ReloadEvent): Boolean {
        return reload()
    }

    private fun reload(): Boolean {
        model = KnewRemoteConfig.parse(VOLCENGINE_SETTINGS, VolcengineModel::class.java)
        return model != null
    }
}
