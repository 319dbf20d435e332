/*
 * Checks that KnewView.checkCookieNeedClear wipes WebView cookies when the clearCookiesVersion in
 * the news provider config differs from the version saved in MyAppDataStore, and then saves that
 * version so that a second check with the same version keeps cookies. Each step rebuilds
 * NewsProvider.model from the remote news_provider JSON, sets one cookie, runs the check and waits
 * for the saved version to catch up. tearDown puts back the config as served.
 */
package com.elririx.view.main

import android.os.Looper
import android.webkit.CookieManager

import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.utils.JsonUtils
import com.elririx.lib.news.NewsProvider
import com.elririx.lib.news.models.NewsProviderModel
import com.elririx.view.datastore.DataStoreUtils
import com.elririx.view.datastore.MyAppDataStore

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.elririx.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf

/** KnewView.checkCookieNeedClear: the news_provider's clearCookiesVersion against the stored one. */
@RunWith(AppTestRunner::class)
class CookieClearTest {
    private val url = "http://127.0.0.1/"
    private val cookies get() = CookieManager.getInstance().getCookie(url)

    private fun configureVersion(version: String?) {
        // Adds the version by splicing a key in after the first brace of the served JSON, so
        // version "2" turns {"a":1} into {"clearCookiesVersion":"2","a":1}. Null parses the JSON
        // unchanged.
        val json = KnewRemoteConfig["news_provider"]!!
        NewsProvider.model = JsonUtils.parse(
            if (version == null) json else "{\"clearCookiesVersion\":\"$version\"," + json.substringAfter("{"),
            NewsProviderModel::class.java)
    }

    private fun checkWithCookie() {
        CookieManager.getInstance().setCookie(url, "k=v")
        KnewView.checkCookieNeedClear()
        // Clearing and saving finish asynchronously. The loop drains the main looper until the
        // saved version equals the configured one (absent counts as empty) or five seconds pass. A
        // timeout is not a failure in itself; the asserts that follow decide.
        val until = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        } while (MyAppDataStore.readClearCookiesVersion() != (MainDataModel.configs.clearCookiesVersion ?: "") &&
            System.currentTimeMillis() < until)
    }

    @After
    fun tearDown() = configureVersion(null)

    @Test
    fun newVersionClearsOnceAndIsRemembered() {
        // Starts from an empty saved version, so the first check runs against the config as
        // served.
        DataStoreUtils.saveSync(MyAppDataStore.PREFS_KEY_CLEAR_COOKIES_VERSION, "")
        configureVersion(null)
        checkWithCookie()
        assertEquals("k=v", cookies)

        configureVersion("2")
        checkWithCookie()
        assertNull(cookies)
        assertEquals("2", MyAppDataStore.readClearCookiesVersion())

        // same version next start: cookies stay
        checkWithCookie()
        assertEquals("k=v", cookies)
    }
}
