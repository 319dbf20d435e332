/*
 * Backs a web feed fragment. It decides which links open in a new window, sets the WebView text
 * zoom from the remote text-size settings, and forwards log messages from page JavaScript to event
 * tracking. baseUrl, the channel URL, is used both by the link check and as the url field of the
 * log event.
 */
package com.elririx.view.ui.fragment.model

import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.lib.foundation.utils.JsonUtils
import com.elririx.view.component.webwidget.ShouldOverrideUrlUtil
import com.elririx.view.configkcs.TextSizeSettingsProvider
import com.elririx.view.injecter.NormalJavascriptInject
import com.elririx.view.main.KnewView
import com.elririx.view.utils.TextSizeUtils

class WebFragmentViewModel(state: SavedStateHandle) : BaseFragmentViewModel(state) {
    val baseUrl = newsChannelModel.url

    /**
     * 是否可以打开新的Url
     */
    fun canOpenNewUrl(url: String): Boolean {
        return ShouldOverrideUrlUtil.urlStartWithHttp(url) && newsCategoryModel.isOpenInNewWindow() && (Uri.parse(
            baseUrl
        ).path != Uri.parse(url).path)
    }

    /**
     * 设置频道页的 webview textZoom
     */
    fun setWebTextZoomInFeed(webView: WebView, url: String?) {
        // The feed zoom setting may be null when no settings model is loaded, and getWebSize's
        // result is applied as a percentage text zoom.
        webView.settings.textZoom = TextSizeUtils.getWebSize(
            TextSizeSettingsProvider.model?.web_zoom_in_feed,
            url, 100, 100, 120, 140, 160
        )
    }

    fun sourceNativeLogs(eventData: NormalJavascriptInject.JsEventData) {
        // Nothing is tracked for a null message, and a non-null message is wrapped in a
        // one-element list before it is serialized.
        eventData.message?.let {
            val logs = mutableListOf<String>()
            logs.add(it)
            EventTracking.EventBuilder("source_native_log")
                .addParam("logs", JsonUtils.serialize(logs))
                .addParam("url", baseUrl).addParam("send_type", eventData.sendType)
                .addParam("type", "list")
                .apply {
                    // Only "realtime" and "async" send the event, passing true and false
                    // respectively, and any other sendType builds the event without sending it.
                    when (eventData.sendType) {
                        "realtime" -> this.send(
                            KnewView.application, true
                        )
                        "async" -> this.send(
                            KnewView.application, false
                        )
                    }
                }
        }
    }
}
