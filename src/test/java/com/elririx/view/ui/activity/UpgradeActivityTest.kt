/*
 * Opens UpgradeActivity with no download task and checks that its action button offers to begin
 * the download and that the close icon finishes the activity.
 */
package com.elririx.view.ui.activity

import android.view.View
import android.widget.TextView

import com.elririx.view.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.elririx.testing.AppTestRunner

/** The upgrade prompt with no download yet (served Bugly without its server: no task). */
@RunWith(AppTestRunner::class)
class UpgradeActivityTest {
    @Test
    fun offersDownloadAndCloseCancels() {
        val activity = Robolectric.buildActivity(UpgradeActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.begin_download),
            activity.findViewById<TextView>(R.id.btn_action).text.toString())
        // The close icon only finishes the activity.
        activity.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(activity.isFinishing)
    }
}
