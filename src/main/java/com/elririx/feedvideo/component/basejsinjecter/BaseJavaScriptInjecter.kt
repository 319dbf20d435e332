/*
 * Registers itself as a named AgentWeb JavaScript bridge, receives string events from page script
 * and runs scripts in the page.
 */
package com.elririx.feedvideo.component.basejsinjecter

import android.webkit.JavascriptInterface
import com.just.agentweb.AgentWeb
import com.orhanobut.logger.Logger

abstract class BaseJavaScriptInjecter(val agentWeb: AgentWeb, val jsListenerName: String) {
    init {
        agentWeb.jsInterfaceHolder.addJavaObject(jsListenerName, this)
    }

    abstract fun onEvent(eventData: String)

    @JavascriptInterface
    fun onJsEvent(eventData: String) {
        try {
            // Exceptions from a subclass's onEvent are logged rather than thrown back into the
            // bridge.
            onEvent(eventData)
        } catch (t: Throwable) {
            Logger.e(t, "Bad eventData from Js side")
        }
    }

    fun callJs(javascript: String) {
        agentWeb.jsAccessEntrace.callJs(javascript)

    }
}
