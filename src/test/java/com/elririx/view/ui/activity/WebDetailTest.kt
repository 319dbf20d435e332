/*
 * Covers RouteUtils.forwardToDetail and the WebDetailActivity family under Robolectric: which
 * class a style name routes to, and how each page drives its web view through normalWebViewUtil.
 * Each test opens a page with an intent that carries a WebDetailDataModel and drains the main
 * looper. It then reads the web view's shadow, or calls the WebViewClient, WebChromeClient,
 * download listener and JavaScript bridges directly, as the framework would. KcsFixture.load runs
 * before each test, and the After hook clears InjectionProvider.model, so neither the config nor
 * an injection list carries over from one test to the next.
 */
package com.elririx.view.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import com.elririx.view.R
import com.elririx.view.ui.activity.model.WebDetailDataModel
import com.elririx.view.utils.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.elririx.testing.AppTestRunner
import com.elririx.testing.KcsFixture
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.app.DownloadManager
import android.content.Context
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.elririx.lib.foundation.utils.JsonUtils
import com.elririx.view.configkcs.InjectionModel
import com.elririx.view.configkcs.InjectionProvider
import com.elririx.view.injecter.BaiduJavascriptInject
import com.elririx.view.injecter.NormalJavascriptInject
import org.junit.After
import androidx.databinding.DataBindingUtil
import com.elririx.view.databinding.WidgetToastBinding

/** Routing to the registered detail pages and what those pages do with their web view. */
@RunWith(AppTestRunner::class)
class WebDetailTest {
    private val url = "http://127.0.0.1/article/n1001.html"

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun presetConfig() {
        // earlier tests in this process leave a cached config: the preset, as a new install
        KcsFixture.load()
    }

    /**
     * Builds and sets up the given class with the model as an extra, by default carrying only the
     * URL. It then drains the looper so that work the page posts during setup, such as the load,
     * is done before the asserts.
     */
    private fun <T : WebDetailActivity> open(cls: Class<T>, model: WebDetailDataModel = WebDetailDataModel(url = url)): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
            .putExtra(RouteUtils.BUNDLE_WEB_DETAIL_DATA_MODEL, model)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /**
     * Shadow of the page's web view, used to read loads and back calls and to reach its clients
     * and bridges.
     */
    private fun WebDetailActivity.web() = shadowOf(normalWebViewUtil.normalWebView)

    /**
     * Forwards from a bare AppCompatActivity and reads the intent that Robolectric recorded
     * instead of launching it. It checks that the URL arrived inside the model and returns the
     * target class name.
     */
    private fun route(url: String, style: String?): String {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RouteUtils.forwardToDetail(from, url, comeFromFragmentName = "f", textZoomSize = null, realIndex = 0, webDetailStyle = style)
        val started = shadowOf(from).nextStartedActivity
        assertEquals(url, (started.getSerializableExtra(RouteUtils.BUNDLE_WEB_DETAIL_DATA_MODEL) as WebDetailDataModel).url)
        return started.component!!.className
    }

    @Test
    fun routePicksTheStyleElseTheDefault() {
        // A known style name picks its class. A null or unknown style falls back to
        // VideoWebDetailActivity, for an article URL and a video URL alike.
        assertEquals(WebDetailNoRightDeleteActivity::class.java.name, route(url, "WebDetailNoRightDeleteActivity"))
        assertEquals(NormalWebActivity::class.java.name, route("http://h/video?id=1", "NormalWebActivity"))
        assertEquals(VideoWebDetailActivity::class.java.name, route("http://h/video?id=1", null))
        assertEquals(VideoWebDetailActivity::class.java.name, route(url, "unknown"))
    }

    @Test
    fun detailLoadsTheUrlWithTheUserAgentOfItsHostAndCloses() {
        val activity = open(WebDetailActivity::class.java)
        assertEquals(url, activity.web().lastLoadedUrl)
        val ua = activity.normalWebViewUtil.normalWebView.settings.userAgentString
        assertTrue(ua, ua.contains(" KnewsApp/1."))
        activity.findViewById<View>(R.id.iv_right_delete).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backStepsThroughWebHistoryBeforeLeaving() {
        val activity = open(WebDetailActivity::class.java)
        // Back calls goBack while the web view can go back and does not finish the page. It
        // finishes only once there is no history left.
        activity.web().setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, activity.web().goBackInvocations)
        assertFalse(activity.isFinishing)
        activity.web().setCanGoBack(false)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun textSizeChoiceZoomsThePage() {
        val activity = open(WebDetailActivity::class.java)
        val webView = activity.normalWebViewUtil.normalWebView
        // Text zoom is applied when a page starts: the middle size gives 120, and picking the big
        // radio button in the text-size popup raises it to 140.
        activity.web().webViewClient.onPageStarted(webView, url, null)
        assertEquals(120, webView.settings.textZoom)  // middle
        activity.findViewById<View>(R.id.iv_text_size).performClick()
        idle()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<RadioButton>(R.id.rb_big).performClick()
        idle()
        assertEquals(140, webView.settings.textZoom)
    }

    @Test
    fun thirdPartyLinkOpensItsAppWebLinkStaysInThePage() {
        val activity = open(WebDetailActivity::class.java)
        val webView = activity.normalWebViewUtil.normalWebView
        val client = activity.web().webViewClient
        @Suppress("DEPRECATION")
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1/article/n1002.html"))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        @Suppress("DEPRECATION")
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://dl/x"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("weixin://dl/x"), started.data)
    }

    @Test
    fun videoDetailOverlaysItsToolbarAndWarnsOnMobileData() {
        val activity = open(VideoWebDetailActivity::class.java)
        assertEquals(url, activity.web().lastLoadedUrl)
        // The video page adds its toolbar inside the web view.
        assertNotNull(activity.normalWebViewUtil.normalWebView.findViewById(R.id.toolbar_video))
        // The test environment counts as a non-WiFi network, so opening the video page shows the
        // traffic warning as a custom toast whose view is bound to WidgetToastBinding.
        val toast = DataBindingUtil.getBinding<WidgetToastBinding>(ShadowToast.getLatestToast().view!!)!!
        assertEquals("当前为非WiFi网络，请注意流量消耗", toast.msg)
    }

    @Test
    fun normalWebAndNoRightDeleteHideTheirButtons() {
        // NormalWebActivity hides both the delete and the text-size buttons and loads from cache
        // first. WebDetailNoRightDeleteActivity hides only the delete button.
        val normal = open(NormalWebActivity::class.java, WebDetailDataModel(realIndex = -1, url = url))
        assertEquals(View.GONE, normal.findViewById<View>(R.id.iv_right_delete).visibility)
        assertEquals(View.GONE, normal.findViewById<View>(R.id.iv_text_size).visibility)
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, normal.normalWebViewUtil.normalWebView.settings.cacheMode)
        val noDelete = open(WebDetailNoRightDeleteActivity::class.java)
        assertEquals(View.GONE, noDelete.findViewById<View>(R.id.iv_right_delete).visibility)
        assertEquals(View.VISIBLE, noDelete.findViewById<View>(R.id.iv_text_size).visibility)
    }

    @After
    fun noInjections() { InjectionProvider.model = null }

    @Test
    fun scriptsOfTheHostAreInjectedAndBridgesReport() {
        InjectionProvider.model = InjectionModel(listOf(
            InjectionModel.Injection(listOf("127.0.0.1"), "window.mine=1"),
            InjectionModel.Injection(listOf("other.example"), "window.other=1")))
        val activity = open(WebDetailActivity::class.java)
        val webView = activity.normalWebViewUtil.normalWebView
        activity.web().webViewClient.onPageStarted(webView, url, null)
        val js = activity.web().lastEvaluatedJavascript
        assertTrue(js, js.contains("window.mine=1") && !js.contains("window.other"))
        (activity.web().getJavascriptInterface("jsListener") as NormalJavascriptInject)
            .onJsEvent("{\"eventName\":\"BaiduCpuNativeLog\",\"sendType\":\"async\",\"message\":\"m1\"}")
        idle()
        assertEquals(listOf("m1"), activity.viewModel.baiduCpuNativeLogList.toList())

        // A cpu.baidu.com page gets the Baidu scroll script, and a homeClicked event on
        // baiDuJsListener finishes the page.
        activity.web().webViewClient.onPageStarted(webView, "https://cpu.baidu.com/1022/a", null)
        assertTrue(activity.web().lastEvaluatedJavascript.contains("scrollEventInjected"))
        (activity.web().getJavascriptInterface("baiDuJsListener") as BaiduJavascriptInject)
            .onJsEvent("{\"eventName\":\"homeClicked\"}")
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun baiduHomeInjectionStopsOnceInjected() {
        val activity = open(WebDetailActivity::class.java)
        val webView = activity.normalWebViewUtil.normalWebView
        activity.web().webViewClient.onPageStarted(webView, "https://cpu.baidu.com/1022/a", null)
        // After 1.2 s of looper time a home script has been evaluated. Once the page reports
        // homeOnClickInjected, another 3 s passes with javascript:marker still the last script,
        // which shows that the home injection stopped repeating.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1200))
        assertTrue(activity.web().lastEvaluatedJavascript.contains("homeInjected"))
        (activity.web().getJavascriptInterface("baiDuJsListener") as BaiduJavascriptInject)
            .onJsEvent("{\"eventName\":\"homeOnClickInjected\"}")
        idle()
        activity.normalWebViewUtil.callJs("marker")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3000))
        assertEquals("javascript:marker", activity.web().lastEvaluatedJavascript)
    }

    @Test
    fun fullScreenVideoIsLeftFirstOnBack() {
        val activity = open(WebDetailActivity::class.java)
        val video = View(activity)
        var hidden = 0
        // Showing a custom view puts it in a FrameLayout and hides the web view. The first back
        // press removes it, calls the callback once and shows the web view again, without
        // finishing the page.
        activity.web().webChromeClient.onShowCustomView(video, WebChromeClient.CustomViewCallback { hidden++ })
        assertTrue(video.parent is FrameLayout)
        assertEquals(View.GONE, activity.normalWebViewUtil.normalWebView.visibility)
        activity.onBackPressed()
        assertEquals(null, video.parent)
        assertEquals(1, hidden)
        assertEquals(View.VISIBLE, activity.normalWebViewUtil.normalWebView.visibility)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun downloadLinkGoesToDownloadManagerThenInstalls() {
        val activity = open(WebDetailActivity::class.java)
        val apk = "http://127.0.0.1/files/app.apk"
        // A download start enqueues exactly one DownloadManager request for the URL. Marking it
        // successful and broadcasting ACTION_DOWNLOAD_COMPLETE with its id makes the page start an
        // install intent with the APK MIME type and a content URI under the app's fileprovider
        // authority.
        activity.web().downloadListener.onDownloadStart(apk, "ua", "", "application/vnd.android.package-archive", 10)
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val dm = shadowOf(manager)
        assertEquals(1, dm.requestCount)
        // Reads the id the manager assigned; it is needed both to look up the request and to
        // address the completion broadcast.
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(dm.getRequest(id))
        assertEquals(Uri.parse(apk), request.uri)
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        idle()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(install.data.toString(), install.data.toString().startsWith("content://com.elririx.feedvideo.baixing.fileprovider/"))
    }

    @Test
    fun simpleWebLoadsItsUrlAndStepsBack() {
        // SimpleWebActivity takes its title and URL as plain string extras, not as a
        // WebDetailDataModel.
        val intent = Intent(RuntimeEnvironment.getApplication(), SimpleWebActivity::class.java)
            .putExtra("title", "t").putExtra("url", url)
        val activity = Robolectric.buildActivity(SimpleWebActivity::class.java, intent).setup().get()
        idle()
        val web = shadowOf(activity.normalWebViewUtil.normalWebView)
        assertEquals(url, web.lastLoadedUrl)
        web.setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        assertFalse(activity.isFinishing)
    }
}
