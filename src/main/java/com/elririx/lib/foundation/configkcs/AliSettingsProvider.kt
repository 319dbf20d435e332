/*
 * Parses KCS key ali_settings into model on first use of the object and again on every ReloadEvent
 * from the default EventBus. model becomes null whenever parsing returns null, and onReloadConfig
 * reports whether a model was found.
 */
package com.elririx.lib.foundation.configkcs

import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.ReloadEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Alibaba HA (TLog / APM) settings from KCS key "ali_settings".
 */
object AliSettingsProvider {
    private const val ALI_SETTINGS = "ali_settings"

    data class Model(
        val app_key: String? = null,
        val app_secret: String? = null,
        val rsa_public_key: String? = null,
        val log_enable: Boolean? = null,
        val apm_enable: Boolean? = null,
        // INFO|WARN|DEBUG|ERROR|VERBOSE
        val log_level: String? = null
    )

    var model: Model? = null

    init {
        // reload runs before register, so model is set before any event can arrive.
        reload()
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onReloadConfig(evt: ReloadEvent): Boolean {
        return reload()
    }

    private fun reload(): Boolean {
        model = KnewRemoteConfig.parse(ALI_SETTINGS, Model::class.java)
        return model != null
    }
}
