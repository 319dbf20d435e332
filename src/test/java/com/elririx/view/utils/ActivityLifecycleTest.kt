/*
 * Checks that after initAll, bringing the app back to the foreground sends exactly one warm_boot
 * to the log server, while opening a second screen before the first one stops sends none. A
 * StandInServer started once for the class receives the logs, and warmBoots counts warm_boot
 * occurrences in its /applog text. The test waits for the sticky onGotKCSConfig event before
 * reading its baseline count.
 */
package com.elririx.view.utils

import android.os.Looper

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope

import com.elririx.feedvideo.ApplicationLike
import com.elririx.lib.foundation.remote_config.onGotKCSConfig
import com.elririx.testing.StandInServer

import java.net.URL

import org.greenrobot.eventbus.EventBus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.elririx.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf

/** Warm boot: registered by initKnewView while the first screen shows; sent to the log server. */
@RunWith(AppTestRunner::class)
class ActivityLifecycleTest {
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
     * Polls for up to ten seconds, draining the main looper between checks. It returns the last
     * evaluation, so a timeout makes the assertTrue around it fail.
     */
    private fun waitFor(what: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        return what()
    }

    /**
     * Splitting on the marker gives one piece more than there are occurrences: text with two
     * warm_boot marks gives three pieces, so 2.
     */
    private fun warmBoots() = URL("${server.url}/applog").readText().split("warm_boot").size - 1

    @Test
    fun backToForegroundIsAWarmBootButGoingOnToAnotherScreenIsNot() {
        // Clears sticky events left by earlier tests, so the wait below ends on the config event
        // of this init.
        EventBus.getDefault().removeAllStickyEvents()
        val first = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        ApplicationLike.applicationLike.initAll(first.get().lifecycleScope)
        assertTrue(waitFor { EventBus.getDefault().getStickyEvent(onGotKCSConfig::class.java) != null })
        val before = warmBoots()

        // next screen starts before the first stops: still in the foreground
        val second = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        first.pause().stop()
        // home, then back
        second.pause().stop()
        // Stopping and then restarting the only screen is the return from the background that
        // should count once.
        second.restart().start().resume()
        assertTrue(waitFor { warmBoots() == before + 1 })
        // Waits another half second to show that no second warm_boot turns up late.
        Thread.sleep(500)
        assertEquals(before + 1, warmBoots())
    }
}
