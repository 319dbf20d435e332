/*
 * Holds the list of activities that may be closed by swiping, from the remote config key
 * "swipe_activity_settings". It parses on first use and after each ReloadEvent on the main thread.
 * A reload that finds nothing sets model back to null, so an old list does not outlive that
 * reload.
 */
package com.elririx.view.configkcs

import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.ReloadEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object SwipeActivityProvider {

    private const val SWIPE_ACTIVITY_SETTINGS = "swipe_activity_settings"

    var model: SwipeActivityModel? = null

    init {
        reload()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadConfig(evt: ReloadEvent): Boolean {
        return reload()
    }

    private fun reload(): Boolean {
        model = KnewRemoteConfig.parse(SWIPE_ACTIVITY_SETTINGS, SwipeActivityModel::class.java)
        return model != null
    }
}
