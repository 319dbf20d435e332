package com.elririx.pangolin

/**
 * KCS "pangolin_channel_settings": widget settings per channel title. Every field is optional;
 * the pages use their own defaults for missing ones.
 */
data class PangolinChannelSettingsModel(
    val channels: List<ChannelSettings>? = null
) {
    /**
     * Matched to a channel by exact title. If two entries share a title, only the first one is
     * used.
     */
    data class ChannelSettings(
        val title: String? = null,
        val hide_close: Boolean? = null,
        val show_guide: Boolean? = null,
        val progress_bar_style: Int? = null,
        val allow_detail_screen_on: Boolean? = null,
        val allow_detail_show_lock: Boolean? = null,
        val show_refresh_anim: Boolean? = null,
        val offscreen_page_limit: Int? = null
    )
}
