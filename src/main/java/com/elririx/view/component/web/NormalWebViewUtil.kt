/*
 * Wraps a NormalWebView for an Activity, receiving both the view's and its client's events,
 * updating the progress widget and forwarding the events to optional listeners. init must run
 * before any method that touches normalWebView, because it creates the view when none was assigned
 * and attaches this object as callback and client listener. addToViewGroupWithWebSource then
 * places the view inside the widget's root layout and adds that layout to a host group. Fullscreen
 * video state lives in video and fullscreen between onShowCustomView and onHideCustomView, and
 * onDestroy detaches the clients before destroying the view.
 */
package com.elririx.view.component.web

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

import androidx.lifecycle.LifecycleCoroutineScope

import com.elririx.lib.news.UserAgentProvider
import com.elririx.view.component.webwidget.NormalVideoImpl
import com.elririx.view.component.webwidget.WebDownloadUtil
import com.elririx.view.main.KnewView
import com.orhanobut.logger.Logger

import kotlinx.coroutines.launch

class NormalWebViewUtil(
        private val activity: Activity,
        private val lifecycleScope: LifecycleCoroutineScope,
        private val normalWebViewUtilsCallBack: NormalWebViewUtilsCallBack? = null,
        private val normalWebViewUtilsExtraCallBack: NormalWebViewUtilsExtraCallBack? = null
) : NormalWebView.NormalWebViewCallBack,
        NormalWebViewClient.NormalWebViewClientCallBack {
    /**
     * May be assigned before init to reuse an existing view; otherwise init creates one, and any
     * access before either throws UninitializedPropertyAccessException.
     */
    lateinit var normalWebView: NormalWebView
    /**
     * Set true in onShowCustomView and false in onHideCustomView; only this class writes it.
     */
    var fullscreen = false
        private set
    private var video: NormalVideoImpl? = null
    var webIcon: Bitmap? = null
    /**
     * Forwarding to the root layout forces the lazy widget to inflate; the initial 0 equals
     * View.VISIBLE, but the layout is untouched until the first assignment.
     */
    var visibility: Int = 0
        set(value) {
            normalWebWidgetUtil.rootLayout.visibility = value
            field = value
        }
    val metadataHash: HashMap<String, String> = HashMap()
    /**
     * Inflated on first access; its root layout is what gets added to host groups.
     */
    val normalWebWidgetUtil by lazy { NormalWebWidgetUtil(activity) }
    /**
     * The callback and client are attached only here, so a view assigned after init would receive
     * no events.
     */
    fun init() {
        if (!this::normalWebView.isInitialized) {
            Logger.t("lib_views").d("没有指定normalWebView,创建一个")
            normalWebView = NormalWebView(activity)
        } else {
            Logger.t("lib_views").d("指定了一个normalWebView")
        }
        normalWebView.setNormalWebViewCallBack(this)
        normalWebView.webViewClient = NormalWebViewClient(activity, this)
    }

    /**
     * Call after init; index 0 puts the web layout beneath children already in viewGroup, and
     * rootLayout can have only one parent, so adding it again while attached throws
     * IllegalStateException.
     */
    fun addToViewGroupWithWebSource(viewGroup: ViewGroup) {
        normalWebView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        normalWebWidgetUtil.addWeb2WebSourceGroup(normalWebView)
        viewGroup.addView(
                normalWebWidgetUtil.rootLayout, 0,
                ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onReceivedIcon(icon: Bitmap) {
        normalWebViewUtilsCallBack?.onReceivedIcon(icon)
        // Cached so callers can read the last favicon after the event.
        webIcon = icon
    }

    override fun onReceivedTitle(title: String) {
        normalWebViewUtilsCallBack?.onReceivedTitle(title)
    }

    override fun doUpdateVisitedHistory(url: String) {
        normalWebViewUtilsCallBack?.doUpdateVisitedHistory(url)
    }

    override fun onProgressChanged(newProgress: Int) {
        // Stored on the widget, which passes it to the bar only while isShowWebProgress is true.
        normalWebWidgetUtil.webProgressNum = newProgress
        normalWebViewUtilsCallBack?.onProgressChanged(newProgress)
    }

    override fun onUrlDownload(url: String, contentDisposition: String, mimetype: String) {
        // The extra listener claims the download by returning true; with no listener, or on false,
        // the built-in downloader handles it with the given disposition and MIME type.
        if (normalWebViewUtilsExtraCallBack == null || !normalWebViewUtilsExtraCallBack.onUrlDownload(url)) {
            WebDownloadUtil(KnewView.application).downloadAPK(url, contentDisposition, mimetype)
        }
    }

    /**
     * Opens a system picker for any openable file; the Activity must pass its result to
     * onActivityResult so the view receives FILE_CHOOSE_REQUEST_CODE with the chosen data.
     */
    override fun openFileChooseProcess() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), NormalWebView.FILE_CHOOSE_REQUEST_CODE)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        normalWebView.onFileChooseResult(requestCode, resultCode, data)
    }

    /**
     * A new video helper is made for each show, and fullscreen is set only after it has taken the
     * view and callback.
     */
    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        video = NormalVideoImpl(activity, normalWebView)
        video?.onShowCustomView(view, callback)
        fullscreen = true
    }

    /**
     * Clearing video makes videoCanGoBack false afterwards; fullscreen is reset either way, and
     * only a present listener gets onHideCustomView.
     */
    override fun onHideCustomView() {
        video?.onHideCustomView()
        video = null
        if (normalWebViewUtilsCallBack == null) {
            fullscreen = false
            return
        }
        fullscreen = false
        normalWebViewUtilsCallBack.onHideCustomView()
    }

    override fun onPageStarted(url: String) {
        normalWebViewUtilsCallBack?.onPageStarted(url) ?: return
    }

    override fun onPageFinished(url: String) {
        // The bar is hidden on finish whatever the last progress value was.
        normalWebWidgetUtil.completeProgress()
        normalWebViewUtilsCallBack?.onPageFinished(url)
    }

    override fun shouldOverrideUrlLoading(url: String): Boolean {
        // Without a listener, false lets the WebView load the URL itself.
        return normalWebViewUtilsCallBack?.shouldOverrideUrlLoading(url) ?: false
    }

    fun jsInterface(obj: Any, interfaceName: String) {
        normalWebView.addJavascriptInterface(obj, interfaceName)
    }

    /**
     * The script gets a javascript: prefix and its result is dropped because no callback is given.
     */
    fun callJs(js: String) {
        normalWebView.evaluateJavascript("javascript:$js", null)
    }

    /**
     * The suspend user agent lookup completes before the load starts; if the lifecycle scope is
     * cancelled first, the page is not loaded.
     */
    fun loadUrl(url: String) {
        lifecycleScope.launch {
            setUserAgent(url)
            normalWebView.loadUrl(url)
        }
    }

    fun reload() {
        normalWebView.reload()
    }

    /**
     * True only while a video helper exists and reports fullscreen, letting hosts close the video
     * before checking canGoBack.
     */
    fun videoCanGoBack(): Boolean {
        if (video === null) {
            return false
        } else {
            Log.e("asd","it.isFullScreen--"+video?.isFullScreen())
            return video?.isFullScreen() == true
        }
    }

    fun canGoBack(): Boolean {
        return normalWebView.canGoBack()
    }

    fun canGoForward(): Boolean {
        return normalWebView.canGoForward()
    }

    /**
     * Unlike onHideCustomView, this leaves video and fullscreen unchanged.
     */
    fun videoGoBack() {
        if (video?.isFullScreen() == true) {
            video?.onHideCustomView()
        }
    }

    fun goBack() {
        normalWebView.goBack()
    }

    fun goForward() {
        normalWebView.goForward()
    }

    fun clearHistory() {
        normalWebView.clearHistory()
    }

    fun onResume() {
        normalWebView.onResume()
    }

    fun onPause() {
        normalWebView.onPause()
    }

    /**
     * Clients are detached first so loading about:blank sends no events here; the instance cannot
     * be used after destroy.
     */
    fun onDestroy() {
        normalWebView.webViewClient = null
        normalWebView.webChromeClient = null
        normalWebView.loadUrl("about:blank")
        normalWebView.destroy()
    }

    /**
     * Null until the view has a URL.
     */
    val nowUrl: String?
        get() = normalWebView.url

    val nowTitle: String
        get() = normalWebView.title

    /**
     * The user agent is looked up per URL, so each loadUrl may change it for the whole view.
     */
    private suspend fun setUserAgent(url: String) {
        val settings = normalWebView.settings

        val userAgent = UserAgentProvider.find(activity, url)
        settings.userAgentString = userAgent
    }

    /**
     * Every call from the view reaches these methods only when a listener was passed in.
     */
    interface NormalWebViewUtilsCallBack {

        fun onReceivedIcon(icon: Bitmap)
        fun onReceivedTitle(title: String)
        fun doUpdateVisitedHistory(url: String)
        fun onProgressChanged(newProgress: Int)
        fun onHideCustomView()
        fun onPageStarted(url: String)
        fun onPageFinished(url: String)
        fun shouldOverrideUrlLoading(url: String): Boolean
    }

    /**
     * 扩展回调
     */
    interface NormalWebViewUtilsExtraCallBack {
        /*
        下载链接
         */
        fun onUrlDownload(url: String): Boolean
    }
}
