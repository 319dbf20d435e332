/*
 * Holds font-scaling and web-zoom settings in nested immutable data classes. Every property is
 * nullable and defaults to null, so a model built with no arguments carries no values. Per-element
 * sizes use Level, and the web entries pair a string list with numeric and text level tables.
 */
package com.elririx.view.configkcs

data class TextSizeSettingsModel(
    val enable_font_scale: Boolean? = null,
    val enable_font_scale_in_detail_page: Boolean? = null,
    val enable_font_scale_in_home_page: Boolean? = null,
    val icon_in_home_page: String? = null,
    val web_zoom_in_feed: WebWhiteList? = null,
    val web_zoom_in_detail: WebWhiteList? = null,
    val top_tab_text_view: Level? = null,
    val bottom_tab_image_view_width: Level? = null,
    val bottom_tab_image_view_height: Level? = null,
    val bottom_tab_text_view: Level? = null,
    val item_title_text_view: Level? = null,
    val item_sub_title_text_view: Level? = null,
    val normal_text_view: Level? = null,
    val baidu_cpu_sdk: WebWhiteList? = null
) {

    data class WebWhiteList(
        val white_list: List<String>? = null,
        val level: Level? = null,
        val levelStr: LevelStr? = null
    )

    /**
     * Holds one Double per size step, from none to huge; any step may stay null while others are
     * set.
     */
    data class Level(
            val none: Double? = null,
            val small: Double? = null,
            val middle: Double? = null,
            val big: Double? = null,
            val huge: Double? = null
    )

    /**
     * Uses the same five steps as Level, but with String values.
     */
    data class LevelStr(
        val none: String? = null,
        val small: String? = null,
        val middle: String? = null,
        val big: String? = null,
        val huge: String? = null
    )
}
