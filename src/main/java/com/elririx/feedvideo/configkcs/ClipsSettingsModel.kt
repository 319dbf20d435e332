/*
 * Holds the parsed clips settings, whose values sit in metadata; the constants name keys for that
 * metadata.
 */
package com.elririx.feedvideo.configkcs

import com.elririx.lib.foundation.models.MetadataModel

data class ClipsSettingsModel(
    var metadata: MetadataModel,
) {
    /**
     * Each constant is a key string, not a value.
     */
    companion object{
        const val BACK_PRESS_ON_MAIN_ACTIVITY = "back_press_on_main_activity"
        const val BACK_PRESS_ON_MAIN_ACTIVITY_TEXT = "back_press_on_main_activity_text"
        const val IS_SHOW_HOT_ICON = "is_show_hot_icon"
        const val IS_SHOW_ABOUT_US_ICON = "is_show_about_us_icon"
        const val AD_SPLASH_IS_FULL_SCREEN = "ad_splash_is_full_screen"
        const val AD_SPLASH_SHOW_AFTER_START_APPS = "ad_splash_show_after_start_apps"
    }
}
