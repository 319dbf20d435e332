/*
 * Holds the news_provider config read through KnewRemoteConfig; first use of the object parses it
 * and subscribes to ReloadEvent, so each reload parses it again, and model is null whenever parse
 * returns null.
 */
package com.elririx.lib.news

import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.ReloadEvent
import com.elririx.lib.news.models.NewsProviderModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The feed's categories and channels, from KCS key "news_provider".
 */
object NewsProvider {
    private const val REMOTE_CONFIG_KEY = "news_provider"

    var model: NewsProviderModel? = null

    init {
        reload()
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onReloadConfig(evt: ReloadEvent): Boolean {
        return reload()
    }

    private fun reload(): Boolean {
        model = KnewRemoteConfig.parse(REMOTE_CONFIG_KEY, NewsProviderModel::class.java)
        return model != null
    }
}
