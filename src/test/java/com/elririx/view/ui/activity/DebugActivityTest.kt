/*
 * Drives DebugActivity under Robolectric and checks its view model rows, its five tabs with a
 * settings look-up, the log upload toast and the saved test-mode checkbox. The search helper types
 * a key, clicks search and returns the result text. The expected strings therefore show which
 * source each tab consults: the first tab answers "没有这个" for a key that the second tab finds in
 * the preset config, and the second tab answers "空" for an unknown key.
 */
package com.elririx.view.ui.activity

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.elririx.view.R
import com.elririx.view.datastore.DebugDataStore
import com.google.android.material.tabs.TabLayout

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.elririx.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The debug screen, started in the real App after its pre-init (preset KCS config). */
@RunWith(AppTestRunner::class)
class DebugActivityTest {
    /**
     * Each test gets a freshly set-up activity, because JUnit creates a new test instance for each
     * test method.
     */
    private val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun <T : View> v(id: Int): T = activity.findViewById(id)
    private fun search(key: String): String {
        v<EditText>(R.id.ed_settings).setText(key)
        v<View>(R.id.btn_search).performClick()
        return v<TextView>(R.id.tv_settings).text.toString()
    }

    @Test
    fun showsViewModelRowsInOrder() {
        val group = v<LinearLayout>(R.id.ll_item_group)
        // One child view per dataList entry, in the view model's order, so the first row is the
        // package name.
        assertEquals(activity.viewModel.dataList.size, group.childCount)
        val first = group.getChildAt(0)
        assertEquals("appPackageName", first.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("com.elririx.feedvideo.baixing", first.findViewById<TextView>(R.id.tv_content).text.toString())
        // dataList is keyed by row title; this row holds the preset KCS config version.
        assertEquals("1", activity.viewModel.dataList["KCS配置版本"])
    }

    @Test
    fun tabsSwitchPanelsAndSettingLookUpReadsTheirSource() {
        val tabs = v<TabLayout>(R.id.tab_layout)
        assertEquals(5, tabs.tabCount)
        assertEquals("没有这个", search("kcs_version_settings"))

        tabs.getTabAt(1)!!.select()
        // Selecting tab 1 hides the first tab's scroll panel and shows the shared other panel.
        assertEquals(View.GONE, v<View>(R.id.tab_1_sc).visibility)
        assertEquals(View.VISIBLE, v<View>(R.id.tab_other_ll).visibility)
        assertEquals("{\"version\": \"1\"}", search("kcs_version_settings"))
        assertEquals("空", search("no_such_key"))

        // switching tabs clears the query and its result
        tabs.getTabAt(4)!!.select()
        assertEquals(View.VISIBLE, v<View>(R.id.tab_button).visibility)
        assertEquals("", v<TextView>(R.id.tv_settings).text.toString())
    }

    @Test
    fun logUploadReportsMissingAliSettingsAndTestModeSwitchIsSaved() {
        v<View>(R.id.btn_up_logs).performClick()
        idle()
        // The preset config has no AliLogSettings, so the upload stops at a toast that gives the
        // reason.
        assertEquals("AliSettings无法初始化:AliLogSettings没有配置", ShadowToast.getTextOfLatestToast())

        // The checkbox saves its state asynchronously. The loop polls for up to five seconds until
        // the flag flips from whatever it was, so the test holds whichever state earlier tests
        // left.
        val before = DebugDataStore.isTestMode()
        v<CheckBox>(R.id.cb_test).performClick()
        idle()
        val until = System.currentTimeMillis() + 5_000
        while (DebugDataStore.isTestMode() == before && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            idle()
        }
        assertEquals(!before, DebugDataStore.isTestMode())
    }
}
