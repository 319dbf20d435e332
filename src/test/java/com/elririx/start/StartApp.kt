/*
 * Drives SplashScreenActivity and then MainActivity under Robolectric the way a user would,
 * answering each prompt it finds and printing the visible texts at each stage. run goes through
 * the splash, the agreement tap, the permission prompts, any splash ad, and then the next activity
 * the splash starts; waitFor idles the main looper and polls a condition, so all progress happens
 * inside those waits. When ObjectBox's native library does not load, the run stops before
 * answering the storage prompt, does the splash's later steps itself, and leaves out the second
 * start. The single server in the companion object is closed by start's finally.
 */
package com.elririx.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.elririx.feedvideo.ApplicationLike
import com.elririx.feedvideo.R
import com.elririx.feedvideo.ui.activity.MainActivity
import com.elririx.feedvideo.ui.activity.SplashScreenActivity
import com.elririx.lib.ad.AdHub
import com.elririx.lib.ad.SplashSource
import com.elririx.lib.foundation.remote_config.onGotKCSConfig
import com.elririx.testing.ObjectBoxNative
import com.elririx.testing.Screen
import com.elririx.testing.StandInServer
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.elririx.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README: `mvn -B test -Dtest=StartApp`; plain `mvn test` skips it): runs the app
 * as a phone would, against the stand-in server, doing only what a user does, then prints the screen
 * and writes target/start-screenshot.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    companion object {
        // Before Robolectric creates App from the manifest: the app's setting for its back end.
        private val server = StandInServer()
    }

    /**
     * Runs the tasks due now on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls done every 100 ms of real time, idling the looper before each check. It checks once
     * more after the deadline, so a condition met during the last sleep still counts. On timeout
     * it returns false and does not fail the test.
     */
    private fun waitFor(seconds: Int, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
            Thread.sleep(100)
        }
        return done()
    }

    private fun show(title: String) {
        println("==== $title")
        Screen.visibleTexts().forEach { println("  | $it") }
    }

    /** The user taps the splash ad's "跳过", where one is shown. */
    private fun skipAd() {
        // Only the first visible TextView whose text is exactly "跳过" is tapped; with none the call
        // returns at once, so it can run on every poll.
        val skip = Screen.visibleViews().filterIsInstance<TextView>().firstOrNull { it.text == "跳过" } ?: return
        show("splash ad")
        println("[user] taps \"跳过\"")
        skip.performClick()
    }

    /** The user taps "allow" on the system prompt. */
    @Suppress("DEPRECATION")
    private fun tapAllow(activity: Activity, asked: Array<String>, code: Int) {
        println("[user] allows ${asked.joinToString()}")
        // Granting through the shadow application makes permission checks report granted once the
        // activity handles the result.
        shadowOf(activity.application).grantPermissions(*asked)
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                IntArray(asked.size) { PackageManager.PERMISSION_GRANTED })
        // Delivers the answer the way the framework routes permission results, through the
        // "@android:requestPermissions:" result target, so the activity gets
        // onRequestPermissionsResult with every permission granted.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", code,
            Activity.RESULT_OK, answer)
        idle()
    }

    @Test
    fun start() {
        try {
            run()
        } finally {
            server.close()
        }
    }

    private fun run() {
        println("stand-in server: ${server.url}")
        val splashController = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val splash = splashController.get()
        idle()
        show("splash")
        val agree = Screen.find<View>(R.id.tv_sure)
        if (agree != null && agree.isShown) {
            println("[user] taps \"同意\"")
            agree.performClick()
        }
        // Answer the permission prompts as they come, until the splash leaves.
        var answered: Any? = null
        var stopped = false
        var next: Intent? = null
        waitFor(60) {
            val request = shadowOf(splash).lastRequestedPermission
            // answered holds the last request handled; the identity check means each request is
            // answered once, even though every poll sees the same lastRequestedPermission.
            if (request != null && request !== answered) {
                answered = request
                show("permission prompt")
                // Without ObjectBox's native library, the run stops at the storage prompt instead
                // of granting it.
                if (!ObjectBoxNative.loads &&
                    Manifest.permission.WRITE_EXTERNAL_STORAGE in request.requestedPermissions) {
                    stopped = true
                } else {
                    tapAllow(splash, request.requestedPermissions, request.requestCode)
                }
            }
            skipAd()
            // The first non-prompt intent is kept, because nextStartedActivity removes each intent
            // it returns and a later poll would not see it again.
            next = next ?: nextScreen(splash)
            // The wait ends on either outcome; after a 60 s timeout next is still null and
            // checkNotNull fails.
            stopped || next != null
        }
        if (stopped) {
            println("ObjectBox's host library does not load on this machine (${System.getProperty("os.arch")}): " +
                "after this last prompt the splash counts the launch in ObjectBox (AppEntity.startApp). " +
                "The harness does the splash's remaining steps itself: init, the splash ad as SplashAd asks " +
                "for it, then MainActivity.")
            // initAll runs in the splash's lifecycleScope, and the wait for the sticky
            // onGotKCSConfig event means the config has arrived before the splash ad is attached.
            ApplicationLike.applicationLike.initAll(splash.lifecycleScope)
            waitFor(20) { EventBus.getDefault().getStickyEvent(onGotKCSConfig::class.java) != null }
            var adDone = false
            // When attachSplashView returns false, the wait below ends at once; otherwise
            // onDismiss, onError or onLpClosed set adDone, with skipAd tapping through any ad on
            // the way.
            val attached = AdHub.attachSplashView(splash, splash.findViewById(R.id.container), false,
                object : SplashSource.SplashListener {
                    override fun onLpClosed(source: SplashSource) { adDone = true }
                    override fun onExposure(source: SplashSource) {}
                    override fun onClick(source: SplashSource) {}
                    override fun onDismiss(source: SplashSource) { adDone = true }
                    override fun onError(source: SplashSource, errorMsg: String) { adDone = true }
                })
            waitFor(20) { skipAd(); !attached || adDone }
            // The splash's own next intent is not awaited on this path; MainActivity is built from
            // this plain intent.
            next = Intent(splash, MainActivity::class.java)
        }
        checkNotNull(next) { "the splash did not go on" }
        // The main screen is set up, which runs create, start and resume, before the splash is
        // finished and torn down.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        splash.finish()
        // Pause, stop and destroy take the splash controller through the rest of its lifecycle
        // after finish.
        splashController.pause().stop().destroy()
        // The location prompt the main screen asks once
        waitFor(20) {
            val request = shadowOf(main).lastRequestedPermission
            if (request != null && request !== answered) {
                answered = request
                show("permission prompt")
                tapAllow(main, request.requestedPermissions, request.requestCode)
            }
            // The wait ends once more than 12 non-empty texts are visible, or after 20 s; nothing
            // fails if that count is never reached.
            Screen.visibleTexts().size > 12
        }
        // The personalised-recommendation prompt the main screen shows within its limits
        Screen.find<View>(R.id.btn_sure)?.takeIf { it.isShown }?.let {
            show("recommendation prompt")
            println("[user] taps \"开启\"")
            it.performClick()
        }
        // The condition is never true, so this idles the looper for the full 3 s of real time and
        // returns false.
        waitFor(3) { false }
        show("main screen")
        screenshot(main)

        // The user leaves and starts the app again: no dialog, no prompt, straight to the main screen.
        main.finish()
        // Idling lets the finish be processed before a new splash is built.
        idle()
        if (stopped) {
            println("second start: left out here, it would count the launch in ObjectBox at once")
            return
        }
        // On the second start any ad is skipped and the first non-prompt intent is taken; if none
        // comes within 20 s, the printed class name is null and the test does not fail.
        val again = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        var then: Intent? = null
        waitFor(20) { skipAd(); then = then ?: nextScreen(again); then != null }
        show("second start")
        println("second start goes to: ${then?.component?.className}")
    }

    /** The next screen [activity] started, past the system's permission prompts (also started as activities). */
    private fun nextScreen(activity: Activity): Intent? = generateSequence { shadowOf(activity).nextStartedActivity }
        .firstOrNull { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }

    private fun screenshot(activity: Activity) {
        val root = activity.window.decorView
        // Bitmap.createBitmap throws for a zero width or height, so the screenshot is skipped
        // instead.
        if (root.width == 0 || root.height == 0) {
            println("no screenshot: the window has no size")
            return
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screenshot.png")
        // PNG ignores the quality argument; use closes the file stream after compress.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath} (${root.width}x${root.height})")
    }
}
