/*
 * Overrides the app_settings metadata through DebugConfig and starts AboutUsActivity. It checks
 * that the mail text shows the configured address, and that each of the three links starts
 * NormalWebActivity with its configured url. DebugConfig is cleared after each test.
 */
package com.elririx.feedvideo.ui.activity

import android.os.Looper
import android.widget.TextView
import com.elririx.feedvideo.R
import com.elririx.testing.DebugConfig
import com.elririx.view.ui.activity.NormalWebActivity
import com.elririx.view.ui.activity.model.WebDetailDataModel
import com.elririx.view.utils.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.elririx.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf

/** About us: the configured mail, and the privacy, user-agreement and feedback pages it opens. */
@RunWith(AppTestRunner::class)
class AboutUsActivityTest {
    @After
    fun dropConfig() = DebugConfig.clear()

    @Test
    fun showsMailAndOpensConfiguredPages() {
        // The lambda returns an edit only for the app_settings key and null for every other key;
        // the edit adds four metadata fields to the JSON.
        DebugConfig.use { key ->
            if (key != "app_settings") null else { v ->
                v.getJSONObject("metadata").put("customer_service_email", "help@test.example")
                    .put("privacy_url", "https://p.test/privacy")
                    .put("user_agreement_url", "https://p.test/agreement")
                    .put("feed_back_url", "https://p.test/feedback")
            }
        }
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // Runs pending main-thread work so the configured values reach the views.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("help@test.example", activity.findViewById<TextView>(R.id.tv_mail).text.toString())
        mapOf(
            R.id.tv_privacy to "https://p.test/privacy",
            R.id.tv_user_agreement to "https://p.test/agreement",
            R.id.tv_feedback to "https://p.test/feedback",
        ).forEach { (id, url) ->
            activity.findViewById<TextView>(id).performClick()
            // nextStartedActivity removes the intent it returns, so each click is checked against
            // only the intent that click started.
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(NormalWebActivity::class.java.name, next.component!!.className)
            // The page data travels as a Serializable WebDetailDataModel under RouteUtils' key.
            val model = next.getSerializableExtra(RouteUtils.BUNDLE_WEB_DETAIL_DATA_MODEL) as WebDetailDataModel
            assertEquals(url, model.url)
        }
    }
}
