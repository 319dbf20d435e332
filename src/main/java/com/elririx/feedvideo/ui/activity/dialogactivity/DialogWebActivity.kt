/*
 * Loads the page named by metadata key web_dialog_detail_url into a full-screen WebView and turns
 * every navigation the page starts into a detail-page route. onCreate closes at once when the key
 * is missing or empty. Otherwise each link goes to toDetail, which sets the companion flag
 * clickToDetail, counts the click, sends a server event and finishes. finish drops the close
 * animation, and onDestroy tears down the WebView only when the layout was bound.
 */
package com.elririx.feedvideo.ui.activity.dialogactivity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.elririx.feedvideo.R
import com.elririx.feedvideo.databinding.DialogX5WebviewBinding
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.view.configkcs.AppSettingsProvider
import com.elririx.view.datastore.MyAppDataStore
import com.elririx.view.statistics.ACTIVITY_POPUP_FIRST
import com.elririx.view.utils.RouteUtils

/**
 * The remote-configured activity dialog (started by WebDialogUtils): shows web_dialog_detail_url
 * over the current screen; a tap on a link inside opens it as a detail page.
 */
class DialogWebActivity : AppCompatActivity() {

    companion object {
        /**
         * Whether the user went through to a detail page in this process (read by WebDialogUtils).
         */
        var clickToDetail = false
    }

    private lateinit var binding: DialogX5WebviewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_x5_webview)
        binding.tvClose.setOnClickListener { finish() }

        val url = AppSettingsProvider.model?.metadata?.getString("web_dialog_detail_url")
        // finish alone does not end onCreate, so the return keeps the WebView from being set up
        // without a URL.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true cancels the WebView's own navigation, so the dialog page never
            // changes and each link opens as a detail page instead.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                toDetail(request.url.toString())
                return true
            }
        }
        binding.webView.loadUrl(url)
    }

    private fun toDetail(url: String) {
        clickToDetail = true
        MyAppDataStore.addWebDialogClickTimes()
        EventTracking.EventBuilder(ACTIVITY_POPUP_FIRST)
            .addParam("click", 1)
            .send(this, true)
        RouteUtils.forwardToDetail(this, url, "", true, "DialogWebActivity", 100, -1, null)
        finish()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        // Checked because reading a lateinit property before it is assigned throws.
        if (this::binding.isInitialized) {
            binding.webView.destroy()
        }
        super.onDestroy()
    }
}
