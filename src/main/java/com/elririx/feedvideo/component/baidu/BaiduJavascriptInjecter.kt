/*
 * Injects JavaScript into pages on the Baidu CPU host and passes the events those pages send back
 * to a callback as JsEventData. startInjecter checks the host and a 200 ms throttle, then runs one
 * script made of COMMON_JS and two home-button overrides. The page sends JSON strings through the
 * jsListener bridge that the base class registers, and onEvent parses them. Window flags in the
 * script make each setup block run only once per page.
 */
package com.elririx.feedvideo.component.baidu

import com.just.agentweb.AgentWeb
import com.elririx.feedvideo.component.basejsinjecter.BaseJavaScriptInjecter
import com.elririx.lib.foundation.utils.JsonUtils
import com.orhanobut.logger.Logger

class BaiduJavascriptInjecter(agentWeb: AgentWeb, val onEvent: (JsEventData) -> Unit) :
    BaseJavaScriptInjecter(
        agentWeb,
        "jsListener"
    ) {
    companion object {
        const val HomeClickedEvent = "homeClicked"
        const val MoreClickedEvent = "moreClicked"
        const val ScrolledEvent = "scrolled"
        /**
         * Minimum gap in milliseconds between injections; calls within 200 ms of the previous
         * injection are dropped.
         */
        const val MinInjectInterval = 200L
        /**
         * Defines window.sendEvent and adds a single scroll listener reporting scrollY and its
         * percentage of the body height; e.g. scrollY 500 over clientHeight 2000 gives 25.
         */
        val COMMON_JS = """if (!window.sendEvent) {
    let sendEvent = data => {
        if (window.jsListener !== null && window.jsListener !== undefined) {
            window.jsListener.onJsEvent(data);
        }                    
    }
    window.sendEvent = sendEvent
}

if (!window.scrollEventInjected) {
    window.addEventListener('scroll', function() {
        var percent = window.scrollY / document.body.clientHeight * 100;
        window.sendEvent(JSON.stringify({ eventName: "$ScrolledEvent", scrollInfo: { y: window.scrollY, percent }}))
    })
    window.scrollEventInjected = true
}"""

        /**
         * Matching elements get a click handler that sends homeClicked and returns false to cancel
         * the default action.
         */
        val OVERRIDE_HOME_BY_CLASS = """{
     if (!window.homeInjected) {
         var elements = document.getElementsByClassName('%CLASSNAME%');
         if (elements.length) {
             for (var i = 0; i < elements.length; i++) {
                 elements[i].onclick=function() {
                     sendEvent(JSON.stringify({eventName: '$HomeClickedEvent'}));
                     return false;
                 }
             }
             window.homeInjected = true
             console.log('home injected')
             
             window.sendEvent(JSON.stringify({eventName: 'homeOnClickInjected'}))
         } else {
             window.sendEvent(JSON.stringify({eventName: 'log', message: 'Home element not found by class name %CLASSNAME%'}))
         }
     }
 }"""
    }

    data class JsEventData(
        var eventName: String? = null,
        var message: String? = null,
        var scrollInfo: ScrollInfo? = null
    ) {
        data class ScrollInfo(
            var y: Int? = null,
            var percent: Float? = null
        )
    }
    private var lastInject: Long = 0L

    private val code by lazy {
        buildString {
            append(COMMON_JS).appendln()
            // 两种首页按钮类名都注入
            append(OVERRIDE_HOME_BY_CLASS.replace("%CLASSNAME%", "icon icon-home")).appendln()
            // Both blocks share window.homeInjected, so if 'icon icon-home' matches, this block is
            // skipped.
            append(OVERRIDE_HOME_BY_CLASS.replace("%CLASSNAME%", "_2LOah")).appendln()

        }
    }

    override fun onEvent(eventData: String) {
        val data = JsonUtils.parse(eventData, JsEventData::class.java)
        // Log events go only to Logger and never reach the callback.
        if (data.eventName == "log") {
            Logger.d("JSLog: " + data.message)
        } else {
            onEvent.invoke(data)
        }
    }

    fun startInjecter(url: String?) {
        if (!BaiduUtils.isBaiDuCpuUrl(url)) {
            return
        }

        if (System.currentTimeMillis() - lastInject < MinInjectInterval) {
            return
        }
        lastInject = System.currentTimeMillis()

        Logger.d("Inject JS for observe event success")

        callJs(code)
    }
}
