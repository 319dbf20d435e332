/*
 * Bridges a WebView page on the cpu.baidu.com host to Kotlin. startInject checks the URL, injects
 * the shared sendEvent helper and a scroll listener, then starts a coroutine that keeps trying to
 * take over the page's home-button clicks. Page messages arrive in onEvent as JSON under the
 * listener name passed to the base class. They are parsed into JsEventData, then logged or
 * forwarded to the callback. The run count, started flag and job are shared by timerInject,
 * stopTimerInject and reset. Receiving the injected-confirmation event ends the retry loop early.
 */
package com.elririx.view.injecter

import androidx.lifecycle.LifecycleCoroutineScope

import com.elririx.lib.foundation.utils.JsonUtils
import com.elririx.view.component.web.NormalWebViewUtil
import com.orhanobut.logger.Logger

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BaiduJavascriptInject(normalWebViewUtil: NormalWebViewUtil, private val onEvent: (JsEventData) -> Unit) :
    BaseJavaScriptInject(normalWebViewUtil, "baiDuJsListener") {

    data class JsEventData(
        var eventName: String? = null,
        var message: String? = null,
        var scrollInfo: ScrollInfo? = null,
    ) {
        data class ScrollInfo(
            var y: Double? = null,
            var percent: Double? = null,
        )
    }

    override val HOST: String
        get() = "cpu.baidu.com"

    /**
     * Messages named "log" go only to the logger and never reach the callback.
     */
    override fun onEvent(eventData: String) {
        val json = JsonUtils.parse(eventData, JsEventData::class.java)
        when {
            json.eventName == "log" -> {
                Logger.d("JSLog: ${json.message}")
            }
            // Once the page reports the click override is in place, the retry loop is cancelled
            // before the event is forwarded.
            json.eventName == HomeOnClickInjected -> {
                stopTimerInject()
                onEvent(json)
            }
            else -> {
                onEvent(json);
            }
        }
    }

    fun getOnEvent(): (JsEventData) -> Unit {
        return onEvent
    }

    /**
     * Counts retry rounds; stopTimerInject puts it back to 0 so the next start gets the full
     * number of tries.
     */
    private var timerInjectRunTimes = 0
    /**
     * Keeps repeated startInject calls, for example one per page load, from launching a second
     * loop while one is running.
     */
    private var isStartTimerInject = false
    private var timerJob: Job? = null
    fun reset() {
        stopTimerInject()
        isStartTimerInject = false;
    }


    fun startInject(lifecycleScope: LifecycleCoroutineScope, url: String?) {

        if (!isThisUrl(url)) {
            return
        }
        callJs(NormalJavascriptInject.COMMON_JS)
        callJs(SCROLL_EVENT_JS)
        timerInject(lifecycleScope)
    }

    private fun timerInject(lifecycleScope: LifecycleCoroutineScope) {
        if (isStartTimerInject) {
            return
        }
        isStartTimerInject = true
        timerJob = lifecycleScope.launch {
            // Normally 0 here, because stopTimerInject resets it. Starting at 0, the loop makes 11
            // rounds (count 1 through 11, breaking at 11 > 10), one every 500 ms, so about 5.5 s
            // in all.
            if (timerInjectRunTimes > 10) {
                stopTimerInject()
                return@launch
            }
            timerInjectRunTimes++
            delay(500L)
            while (true) {
                // Two class names are tried each round. The script's window.homeInjected guard
                // makes later rounds do nothing once one of them has matched.
                callJs(OVERRIDE_HOME_BY_CLASS.replace("%CLASSNAME%", "icon icon-home"))
                callJs(OVERRIDE_HOME_BY_CLASS.replace("%CLASSNAME%", "_2LOah"))
                if (timerInjectRunTimes > 10) {
                    break
                }
                timerInjectRunTimes++
                delay(500L)
            }
            stopTimerInject()
        }
    }

    private fun stopTimerInject() {
        timerJob?.cancel()
        timerInjectRunTimes = 0
        isStartTimerInject = false
    }

    companion object {
        const val HomeClickedEvent = "homeClicked"
        const val HomeOnClickInjected = "homeOnClickInjected"
        const val ScrolledEvent = "scrolled"

        /**
         * %CLASSNAME% is replaced before each call. The onclick returns false to block the
         * element's default action and posts homeClicked instead. A missing element produces a log
         * event rather than an error.
         */
        val OVERRIDE_HOME_BY_CLASS =
            """{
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
             
             window.sendEvent(JSON.stringify({eventName: '$HomeOnClickInjected'}))
         } else {
             window.sendEvent(JSON.stringify({eventName: 'log', message: 'Home element not found by class name %CLASSNAME%'}))
         }
     }
 }"""

        /**
         * Worked example: scrollY 500 with body clientHeight 2000 gives percent 25. The
         * scrollEventInjected flag stops re-injection from adding duplicate listeners.
         */
        val SCROLL_EVENT_JS = """if (!window.scrollEventInjected) {
    window.addEventListener('scroll', function() {
        var percent = window.scrollY / document.body.clientHeight * 100;
        window.sendEvent(JSON.stringify({ eventName: "$ScrolledEvent", scrollInfo: { y: window.scrollY, percent }}))
    })
    window.scrollEventInjected = true
}"""
    }
}
