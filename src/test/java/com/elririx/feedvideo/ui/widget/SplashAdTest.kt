package com.elririx.feedvideo.ui.widget

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.elririx.feedvideo.R
import com.elririx.feedvideo.ui.activity.SplashScreenActivity
import com.elririx.lib.ad.AdHub
import com.elririx.lib.ad.SplashSource
import com.elririx.testing.AppTestRunner
import com.elririx.testing.KcsFixture
import com.elririx.testing.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The splash's ad step as SplashAd drives it (AdHub, the providers of "ad_providers", the splash's
 * container). The whole splash with its ad, where ObjectBox loads: SplashScreenActivityTest.
 */
@RunWith(AppTestRunner::class)
class SplashAdTest {
    /**
     * Listener callbacks in the order they arrived.
     */
    private val calls = ArrayList<String>()

    private val listener = object : SplashSource.SplashListener {
        override fun onLpClosed(source: SplashSource) { calls.add("lp closed") }
        override fun onExposure(source: SplashSource) { calls.add("exposure") }
        override fun onClick(source: SplashSource) { calls.add("click") }
        override fun onDismiss(source: SplashSource) { calls.add("dismiss") }
        override fun onError(source: SplashSource, errorMsg: String) { calls.add("error: $errorMsg") }
    }

    private lateinit var container: FrameLayout

    private fun attach(): Boolean {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        container = splash.findViewById(R.id.container)
        // False when the ad config gives nothing to attach.
        return AdHub.attachSplashView(splash, container, false, listener)
    }

    /**
     * Only text inside the splash container counts, found by walking each view's parent chain.
     * first() throws if no such view is shown.
     */
    private fun adText(text: String) = Screen.visibleViews().filterIsInstance<TextView>()
        .first { container in generateSequence(it.parent) { p -> p.parent } && it.text.contains(text) }

    @Test
    fun theAdShowsInTheSplashContainerAndItsSkipDismissesIt() {
        KcsFixture.load()
        assertTrue(attach())
        // Exposure alone, before any tap.
        assertTrue(Screen.waitFor { calls == listOf("exposure") })
        // the preset's splash code id, on the ad's panel
        (adText("887000001").parent as View).performClick()
        adText("跳过").performClick()
        // Clicking the ad and then skipping gives click followed by dismiss, after the exposure.
        assertEquals(listOf("exposure", "click", "dismiss"), calls)
    }

    @Test
    fun noSplashCodeIdAttachesNothingAndAnEmptyOneIsAnError() {
        // A provider with no splashCodeId at all.
        KcsFixture.load("ad_providers" to """{"providers":[{"name":"pangolin","appId":"a1"}]}""")
        // nothing will call back: SplashAd goes on to the main screen itself
        assertFalse(attach())

        KcsFixture.load("ad_providers" to """{"providers":[{"name":"pangolin","appId":"a1","splashCodeId":""}]}""")
        assertTrue(attach())
        // Lets the asynchronous error reach the listener.
        KcsFixture.idle()
        // SplashAd goes on to the main screen on an error
        assertEquals(listOf("error: code id is empty"), calls)
        // The failed ad leaves the container empty.
        assertEquals(0, container.childCount)
    }
}
