package com.elririx.feedvideo.utils

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.elririx.feedvideo.R
import com.elririx.feedvideo.ui.activity.MainActivityTest
import com.elririx.feedvideo.ui.activity.SplashScreenActivityTest.Companion.nextScreen
import com.elririx.feedvideo.ui.activity.dialogactivity.DialogWebActivity
import com.elririx.testing.AppTestRunner
import com.elririx.testing.KcsFixture
import com.elririx.testing.Screen
import com.elririx.testing.StandInServer
import com.elririx.view.datastore.MyAppDataStore
import com.elririx.view.ui.activity.model.WebDetailDataModel
import com.elririx.view.utils.RouteUtils
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The remote-configured web dialog: back on the main screen shows it instead of leaving, once per
 * process, and a link tapped in it opens the detail page. WebDialogUtils reads its settings once per
 * process, so this class runs in a sandbox of its own (another instrumentation config gives one).
 */
@RunWith(AppTestRunner::class)
@Config(instrumentedPackages = ["com.elririx.feedvideo.utils"])
class WebDialogTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }

    private val dialogUrl = "https://activity.example/popup"

    /**
     * A main-frame GET with a gesture and no redirect, which is all that shouldOverrideUrlLoading
     * reads here.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun backShowsTheDialogOnceAndALinkInItOpensTheDetailPage() {
        // the preset config, its dialog shown on exit and once a process, with a page, and no launch-count limit
        val preset = JSONObject(RuntimeEnvironment.getApplication().assets.open("kcs_default.json").bufferedReader().readText())
        // app_settings is JSON held as a string inside the preset, so it is parsed again and
        // written back with toString().
        val settings = JSONObject(preset.getString("app_settings"))
        settings.getJSONObject("metadata")
            .put("web_dialog_is_exit_app_show", "true")
            .put("web_dialog_is_show_after_open_app_times", "-1")
            .put("web_dialog_is_show_once_in_app", "true")
            .put("web_dialog_detail_url", dialogUrl)
        KcsFixture.load("app_settings" to settings.toString())

        val main = MainActivityTest.start()
        // With the dialog configured for exit, back opens it instead of leaving.
        main.onBackPressed()
        val shown = nextScreen(main)!!
        assertEquals(DialogWebActivity::class.java.name, shown.component!!.className)
        assertFalse(main.isFinishing)
        // The shown count is stored asynchronously.
        assertTrue(Screen.waitFor { MyAppDataStore.getWebDialogShownTimes() == 1L })

        val dialog = Robolectric.buildActivity(DialogWebActivity::class.java, shown).setup().get()
        val web = dialog.findViewById<WebView>(R.id.web_view)
        assertEquals(dialogUrl, shadowOf(web).lastLoadedUrl)
        // A link tapped inside the dialog is routed to the detail page instead of loading in the
        // dialog.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request("https://activity.example/item"))
        val detail = shadowOf(dialog).nextStartedActivity
        val model = detail.getSerializableExtra(RouteUtils.BUNDLE_WEB_DETAIL_DATA_MODEL) as WebDetailDataModel
        assertEquals("https://activity.example/item", model.url)
        assertTrue(dialog.isFinishing)
        // clickToDetail is a static flag, visible after the activity has finished.
        assertTrue(DialogWebActivity.clickToDetail)
        assertTrue(Screen.waitFor { MyAppDataStore.getWebDialogClickTimes() == 1L })

        // shown once on exit in this process: back now goes on as without it
        main.onBackPressed()
        // Nothing is started the second time.
        assertNull(nextScreen(main))
    }
}
