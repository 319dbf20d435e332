/*
 * Remote config data for the Pangolin content fragments: one app id and three groups of ad code
 * ids, for news, video and grid video pages. Every field is nullable with a null default, so a
 * partial config still builds a model and any single id may be missing.
 */
package com.elririx.view.configkcs

/**
 * Pangolin (穿山甲) app id and the ad code ids its content fragments show.
 */
data class PangolinFragmentModel(
    val ad_app_id: String? = null,
    val news_ad_code_id: NewsAdCodeId? = null,
    val video_ad_code_id: VideoAdCodeId? = null,
    val grid_video_ad_code_id: GridVideoAdCodeId? = null,
) {
    data class NewsAdCodeId(
        val news_list_ad_code_id: String? = null,
        val news_first_ad_code_id: String? = null,
        val news_second_ad_code_id: String? = null,
        val video_first_ad_code_id: String? = null,
        val video_second_ad_code_id: String? = null,
        val related_ad_code_id: String? = null,
        val news_draw_ad_code_id: String? = null,
    )

    data class VideoAdCodeId(
        val ad_code_id: String? = null,
        val native_ad_code_id: String? = null,
    )

    data class GridVideoAdCodeId(
        val ad_grid_code_id: String? = null,
        val ad_draw_code_id: String? = null,
        val native_ad_draw_code_id: String? = null,
    )
}
