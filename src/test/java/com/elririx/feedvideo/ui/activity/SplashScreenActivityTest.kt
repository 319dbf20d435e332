/*
 * Robolectric tests of SplashScreenActivity's startup chain, all run against one StandInServer
 * shared by the class. The chain covers the privacy dialog, the decline reminder, the policy link
 * and the permission prompts, answered the way the system answers. It also covers the test-mode
 * debug window and the splash ad shown before MainActivity. Each test first clears Foundation's
 * data store, so it starts as a fresh install. The companion's looper and wait helpers are also
 * used by MainActivityTest.
 */
package com.elririx.feedvideo.ui.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import com.elririx.feedvideo.R
import com.elririx.lib.foundation.Foundation
import com.elririx.testing.ObjectBoxNative
import com.elririx.testing.Screen
import com.elririx.testing.StandInServer
import com.elririx.view.datastore.DebugDataStore
import com.elririx.view.datastore.MyAppDataStore
import com.elririx.view.ui.activity.NormalWebActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.elririx.testing.AppTestRunner
import com.elririx.testing.FoundationFixture
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The launcher: privacy clause, permission prompts, test-mode window, then the main screen. */
@RunWith(AppTestRunner::class)
class SplashScreenActivityTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()

        /**
         * Runs every task now due on the main looper.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Idles the main looper until [done], for at most [seconds]. */
        fun waitFor(seconds: Int = 20, done: () -> Boolean): Boolean {
            // Each round idles, checks done, then sleeps 50 ms until the deadline. done is checked
            // once more after the deadline, so a success at the last moment still counts. With the
            // default 20 seconds there are at most 400 rounds.
            val end = System.currentTimeMillis() + seconds * 1000L
            while (System.currentTimeMillis() < end) {
                idle()
                if (done()) return true
                Thread.sleep(50)
            }
            return done()
        }

        /** The next screen [activity] started, past the system's permission prompts (also started as activities). */
        fun nextScreen(activity: Activity): Intent? = generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }

        /** The splash ad's skip control (the stand-in server's config shows the ad from the first start). */
        fun skipControl(): View? = Screen.visibleViews().filterIsInstance<TextView>().firstOrNull { it.text == "跳过" }

        /** The user taps "allow" on the system prompt last shown; returns the permissions it asked. */
        @Suppress("DEPRECATION")
        fun tapAllow(activity: Activity): List<String> {
            // With no pending request, this returns an empty list and grants nothing.
            val request = shadowOf(activity).lastRequestedPermission ?: return emptyList()
            val asked = request.requestedPermissions
            // Grants at the shadow application level so later permission checks pass, then
            // delivers the result.
            shadowOf(activity.application).grantPermissions(*asked)
            // as the system answers: through dispatchActivityResult, which also ends the pending request
            val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                    IntArray(asked.size) { PackageManager.PERMISSION_GRANTED })
            shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:",
                request.requestCode, Activity.RESULT_OK, answer)
            idle()
            // Returns the permissions the prompt asked for, so callers can assert which prompt
            // they answered.
            return asked.toList()
        }
    }

    @Before
    fun newProcess() {
        // Clears every stored preference in Foundation.dataStore, so privacy acceptance and the
        // permission-request flag start unset.
        runBlocking { Foundation.dataStore.edit { it.clear() } }
        FoundationFixture.forgetGetDns()
    }

    /**
     * Starts the splash and idles so its first dialog is up.
     */
    private fun start() = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        .also { idle() }

    /**
     * The cast fails the test if the latest dialog is not an AlertDialog.
     */
    private fun shownDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Clicks a view in the latest dialog, then idles so the next dialog or request appears.
     */
    private fun tap(id: Int) = shownDialog().findViewById<View>(id).performClick().also { idle() }

    @Test
    fun agreeThenPermissionPromptsThenMain() {
        val activity = start()
        tap(R.id.tv_sure)
        assertTrue(waitFor { MyAppDataStore.isPrivacyPolicyAccepted() })
        // After agreeing, the first prompt asks only READ_PHONE_STATE; allowing it brings the
        // storage prompt next.
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), tapAllow(activity))
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        // granting the last prompt runs init and AppEntity.startApp() (ObjectBox)
        assumeTrue(ObjectBoxNative.loads)
        tapAllow(activity)
        var next: Intent? = null
        // Each round taps skip if the splash ad is up and keeps the first non-permission intent
        // found, because nextScreen consumes the queue.
        assertTrue(waitFor { skipControl()?.performClick(); next = next ?: nextScreen(activity); next != null })
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // Having started the main screen, the splash finishes itself.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun declineShowsReminderWhoseExitFinishes() {
        val activity = start()
        // Declining opens a reminder dialog instead of exiting.
        tap(R.id.tv_exit)
        val reminder = shownDialog()
        assertEquals(activity.getString(R.string.privacy_exit_app),
            reminder.findViewById<TextView>(R.id.tv_exit).text.toString())
        // The reminder's own tv_exit finishes the splash without storing acceptance.
        tap(R.id.tv_exit)
        assertTrue(activity.isFinishing)
        assertTrue(!MyAppDataStore.isPrivacyPolicyAccepted())
    }

    @Test
    fun reminderAgreeAcceptsAndAsksPermissions() {
        val activity = start()
        tap(R.id.tv_exit)
        // Agreeing from the reminder counts like agreeing from the first dialog.
        tap(R.id.tv_sure)
        assertTrue(waitFor { MyAppDataStore.isPrivacyPolicyAccepted() })
        assertEquals(Manifest.permission.READ_PHONE_STATE,
            shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun policyLinkOpensNormalWebActivity() {
        val activity = start()
        val content = shownDialog().findViewById<TextView>(R.id.tv_content)
        val text = content.text as Spanned
        // The first clickable span in the dialog text is taken as the policy link.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).first()
        // Calls the span directly, as a tap on the text would.
        link.onClick(content)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NormalWebActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun testModeShowsDebugWindowBeforeInit() {
        // Marks privacy as accepted and permissions as requested, so no dialog and no prompt
        // should appear.
        MyAppDataStore.privacyPolicyAccepted()
        MyAppDataStore.requestPermissionAccepted {}
        DebugDataStore.setTestMode(true)
        // finally turns test mode off even when an assertion fails, so it does not leak into later
        // tests.
        try {
            // The writes are asynchronous; the test waits until both flags read back before
            // starting.
            assertTrue(waitFor { MyAppDataStore.hasBeenRequestPermission() && DebugDataStore.isTestMode() })
            val activity = start()
            assertNull(ShadowDialog.getLatestDialog())
            assertNull(shadowOf(activity).lastRequestedPermission)
            // the chain waits at the window: no init, so no config signal and no main screen
            // DebugWindow is a BasePopup window over the splash
            assertTrue(waitFor(10) { Screen.windowRoots().any { it.isShown && it.javaClass.name.startsWith("razerdp.basepopup.") } })
            // No intent queued means the chain never reached the main screen.
            assertNull(shadowOf(activity).nextStartedActivity)
        } finally {
            DebugDataStore.setTestMode(false)
        }
    }

    @Test
    fun secondStartShowsTheSplashAdThenMain() {
        MyAppDataStore.privacyPolicyAccepted()
        MyAppDataStore.requestPermissionAccepted {}
        // The permission flag is written asynchronously; start only once it reads back.
        assertTrue(waitFor { MyAppDataStore.hasBeenRequestPermission() })
        assumeTrue(ObjectBoxNative.loads)
        val activity = start()
        assertNull(ShadowDialog.getLatestDialog())
        var skip: View? = null
        assertTrue(waitFor { skip = skipControl(); skip != null })
        // the splash waits for the ad
        assertNull(nextScreen(activity))
        // Skipping the ad lets the chain go on to MainActivity.
        skip!!.performClick()
        var next: Intent? = null
        assertTrue(waitFor { next = next ?: nextScreen(activity); next != null })
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }
}
