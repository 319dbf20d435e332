/*
 * A WebView subclass that applies one set of settings when it is built. It forwards chrome-client
 * events and downloads to a single callback, set with setNormalWebViewCallBack, and events that
 * arrive while no callback is set are dropped. For file inputs it keeps the page's pending
 * ValueCallback. onShowFileChooser stores it and asks the callback to open a chooser. The host
 * must later pass its activity result to onFileChooseResult with request code 159, so the page
 * gets its answer.
 */
package com.elririx.view.component.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * The app's WebView: common settings, and chrome events (title, progress, full-screen video, file
 * chooser, downloads) passed to a NormalWebViewCallBack.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class NormalWebView(private val activity: Activity) : WebView(activity) {
    /**
     * There is only one callback; setting a new one replaces the old one.
     */
    private var callBack: NormalWebViewCallBack? = null
    /**
     * This is the page's pending file-chooser answer, or null when no chooser is open. It is
     * cleared whenever it is answered, so this class never answers one request twice.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    init {
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            mediaPlaybackRequiresUserGesture = false
            // Compatibility mode lets an https page load some insecure content, such as images,
            // instead of blocking all of it.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        webChromeClient = object : WebChromeClient() {
            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                icon?.let { callBack?.onReceivedIcon(it) }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                title?.let { callBack?.onReceivedTitle(it) }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                callBack?.onProgressChanged(newProgress)
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // The full-screen handler needs both the view and the callback, so a request
                // missing either one is ignored.
                if (view == null || callback == null) return
                callBack?.onShowCustomView(view, callback)
            }

            override fun onHideCustomView() {
                callBack?.onHideCustomView()
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // A chooser still open gets an empty answer before the next one starts.
                this@NormalWebView.filePathCallback?.onReceiveValue(null)
                this@NormalWebView.filePathCallback = filePathCallback
                val cb = callBack
                // With no callback there is nothing to open a chooser. The stored answer is
                // dropped, and returning false tells WebView the request was not handled.
                if (cb == null) {
                    this@NormalWebView.filePathCallback = null
                    return false
                }
                cb.openFileChooseProcess()
                return true
            }
        }
        // Missing download fields become empty strings, so the callback always receives non-null
        // values.
        setDownloadListener { url, _, contentDisposition, mimetype, _ ->
            callBack?.onUrlDownload(url ?: "", contentDisposition ?: "", mimetype ?: "")
        }
    }

    fun setNormalWebViewCallBack(callBack: NormalWebViewCallBack?) {
        this.callBack = callBack
    }

    /**
     * Answers the page's file chooser with the picked files (request code 159).
     */
    fun onFileChooseResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with other request codes are ignored, and the pending chooser stays open.
        if (requestCode != FILE_CHOOSE_REQUEST_CODE) return
        val cb = filePathCallback ?: return
        // The field is cleared before answering, so a second result for the same request returns
        // at the line above.
        filePathCallback = null
        // parseResult turns the result code and intent into URIs. A cancelled pick gives null,
        // which tells the page that nothing was chosen.
        cb.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
    }

    interface NormalWebViewCallBack {
        fun onReceivedIcon(icon: Bitmap)
        fun onReceivedTitle(title: String)
        fun onProgressChanged(newProgress: Int)
        fun onUrlDownload(url: String, contentDisposition: String, mimetype: String)
        fun openFileChooseProcess()
        fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback)
        fun onHideCustomView()
    }

    companion object {
        const val FILE_CHOOSE_REQUEST_CODE = 159
    }
}
