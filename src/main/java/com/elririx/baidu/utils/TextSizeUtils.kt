package com.elririx.baidu.utils

import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.elririx.view.configkcs.TextSizeSettingsModel
import com.elririx.view.configkcs.TextSizeSettingsProvider
import com.elririx.view.utils.TextSizeUtils.ALL_CHANNEL
import com.elririx.view.utils.TextSizeUtils.TextSizeType
import com.elririx.view.utils.TextSizeUtils.textSizeType
import com.orhanobut.logger.Logger

/**
 * Font size codes of the Baidu content SDK ("reg", "lrg", ...), String twin of
 * view.utils.TextSizeUtils.getWebSize, keyed on the channel title.
 */
object TextSizeUtils {

    /**
     * The user's chosen level applies only when the channel title, or ALL_CHANNEL, is in the white
     * list and font scaling is on; otherwise the "none" level. A missing level falls back to the
     * caller's default for that step.
     */
    fun getFontSize(
        webWhiteList: TextSizeSettingsModel.WebWhiteList?,
        title: String,
        none: String,
        small: String,
        middle: String,
        big: String,
        huge: String
    ): String {
        val level = webWhiteList?.levelStr
        try {
            // A null webWhiteList or a null white_list counts as not listed.
            val listed = webWhiteList?.white_list?.any { it == title || it == ALL_CHANNEL } == true
            if (listed && TextSizeSettingsProvider.model?.enable_font_scale == true) {
                // Example: textSizeType BIG with level.big null gives the caller's big value.
                return when (textSizeType) {
                    TextSizeType.SMALL -> level?.small ?: small
                    TextSizeType.MIDDLE -> level?.middle ?: middle
                    TextSizeType.BIG -> level?.big ?: big
                    TextSizeType.HUGE -> level?.huge ?: huge
                    else -> level?.none ?: none
                }
            }
        } catch (e: Exception) {
            // Any failure while reading the settings falls through to the none level below.
            Logger.e(e, "getFontSize 报错")
        }
        return level?.none ?: none
    }

    /**
     * An unknown code gives the SDK's regular size.
     */
    fun str2CpuLpFontSize(size: String): CpuLpFontSize {
        // The match is exact and case-sensitive.
        return CpuLpFontSize.values().firstOrNull { it.value == size } ?: CpuLpFontSize.REGULAR
    }
}
