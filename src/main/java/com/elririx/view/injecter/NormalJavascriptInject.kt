/*
 * Handles the general JavaScript bridge registered under jsListener. It injects COMMON_JS, which
 * defines window.sendEvent once, plus per-host scripts taken from InjectionProvider's model. Page
 * messages reach onEvent as JSON; "log" messages are only logged, and everything else goes to the
 * constructor callback. startInject hands the URL to checkLogsInjections, which compares the page
 * host with each injection's domains.
 */
package com.elririx.view.injecter

import android.net.Uri

import com.elririx.lib.foundation.utils.JsonUtils
import com.elririx.view.component.web.NormalWebViewUtil
import com.elririx.view.configkcs.InjectionProvider
import com.orhanobut.logger.Logger

class NormalJavascriptInject(normalWebViewUtil: NormalWebViewUtil, private val onEvent: (JsEventData) -> Unit) :
    BaseJavaScriptInject(normalWebViewUtil, "jsListener") {


    data class JsEventData(
        var eventName: String? = null,
        var message: String? = null,
        var sendType: String? = null
    )

    override val HOST: String
        get() = "cpu.baidu.com"

    /**
     * Only messages named "log" stay here; any other event name, including a null one, is
     * forwarded to the callback.
     */
    override fun onEvent(eventData: String) {
        val json = JsonUtils.parse(eventData, JsEventData::class.java)
        when {
            json.eventName == "log" -> {
                Logger.d("JSLog-normal: ${json.message}")
            }
            else -> {
                onEvent(json)
            }
        }
    }

    fun getOnEvent(): (JsEventData) -> Unit {
        return onEvent
    }

    fun injectCommonJs(url: String?) {
        val javascripts = mutableListOf<String>(
            COMMON_JS,
        )
        // Each script gets a trailing newline before it is sent to the page.
        javascripts.forEach { js ->
            callJs("$js\n")
        }
    }

    fun startInject(url: String?) {
        checkLogsInjections(url)
    }

    /**
     * Injection from webview_injections
     */
    private fun checkLogsInjections(url: String?) {
        // Any exception while parsing the URL or reading the model is logged, and no script is
        // sent.
        try {
            val host = Uri.parse(url).host ?: ""
            val jsCode = StringBuilder()
            InjectionProvider.model?.let { model ->
                model.webview_injections?.let { injections ->
                    injections.forEach { injection ->
                        if (injection.domains?.contains(host) == true && injection.script.isNullOrEmpty()
                                .not()
                        ) {
                            // Matched scripts are joined and sent once, after the loop
                            jsCode.append(injection.script).append('\n')
                        }
                    }
                    if (jsCode.isNotEmpty()) callJs(jsCode.toString())
                }
            }

        } catch (e: Exception) {
            Logger.e(e, "NormalJavascriptInject happen exception")
        }
    }


    companion object {
        const val BaiduCpuEvents = "BaiduCpuNativeLog"
        const val BaiduCpuEventsAsync = "async"
        const val BaiduCpuEventsRealtime = "realtime"

        /**
         * The helper forwards each message to whichever of the two bridges exists, so events reach
         * both injectors. The guard keeps the first definition if the script is injected again.
         */
        val COMMON_JS = """if (!window.sendEvent) {
    let sendEvent = data => {
        if (window.jsListener !== null && window.jsListener !== undefined) {
            window.jsListener.onJsEvent(data);
        }
        if (window.baiDuJsListener !== null && window.baiDuJsListener !== undefined) {
            window.baiDuJsListener.onJsEvent(data);
        }  
    }
    window.sendEvent = sendEvent
}"""
    }
}
