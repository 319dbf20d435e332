/*
 * Holds the version settings from the remote config key "kcs_version_settings". They are parsed
 * once when the object is first used, and again for each ReloadEvent on the main thread. model is
 * null whenever the last parse gave nothing, so readers must handle a missing value.
 */
package com.elririx.view.configkcs

import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.ReloadEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object KCSVersionSettingsProvider {

    private const val KCS_VERSION_SETTINGS = "kcs_version_settings"

    /** Read as `model` from Kotlin; callers that use the accessor form call getModel(). */
    @get:JvmName("model")
    var model: KCSVersionSettingsModel? = null
        private set

    fun getModel(): KCSVersionSettingsModel? = model

    init {
        reload()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadConfig(evt: ReloadEvent): Boolean {
        // The boolean result reports whether the reload produced a model.
        return reload()
    }

    private fun reload(): Boolean {
        model = KnewRemoteConfig.parse(KCS_VERSION_SETTINGS, KCSVersionSettingsModel::class.java)
        return model != null
    }
}
