package com.elririx.feedvideo.utils

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.elririx.feedvideo.R
import com.elririx.feedvideo.ui.activity.MainActivityTest
import com.elririx.feedvideo.ui.activity.SplashScreenActivityTest
import com.elririx.feedvideo.ui.activity.SplashScreenActivityTest.Companion.idle
import com.elririx.feedvideo.ui.activity.dialogactivity.DialogWebActivity
import com.elririx.testing.DebugConfig
import com.elririx.view.datastore.MyAppDataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The remote-configured web dialog: shown on leaving the main screen, within its limits; a click goes through. */
@RunWith(RobolectricTestRunner::class)
class WebDialogUtilsTest {
    private val url = "file:///android_asset/privacy.html"
    private val saved = HashMap<String, Any?>()

    /** WebDialogUtils reads its settings once per process; this sets them as that read would. */
    private fun setting(name: String, value: Any?) {
        val f = WebDialogUtils::class.java.getDeclaredField(name).apply { isAccessible = true }
        saved.putIfAbsent(name, f.get(WebDialogUtils))
        f.set(WebDialogUtils, value)
    }

    @After
    fun restore() {
        saved.forEach { (name, value) -> setting(name, value) }
        DebugConfig.clear()
    }

    @Test
    fun showOnceInAppOnExitThenClickGoesThrough() {
        DebugConfig.use { key ->
            if (key != "app_settings") null else { v -> v.getJSONObject("metadata").put("web_dialog_detail_url", url) }
        }
        setting("detailUrl", url)
        setting("isExitAppShow", true)
        setting("isShowOnceInApp", true)
        setting("isShowAfterOpenAppTimes", -1) // the launch count is ObjectBox's
        val main = MainActivityTest.start()
        val shownBefore = MyAppDataStore.getWebDialogShownTimes()

        // first back: the dialog instead of leaving, once in this process
        main.onBackPressed()
        val dialog = shadowOf(main).nextStartedActivity
        assertEquals(DialogWebActivity::class.java.name, dialog.component!!.className)
        assertFalse(main.isFinishing)
        assertTrue(SplashScreenActivityTest.waitFor(5) { MyAppDataStore.getWebDialogShownTimes() == shownBefore + 1 })
        main.onBackPressed()
        assertNull(shadowOf(main).nextStartedActivity)

        val web = Robolectric.buildActivity(DialogWebActivity::class.java, dialog).setup().get()
        val view = web.findViewById<WebView>(R.id.web_view)
        assertEquals(url, shadowOf(view).lastLoadedUrl)
        val clicksBefore = MyAppDataStore.getWebDialogClickTimes()
        view.webViewClient.shouldOverrideUrlLoading(view, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://p.test/detail")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        idle()
        assertTrue(DialogWebActivity.clickToDetail)
        assertTrue(shadowOf(web).nextStartedActivity != null)
        assertTrue(web.isFinishing)
        assertTrue(SplashScreenActivityTest.waitFor(5) { MyAppDataStore.getWebDialogClickTimes() == clicksBefore + 1 })
    }
}
