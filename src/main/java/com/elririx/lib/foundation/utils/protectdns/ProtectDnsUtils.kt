package com.elririx.lib.foundation.utils.protectdns

import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.ReloadEvent
import com.orhanobut.logger.Logger

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Alternative Dopam base URLs ("oss dns") for release channels, from KCS key "protect_dns".
 */
object ProtectDnsUtils {
    private const val REMOTE_CONFIG_KEY = "protect_dns"

    data class Model(val urls: List<String>? = null)

    /**
     * Null until the first reload.
     */
    private var model: Model? = null

    /** Pre-init: the URLs of the cached or preset config. */
    fun preInit() {
        reload()
    }

    /** Init: follows later config reloads. */
    fun init() {
        // EventBus throws on a second register, so calling init again is a no-op.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onReloadConfig(evt: ReloadEvent) {
        reload()
    }

    private fun reload() {
        // Each reload replaces the whole model with what the current config gives.
        model = KnewRemoteConfig.parse(REMOTE_CONFIG_KEY, Model::class.java)
        Logger.t("lib_foundation").d("ProtectDns urls: ${model?.urls}")
    }

    /** Base URLs, each ending in "/" as Retrofit needs. */
    fun getDnsUrls(): List<String>? =
        model?.urls?.filter { it.isNotEmpty() }?.map { if (it.endsWith("/")) it else "$it/" }
}
