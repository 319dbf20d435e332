/*
 * Connects the channel list to the Pangolin content SDK: it maps Pangolin channel types to their
 * fragments and serves per-channel settings from the pangolin_channel_settings remote config. The
 * settings are parsed when the object is first used and parsed again on each ReloadEvent,
 * delivered on the main thread. init only starts the SDK, with debug output off, and is separate
 * from that first settings load.
 */
package com.elririx.pangolin

import android.app.Application
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.ReloadEvent
import com.elririx.lib.news.models.NewsChannelModel
import com.elririx.pangolin.fragment.PangolinGridVideoFragment
import com.elririx.pangolin.fragment.PangolinImmersiveVideoFragment
import com.elririx.pangolin.fragment.PangolinNewsTabsFragment
import com.elririx.pangolin.fragment.PangolinOneTabFragment
import com.elririx.view.ui.fragment.basefragment.KnewBaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Pangolin content SDK (DP): its init, its channel pages and their per-channel settings.
 */
object PangolinUtils {
    private const val PANGOLIN_CHANNEL_SETTINGS = "pangolin_channel_settings"

    private var settings: PangolinChannelSettingsModel? = null

    /**
     * Loads before subscribing, so the first reader sees settings even if no reload event has been
     * posted yet.
     */
    init {
        reload()
        EventBus.getDefault().register(this)
    }

    fun init(app: Application) {
        DPSdk.init(app, DPSdkConfig.Builder().debug(false).build())
    }

    /**
     * Null for a type that is not a Pangolin page, so the next SDK gets its turn.
     */
    fun createFragmentForViewPager(type: NewsChannelModel.Type, realIndex: Int): KnewBaseFragment? {
        // The pager index is passed unchanged to each fragment's create.
        return when (type) {
            NewsChannelModel.Type.PANGOLIN_NEWS_TABS -> PangolinNewsTabsFragment.create(realIndex)
            NewsChannelModel.Type.PANGOLIN_NEWS_ONE_TAB -> PangolinOneTabFragment.create(realIndex)
            NewsChannelModel.Type.PANGOLIN_GRID_VIDEO -> PangolinGridVideoFragment.create(realIndex)
            NewsChannelModel.Type.PANGOLIN_IMMERSIVE_VIDEO -> PangolinImmersiveVideoFragment.create(realIndex)
            else -> null
        }
    }

    /**
     * The settings entry whose title is the channel's, or null.
     */
    fun getChannelSettings(title: String): PangolinChannelSettingsModel.ChannelSettings? {
        // Exact, case-sensitive title match; with duplicate titles the first entry wins, and a
        // missing config or channel list gives null.
        return settings?.channels?.firstOrNull { it.title == title }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadConfig(evt: ReloadEvent) {
        reload()
    }

    private fun reload() {
        settings = KnewRemoteConfig.parse(PANGOLIN_CHANNEL_SETTINGS, PangolinChannelSettingsModel::class.java)
    }
}
