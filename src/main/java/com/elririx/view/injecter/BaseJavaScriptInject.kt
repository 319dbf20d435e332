package com.elririx.view.injecter

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.elririx.view.component.web.NormalWebViewUtil
import com.orhanobut.logger.Logger

/**
 * Registers itself on construction as window.<jsListenerName>; the page's scripts call its
 * onJsEvent with a JSON string.
 */
abstract class BaseJavaScriptInject(
    private val normalWebViewUtil: NormalWebViewUtil,
    val jsListenerName: String
) {
    /**
     * Page calls arrive off the main thread, while onEvent and callJs work with the WebView on the
     * main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The host whose pages this injector serves. */
    abstract val HOST: String

    init {
        // This runs before subclass properties are set, so registration must not read HOST or
        // subclass state.
        normalWebViewUtil.jsInterface(this, jsListenerName)
    }

    abstract fun onEvent(eventData: String)

    /**
     * Called on the WebView's JavaScript thread; failures are logged, not thrown into the page.
     */
    @JavascriptInterface
    fun onJsEvent(eventData: String) {
        // Posting lets onJsEvent return at once, so the page's script does not wait for onEvent.
        mainHandler.post {
            try {
                onEvent(eventData)
            } catch (t: Throwable) {
                Logger.e(t, "Bad eventData from Js side")
            }
        }
    }

    fun callJs(javascript: String) {
        // Runs at once on the main thread, otherwise posts it there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            normalWebViewUtil.callJs(javascript)
        } else {
            mainHandler.post { normalWebViewUtil.callJs(javascript) }
        }
    }

    fun isThisUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        // Exact host match: a subdomain of HOST does not count, and a URL without a host returns
        // false.
        return Uri.parse(url).host == HOST
    }
}
