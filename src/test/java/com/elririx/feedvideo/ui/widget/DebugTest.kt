/*
 * Drives the splash's Debug helper in test mode: the window it shows holds the continuation
 * callback until its confirm button is pressed, and the typed values then reach DataStore and the
 * KCS request. Order matters: the privacy and test-mode flags are saved before the splash is
 * built, the window is filled and confirmed, then initAll runs, and finally the hook the window
 * installed is invoked against a local capture server. tearDown clears the global hook and the
 * sticky EventBus events, which would otherwise outlive this test.
 */
package com.elririx.feedvideo.ui.widget

import android.view.View
import android.widget.EditText

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.elririx.feedvideo.ApplicationLike
import com.elririx.feedvideo.R
import com.elririx.feedvideo.data.viewmodel.SplashViewModel
import com.elririx.feedvideo.ui.activity.SplashScreenActivity
import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.onGotKCSConfig
import com.elririx.testing.AppTestRunner
import com.elririx.testing.Screen
import com.elririx.testing.StandInServer
import com.elririx.view.datastore.DataStoreUtils
import com.elririx.view.datastore.DebugDataStore
import com.sun.net.httpserver.HttpServer

import java.net.InetSocketAddress

import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Test mode: the splash's Debug helper shows DebugWindow, whose values go into the KCS request. */
@RunWith(AppTestRunner::class)
class DebugTest {
    /**
     * Runs for the whole class; per the comment before initAll, the app's KCS fetch goes to it and
     * fails there.
     */
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * KnewRemoteConfig.replaceFetchConfigs and the sticky onGotKCSConfig event are process-wide,
     * so leaving either would change later tests.
     */
    @After
    fun tearDown() {
        KnewRemoteConfig.replaceFetchConfigs = null
        EventBus.getDefault().removeAllStickyEvents()
    }

    @Test
    fun testModeShowsDebugWindowAndItsValuesAreSavedAndSentWithTheKcsRequest() {
        // privacy not yet accepted: the splash stops at its dialog, short of AppEntity (ObjectBox)
        DataStoreUtils.saveSync(booleanPreferencesKey("privacy_policy_accepted"), false)
        // The test-mode flag is what makes checkIsDebug show the window instead of continuing
        // directly.
        DataStoreUtils.saveSync(booleanPreferencesKey("app.test_mode"), true)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        var continued = false
        // The callback stands for the splash going on; it must not fire while the window is open.
        Debug(splash, ViewModelProvider(splash)[SplashViewModel::class.java]).checkIsDebug { continued = true }

        var pop: View? = null
        // the window is up once it is attached, where it fills its fields and sets its button
        Screen.waitFor { pop = Screen.attachedPopup(R.id.sure_btn); pop != null }
        assertEquals(false, continued)
        val values = mapOf(R.id.ed_province to "广东", R.id.ed_city to "深圳", R.id.ed_imei to "8600", R.id.ed_channel to "huawei")
        values.forEach { (id, text) -> Screen.find<EditText>(pop!!, id)!!.setText(text) }
        Screen.find<View>(pop!!, R.id.sure_btn)!!.performClick()
        // Pressing sure_btn is what releases the callback.
        assertEquals(true, Screen.waitFor { continued })

        // what the splash does next: initAll, whose KCS fetch goes through the window's hook (the
        // stand-in server has no "debug" rule, so it fails, and the app still signals)
        ApplicationLike.applicationLike.initAll(splash.lifecycleScope)
        // The sticky event appears even though the fetch fails, which is the signal this waits
        // for.
        assertEquals(true, Screen.waitFor { EventBus.getDefault().getStickyEvent(onGotKCSConfig::class.java) != null })
        // Saving happens in the background, so this waits on the channel value; the other three
        // are then read directly.
        assertEquals(true, Screen.waitFor { DataStoreUtils.read(DebugDataStore.PREFS_KEY_TEST_CHANNEL, "") == "huawei" })
        assertEquals("广东", DataStoreUtils.read(DebugDataStore.PREFS_KEY_TEST_PROVINCE, ""))
        assertEquals("深圳", DataStoreUtils.read(DebugDataStore.PREFS_KEY_TEST_CITY, ""))
        assertEquals("8600", DataStoreUtils.read(DebugDataStore.PREFS_KEY_TEST_IMEI, ""))

        // the replacing fetch sends them as the request's query
        var query: String? = null
        // Port 0 lets the system pick a free port, read back from capture.address.
        val capture = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler keeps the raw, still-encoded query and answers with a minimal JSON body with
        // a matching length.
        capture.createContext("/") { ex ->
            query = ex.requestURI.rawQuery
            val body = """{"is_expired":false,"url":"","md5":""}""".toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        capture.start()
        try {
            val hook = KnewRemoteConfig.replaceFetchConfigs
            assertNotNull(hook)
            // Calls the hook with the capture server's URL, so the query it builds can be
            // inspected.
            hook!!("http://127.0.0.1:${capture.address.port}/kcs/configs")
        } finally {
            capture.stop(0)
        }
        // Splits the query on &, decodes each pair, then splits on the first = only: a pair like
        // city=... becomes "city" to the decoded value.
        val sent = query!!.split("&").associate { java.net.URLDecoder.decode(it, "UTF-8").split("=", limit = 2).let { (k, v) -> k to v } }
        assertEquals(listOf("广东", "深圳", "8600", "huawei"), listOf(sent["province"], sent["city"], sent["imei"], sent["channel"]))
    }
}
