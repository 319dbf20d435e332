/*
 * A WebViewClient that forwards URL decisions, page start, page finish and history updates to one
 * callback given at construction. Events whose URL is null are dropped. Both
 * shouldOverrideUrlLoading overloads, the request form and the older string form, go through the
 * same callback method, so URL handling is the same on older and newer systems.
 */
package com.elririx.view.component.web

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Passes page events to a NormalWebViewClientCallBack.
 */
class NormalWebViewClient(
    private val activity: Activity,
    private val callBack: NormalWebViewClientCallBack
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A request without a URL is left for the web view to load itself.
        val url = request?.url?.toString() ?: return false
        return callBack.shouldOverrideUrlLoading(url)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        url ?: return false
        return callBack.shouldOverrideUrlLoading(url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        url?.let { callBack.onPageStarted(it) }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        url?.let { callBack.onPageFinished(it) }
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        url?.let { callBack.doUpdateVisitedHistory(it) }
    }

    interface NormalWebViewClientCallBack {
        fun doUpdateVisitedHistory(url: String)
        fun onPageStarted(url: String)
        fun onPageFinished(url: String)
        fun shouldOverrideUrlLoading(url: String): Boolean
    }
}
