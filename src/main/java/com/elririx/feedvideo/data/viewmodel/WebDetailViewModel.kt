/*
 * Backs a web detail screen. bindTo stores the layout binding, builds a WebUtils around the root
 * layout with onWebCallback, loads the model's URL and may show a non-WiFi toast. Page starts
 * record the URL being loaded, while page finishes and progress changes rerun both script
 * injecters against a URL. Events from the Baidu injecter close the activity, set a read-more flag
 * or raise the stored scroll maxima. bindTo must run before getToolbar, clickShareBtn or any
 * injecter use, because binding and webUtils are lateinit.
 */
package com.elririx.feedvideo.data.viewmodel

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil

import com.jaeger.library.StatusBarUtil
import com.elririx.feedvideo.R
import com.elririx.feedvideo.component.baidu.BaiduJavascriptInjecter
import com.elririx.feedvideo.component.mangguo.MangGuoJavascriptInjecter
import com.elririx.feedvideo.data.datamodel.WebDetailDataModel
import com.elririx.feedvideo.databinding.ActivityDetailContainerBinding
import com.elririx.feedvideo.databinding.WidgetToastBinding
import com.elririx.feedvideo.ui.activity.WebDetailActivity
import com.elririx.feedvideo.umeng.AppSettingsProvider
import com.elririx.feedvideo.utils.web.WebUrlUtils
import com.elririx.feedvideo.utils.web.WebUtils
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.lib.foundation.utils.SystemUtils
import com.orhanobut.logger.Logger

class WebDetailViewModel(
        private val activity: WebDetailActivity,
        val model: WebDetailDataModel
) : BaseViewModel() {

    /**
     * Largest scroll offset and percentage reported so far; onJsEvent only ever raises them.
     */
    private var maxScrollY: Int = 0
    private var maxScrollPercent: Float = 0.0f
    private var readMoreClicked = false
    /**
     * Starts as the model's URL and is replaced by each URL from onPageStarted. onProgressChanged
     * injects against it because that callback carries no URL.
     */
    private var readyLoadUrl: String? = model.url

    @Bindable
    fun getFakeStatusBarColor(): Int {
        return if (model.isShowBlackBackToolBar) Color.WHITE else Color.BLACK
    }

    @get:Bindable
    val isShowBlackBackToolBar: Boolean
        get() = model.isShowBlackBackToolBar

    @Bindable
    fun getPageTitle(): String {
        return this.model.pageTitle
    }

    /**
     * In black-back mode this also switches the status bar to light mode with a white color and
     * sets a white navigation bar before returning the binding's toolbar. Otherwise it returns the
     * WebUtils toolbar.
     */
    fun getToolbar(): Toolbar {
        if (model.isShowBlackBackToolBar) {
            StatusBarUtil.setLightMode(activity)
            StatusBarUtil.setColorNoTranslucent(activity, Color.WHITE)
            activity.setNavigationBarColor(R.color.white)
            return binding.toolbarBlackBack
        } else {
            return webUtils.webToolbar
        }
    }

    private val webDetailMenuViewModel = WebDetailMenuViewModel(activity)
    private lateinit var binding: ActivityDetailContainerBinding
    private var toolbar: Toolbar? = null
    lateinit var webUtils: WebUtils

    /**
     * Built on the first startInjecter call, when webUtils.agentWeb already exists. Its callback
     * routes page events to onJsEvent.
     */
    private val baiduJavascriptInjecter: BaiduJavascriptInjecter by lazy {
        BaiduJavascriptInjecter(webUtils.agentWeb) {
            onJsEvent(it)
        }
    }

    private val mangGuoJavascriptInjecter: MangGuoJavascriptInjecter by lazy {
        MangGuoJavascriptInjecter(webUtils.agentWeb)
    }

    fun bindTo(binding: ActivityDetailContainerBinding) {
        Log.e("asd", "bindTo--" + model.url)
        this.binding = binding
        this.binding.viewModel = this
        // WebUtils gets the inverse of isShowBlackBackToolBar, matching getToolbar, which uses the
        // WebUtils toolbar only when the black-back toolbar is off.
        webUtils = WebUtils(activity, binding.rootLayout, onWebCallback,
                true, false, !model.isShowBlackBackToolBar,model.category.isShowWebSource)
        webUtils.loadUrl(model.url)
        webUtils.needDownLoadListener()

        notWifiShowToast()
    }

    val onWebCallback: WebUtils.OnWebCallBack = object : WebUtils.OnWebCallBack {

        override fun isOpenThirdApp(url: String): Boolean {
            Log.e("asd", "isOpenThirdApp--" + url)

            // An autoplay_jump event is logged on every check, whatever handleThirdApp then
            // returns.
            EventTracking.EventBuilder("autoplay_jump")
                    .addParam("content", "detail_to_detail")
                    .send(activity, true)

            return WebUrlUtils.handleThirdApp(activity, url)
        }

        override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
            Log.e("asd", "onPageStarted--" + url)
            readyLoadUrl = url
        }

        override fun onPageFinished(webView: WebView?, url: String?) {
            startInjecter(url)
        }

        override fun onReceivedTitle(title: String?) {
        }

        // Runs many times while a page loads, so both injecters can be started repeatedly for the
        // same readyLoadUrl.
        override fun onProgressChanged(newProgress: Int) {
            startInjecter(readyLoadUrl)
        }

    }

    private fun startInjecter(url: String?) {
        baiduJavascriptInjecter.startInjecter(url)
        mangGuoJavascriptInjecter.startInjecter(url)
    }

    fun onJsEvent(eventData: BaiduJavascriptInjecter.JsEventData) {
        when (eventData.eventName) {
            "homeClicked" -> {
                Logger.d("home clicked!")
                activity.finish()
            }
            "moreClicked" -> {
                Logger.d("read more clicked!")
                readMoreClicked = true
            }
            "scrolled" -> {
                // coerceAtLeast keeps the running maximum, and a missing scrollInfo counts as 0.
                // With a stored 300 and an event y of 120, the value stays 300.
                maxScrollY = maxScrollY.coerceAtLeast(eventData.scrollInfo?.y ?: 0)
                maxScrollPercent = maxScrollPercent.coerceAtLeast(eventData.scrollInfo?.percent ?: 0f)
            }
        }
    }

    companion object {
        /**
         * Read once when the companion is initialized; if the settings model is null, all three
         * values are null. wifiToastNum is shared by every instance in the process.
         */
        val isWifiToastShow = AppSettingsProvider.model?.getMetadataValue<Boolean>("is_wifi_toast_show")
        var wifiToastNum: Int? = AppSettingsProvider.model?.getMetadataValue<Int>("wifi_toast_num")
        val wifiToastContent:String ?= AppSettingsProvider.model?.getMetadataValue<String>("wifi_toast_content")
    }

    // Shows the configured toast when not on WiFi, while the remaining count is positive
    fun notWifiShowToast() {
        // Only an explicit false stops here; a null flag falls through. A null count passes the
        // next check but is blocked by the later Int check.
        if (isWifiToastShow == false) {
            return
        }

        if (wifiToastNum is Int && wifiToastNum!! <= 0) {
            return
        }

        if (wifiToastContent.isNullOrEmpty()) {
            return
        }
        // Each toast shown on a non-WiFi connection uses up one of the shared count. With a count
        // of 2, two screen openings show the toast and the third returns at the count check.
        if (wifiToastNum is Int) {
            if (SystemUtils.connectivityStatusName(activity) != "WIFI") {
                showToast(wifiToastContent!!)
                WebDetailViewModel.wifiToastNum = WebDetailViewModel.wifiToastNum!! - 1
            }
        }
    }



    private fun showToast(msg: String) {
        val bindingView: WidgetToastBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.widget_toast, null, false)
        bindingView.msg = msg
        Toast(activity).apply {
            view = bindingView.root
            duration = Toast.LENGTH_LONG
            show()
        }
    }

    fun clickShareBtn(view: View) {
        // The URL and title are read from the WebView at click time, so sharing reflects the page
        // the user has navigated to, not model.url.
        webDetailMenuViewModel.nowUrl = webUtils.agentWeb.webCreator.webView.url
        webDetailMenuViewModel.nowTitle = webUtils.agentWeb.webCreator.webView.title
        webDetailMenuViewModel.showPopWindow(view)
    }
}
