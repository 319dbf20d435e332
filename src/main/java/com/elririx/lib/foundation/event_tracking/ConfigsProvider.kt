/*
 * Builds the list of analytics adapters from KCS key event_tracking, on first use and on every
 * ReloadEvent, and falls back to UMeng alone when the key does not parse. Unknown adapter names
 * are dropped, so a config that names only unknown adapters yields an empty list.
 */
package com.elririx.lib.foundation.event_tracking

import com.elririx.lib.foundation.event_tracking.umeng.UMengAdapter
import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.ReloadEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Which analytics adapters run, from KCS key "event_tracking"; UMeng alone without config.
 */
object ConfigsProvider {
    private const val REMOTE_CONFIG_KEY = "event_tracking"

    data class Model(val adapters: List<AdapterConfig>? = null) {
        data class AdapterConfig(val name: String, val excluded_events: List<String>? = null)
    }

    private val defaultModel = Model(listOf(Model.AdapterConfig(UMENG)))
    private const val UMENG = "umeng"

    var adapters: List<Adapter> = build(defaultModel)
        private set

    init {
        reload()
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onReloadConfig(evt: ReloadEvent) {
        reload()
    }

    /**
     * A parsed config with no adapters list gives an empty list; the default is used only when
     * parsing returns null.
     */
    private fun reload() {
        adapters = build(KnewRemoteConfig.parse(REMOTE_CONFIG_KEY, Model::class.java) ?: defaultModel)
    }

    private fun build(model: Model): List<Adapter> = model.adapters.orEmpty().mapNotNull {
        when (it.name) {
            UMENG -> UMengAdapter(it)
            else -> null
        }
    }
}
