/*
 * Keeps the chosen text size level and maps it to sizes for web pages. The level is loaded from
 * DataStore when the object is first used and written back by saveTextSizeType, which also posts
 * an onTextChanged event and a tracking event. getWebSize returns a configured size for the
 * current level only when the page's host, or the all-channels marker, is on the whitelist and
 * font scaling is enabled in the remote settings. Otherwise it returns the none size.
 */
package com.elririx.view.utils

import android.net.Uri
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.view.configkcs.TextSizeSettingsModel
import com.elririx.view.configkcs.TextSizeSettingsProvider
import com.elririx.view.datastore.DataStoreUtils
import com.elririx.view.eventbus.onTextChanged
import com.elririx.view.main.KnewView
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus

object TextSizeUtils {
    enum class TextSizeType {
        NONE, SMALL, MIDDLE, BIG, HUGE
    }

    var textSizeType = TextSizeType.MIDDLE
    private val PREFS_KEY_TEXT_SIZE_TYPE: Preferences.Key<String> = stringPreferencesKey("text_size_type")
    const val ALL_CHANNEL: String = "__ALL__"

    init {
        textSizeType = TextSizeType.MIDDLE
        // The stored enum name is read with MIDDLE as the default. Any string that matches none of
        // the four names, including a stored "NONE", becomes NONE.
        textSizeType = when (DataStoreUtils.read(
            PREFS_KEY_TEXT_SIZE_TYPE,
            TextSizeType.MIDDLE.name
        )) {
            TextSizeType.SMALL.name -> TextSizeType.SMALL
            TextSizeType.MIDDLE.name -> TextSizeType.MIDDLE
            TextSizeType.BIG.name -> TextSizeType.BIG
            TextSizeType.HUGE.name -> TextSizeType.HUGE
            else -> TextSizeType.NONE
        }
    }

    fun saveTextSizeType(type: TextSizeType) {
        // The in-memory level changes at once. The event is posted from the save callback, so
        // listeners run only when DataStore invokes it.
        textSizeType = type
        DataStoreUtils.save(PREFS_KEY_TEXT_SIZE_TYPE, textSizeType.name) {
            EventBus.getDefault().post(onTextChanged())
        }
        EventTracking.EventBuilder("text_size_choose").addParam("value", textSizeType.name)
            .send(KnewView.application, true)
    }

    fun getWebSize(
        webWhiteList: TextSizeSettingsModel.WebWhiteList?,
        url: String?,
        none: Int,
        small: Int,
        middle: Int,
        big: Int,
        huge: Int
    ): Int {
        try {
            val host = Uri.parse(url).host
            val level = webWhiteList?.level
            // If the whitelist or its list is null, no host matches and the none fallback is
            // returned.
            webWhiteList?.white_list?.forEach { whiteHost ->
                if (whiteHost == host || whiteHost == ALL_CHANNEL) {
                    TextSizeSettingsProvider.model?.apply {
                        // When scaling is disabled, later whitelist entries are still visited, but
                        // none can return, so the result falls through to the none fallback.
                        if (this.enable_font_scale == true) {

                            // For example, with level BIG, a matching host and level.big null, a
                            // caller passing big = 18 gets 18.
                            return when (textSizeType) {
                                TextSizeType.SMALL -> level?.small?.toInt() ?: small
                                TextSizeType.MIDDLE -> level?.middle?.toInt() ?: middle
                                TextSizeType.BIG -> level?.big?.toInt() ?: big
                                TextSizeType.HUGE -> level?.huge?.toInt() ?: huge
                                else -> level?.none?.toInt() ?: none
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while parsing the URL or matching is logged, and the none fallback
            // below is used.
            Logger.e(e, "getWebSize 报错")
        }
        return webWhiteList?.level?.none?.toInt() ?: none
    }

}
