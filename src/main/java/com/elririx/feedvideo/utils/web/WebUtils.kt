/*
 * Wraps AgentWeb setup for one web container. The constructor picks a web view type and builds a
 * ready AgentWeb whose indicator, clients and optional layout depend on the flags, then holds it
 * until loadUrl starts loading. Page events and link decisions are passed on to an optional
 * OnWebCallBack. agentWeb exists only after loadUrl, so needDownLoadListener and addVideoToolBar
 * must be called after it, and webToolbar is assigned only when isAddToolbar is true.
 */
package com.elririx.feedvideo.utils.web

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.just.agentweb.AgentWeb
import com.just.agentweb.LollipopFixedWebView
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.elririx.feedvideo.App
import com.elririx.feedvideo.R
import com.elririx.feedvideo.databinding.FragmentTwkWebToolbarBinding
import com.elririx.feedvideo.ui.view.OverScrollRefreshWebView
import com.elririx.feedvideo.ui.view.VideoWebView
import com.elririx.lib.news.UserAgentProvider

class WebUtils(private val activity: Activity,
               private val webContainer: ViewGroup,
               private val onCallBack: OnWebCallBack? = null,
               private val isUseWebProgress: Boolean = false,
               private val isUseWebDropDownRefresh: Boolean = false,
               private val isAddToolbar: Boolean = false,
               private val isShowWebSource: Boolean = false) {

    /**
     * Created for every instance, but its web layout is built only when isShowWebSource causes it
     * to be read.
     */
    private val webSourceUtils = WebSourceUtils(activity)
    lateinit var agentWeb: AgentWeb
    private val webView: WebView
    private val preAgentWeb: AgentWeb.PreAgentWeb
    lateinit var webToolbar: Toolbar

    init {
        // OverScrollRefreshWebView is used when drop-down refresh is wanted, and VideoWebView
        // otherwise; the cast below treats either one as a LollipopFixedWebView.
        webView = if (isUseWebDropDownRefresh) {
            OverScrollRefreshWebView(activity)
        } else {
            VideoWebView(activity)
        }
        webView.overScrollMode=View.OVER_SCROLL_NEVER
        preAgentWeb = initBuilder(webView as LollipopFixedWebView)
    }

    private fun initBuilder(webView: WebView): AgentWeb.PreAgentWeb {
        val builder = AgentWeb.with(activity)
                .setAgentWebParent(webContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .run {
                    if (isUseWebProgress) {
                        useDefaultIndicator()
                    } else {
                        closeIndicator()
                    }
                }
                .apply {
                    // Every call inside apply acts on that same builder, and apply returns it to
                    // createAgentWeb.
                    this.interceptUnkownUrl()
                            .setWebView(webView)
                            .setWebChromeClient(object : WebChromeClient() {
                                override fun getDefaultVideoPoster(): Bitmap? {
                                    // A blank 50x50 bitmap replaces the default poster only on API
                                    // levels 21 through 23. On API 22, for example, neither
                                    // comparison is true, so the else branch runs.
                                    return if (Build.VERSION_CODES.LOLLIPOP > Build.VERSION.SDK_INT || Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                        super.getDefaultVideoPoster()
                                    } else {
                                        //Android 5.0 --- 6.0 使用空白的视频封面
                                        Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
                                    }
                                }

                                override fun onReceivedTitle(view: WebView?, title: String?) {
                                    super.onReceivedTitle(view, title)
                                    onCallBack?.onReceivedTitle(title)
                                }

                                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                                    super.onProgressChanged(view, newProgress)
                                    onCallBack?.onProgressChanged(newProgress)
                                }
                            })
                            .setWebViewClient(object : WebViewClient() {
                                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                    onCallBack?.onPageStarted(view, url, favicon)
                                }

                                override fun onPageFinished(view: WebView?, url: String?) {
                                    onCallBack?.onPageFinished(view, url)
                                }

                                // If the callback says the URL opens another app, returning true
                                // stops the web view from loading it. With no callback, or a false
                                // answer, the default handling decides. This overload receives a
                                // request and the next one a plain string, so both entry points
                                // ask the callback.
                                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                                    onCallBack?.apply {
                                        if (isOpenThirdApp(request.url.toString())) {
                                            return true
                                        }
                                    }
                                    return super.shouldOverrideUrlLoading(view, request)
                                }

                                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                                    onCallBack?.apply {
                                        if (isOpenThirdApp(url)) {
                                            return true
                                        }
                                    }
                                    return super.shouldOverrideUrlLoading(view, url)
                                }
                            })
                    if (isShowWebSource) {
                        setWebLayout(webSourceUtils.webSourceLayout)
                    }
                }
        // ready() gives a PreAgentWeb that holds the configured view but loads nothing until go is
        // called.
        return builder.createAgentWeb().ready()
    }


    fun loadUrl(url: String) {
        // The user agent is set before go, so the page's first request already carries it.
        addUserAgent(url)
        // Assigns agentWeb. The toolbar and source view below, and the other public methods,
        // depend on it being set.
        agentWeb = preAgentWeb.go(url)
        if (isAddToolbar) {
            webToolbar = addVideoToolBar()
        }
        if (isShowWebSource) {
            webSourceUtils.addSourceView(agentWeb, url)
        }
    }

    /**
     * 需要下载支持
     */
    fun needDownLoadListener() {
        agentWeb.apply {
            // Each download started by the page creates a new WebDownloadUtils on the application
            // instance and passes it only the URL; the other arguments are ignored.
            webCreator.webView.setDownloadListener { url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long ->
                val webDownloadUtils = WebDownloadUtils(App.getInstance())
                webDownloadUtils.downloadAPK(url)
            }
        }
    }

    /**
     * UA优化
     */
    private fun addUserAgent(url: String) {
        val userAgent = UserAgentProvider.makeUserAgent(activity, url)
        // When the provider returns null, the web view keeps the user agent it already had.
        if (userAgent != null) {
            webView.settings.userAgentString = userAgent
        }
    }

    /**
     * 添加Video 工具条支持
     */
    fun addVideoToolBar(): Toolbar {
        val binding = DataBindingUtil.inflate<FragmentTwkWebToolbarBinding>(LayoutInflater.from(activity), R.layout.fragment_twk_web_toolbar, null, false)
        agentWeb.apply {
            // The toolbar view is added as a child of the web view itself, not of the container.
            this.webCreator.webView.addView(binding.root)
        }
        return binding.toolbarVideo
    }

    /**
     * Receives progress, page start, page finish and title events, and answers whether a URL
     * should go to another app; a true answer makes both shouldOverrideUrlLoading overloads skip
     * loading it.
     */
    interface OnWebCallBack {
        /**
         * 进度改变后的回调
         */
        fun onProgressChanged(newProgress: Int)

        /**
         * 网页开始加载回调
         */
        fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)

        /**
         * 网页加载完成后回调
         */
        fun onPageFinished(view: WebView?, url: String?)

        /**
         * 网页加载完成后title回调
         */
        fun onReceivedTitle(title: String?)

        /**
         * 网页是否打开第三方的界面
         */
        fun isOpenThirdApp(url: String): Boolean
    }
}
