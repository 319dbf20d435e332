/*
 * Hosts WebViewFragment and KeepInMemoryWebViewFragment in a bare, themed AppCompatActivity and
 * checks a WEB channel page. The page loads its configured URL, keeps same-path links, starts a
 * detail activity for other paths, steps back through history and reloads. The keep-in-memory
 * variant also keeps one web view, never destroyed, across detach and attach. Before each test
 * NewsProvider.model is replaced by a config with one category and one channel, and
 * MainDataModel.reLoadPagerBeanList rebuilds the pages from it, so index 0 passed to create is
 * that channel. After puts back the captured preset and rebuilds again.
 */
package com.elririx.view.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.elririx.lib.foundation.utils.JsonUtils
import com.elririx.lib.news.NewsProvider
import com.elririx.lib.news.models.NewsProviderModel
import com.elririx.view.main.MainDataModel
import com.elririx.view.ui.activity.VideoWebDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.elririx.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf

/** A web channel page (channel type WEB) of a category that opens other paths in a detail page. */
@RunWith(AppTestRunner::class)
class WebViewFragmentTest {
    private val page = "http://127.0.0.1/web/list.html"

    /**
     * Captured when the test instance is built, before webChannel replaces the model, so that
     * After can restore it.
     */
    private val preset = NewsProvider.model

    @Before
    fun webChannel() {
        NewsProvider.model = JsonUtils.parse("""{"majorProvider":"DOPAM","newsCategoryModels":[{"title":"网页",
            "openInNewWindow":true,"channels":[{"title":"站点","type":"WEB","metadata":{"url":"$page"}}]}],"metadata":{}}""",
            NewsProviderModel::class.java)
        MainDataModel.reLoadPagerBeanList()
    }

    @After
    fun presetChannels() {
        NewsProvider.model = preset
        MainDataModel.reLoadPagerBeanList()
    }

    private lateinit var activity: AppCompatActivity

    private fun show(fragment: WebViewFragment): WebViewFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the created activity before setup drives its lifecycle, so the views
        // created after that use it.
        activity = controller.get().apply { setTheme(com.elririx.view.R.style.KnewViewTheme) }
        controller.setup()
        // A generated id gives the fragment transaction a container. commitNow adds the fragment
        // synchronously, before the looper is drained.
        val root = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(root)
        activity.supportFragmentManager.beginTransaction().add(root.id, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun channelPageLoadsOpensOtherPathsInDetailGoesBackAndRefreshes() {
        val fragment = show(WebViewFragment.create(0))
        val webView = fragment.normalWebViewUtil.normalWebView
        val web = shadowOf(webView)
        assertEquals(page, web.lastLoadedUrl)
        @Suppress("DEPRECATION")
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(webView, "$page?p=2"))
        @Suppress("DEPRECATION")
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(webView, "http://127.0.0.1/article/n1001.html"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VideoWebDetailActivity::class.java.name, started.component!!.className)

        // onBackPress returns true only when it handled the press by going back in the web view.
        // With no history it returns false and leaves the press to the activity.
        assertFalse(fragment.onBackPress())
        web.setCanGoBack(true)
        assertTrue(fragment.onBackPress())
        assertEquals(1, web.goBackInvocations)

        // reFlush reloads the current page.
        fragment.reFlush()
        assertEquals(1, web.reloadInvocations)
    }

    @Test
    fun keepInMemoryPageKeepsItsWebViewWhenTheViewIsDropped() {
        val fragment = show(KeepInMemoryWebViewFragment.create(0))
        val webView = fragment.normalWebViewUtil.normalWebView
        // Detach drops the fragment's view and attach creates it again. The same web view instance
        // comes back, not destroyed and still holding its page.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertSame(webView, fragment.normalWebViewUtil.normalWebView)
        assertFalse(shadowOf(webView).wasDestroyCalled())
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
    }
}
