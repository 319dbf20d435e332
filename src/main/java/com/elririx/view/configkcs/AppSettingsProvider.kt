/*
 * Holds the app settings parsed from the remote config key "app_settings". Touching the object the
 * first time parses them and registers it for ReloadEvent. Each event then parses again on the
 * main thread and replaces model, which becomes null when parse returns nothing.
 */
package com.elririx.view.configkcs

import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.ReloadEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object AppSettingsProvider {

    private const val APP_SETTINGS = "app_settings"

    /** Read as `model` from Kotlin; callers that use the accessor form call getModel(). */
    @get:JvmName("model")
    var model: AppSettingsModel? = null
        private set

    fun getModel(): AppSettingsModel? = model

    init {
        reload()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadConfig(evt: ReloadEvent): Boolean {
        // Returns whether the reload produced a model.
        return reload()
    }

    private fun reload(): Boolean {
        model = KnewRemoteConfig.parse(APP_SETTINGS, AppSettingsModel::class.java)
        return model != null
    }
}
