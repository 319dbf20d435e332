/*
 * Robolectric tests of MainActivity, all run against one StandInServer shared by the class. They
 * start from the preset config, then call initAll so the server's config arrives and a ReloadEvent
 * rebuilds the bottom and top tabs. They check tab titles, the setting button on the last bottom
 * tab and the once-a-day recommendation prompt. They check that cancelling the prompt drops a
 * flagged channel and sends personalize false. They also check the double-back exit and the
 * about-us link. Each test resets the tab indexes and cached config first, and clears DebugConfig
 * after.
 */
package com.elririx.feedvideo.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.elririx.feedvideo.ApplicationLike
import com.elririx.feedvideo.R
import com.elririx.feedvideo.ui.activity.SplashScreenActivityTest.Companion.idle
import com.elririx.feedvideo.ui.activity.SplashScreenActivityTest.Companion.waitFor
import com.elririx.feedvideo.ui.fragment.FragmentForCategory
import com.elririx.lib.foundation.Foundation
import com.elririx.testing.DebugConfig
import com.elririx.testing.KcsFixture
import com.elririx.testing.Screen
import com.elririx.testing.StandInServer
import com.elririx.view.datastore.DataStoreUtils
import com.elririx.view.datastore.MyAppDataStore
import com.elririx.view.main.MainDataModel
import com.elririx.view.utils.RecommendUtils
import com.google.android.material.tabs.TabLayout
import java.net.URL
import org.json.JSONArray
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.elririx.testing.AppTestRunner
import com.elririx.testing.FoundationFixture
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The main screen: bottom category tabs, top channel tabs, a page per channel type, back, top bar. */
@RunWith(AppTestRunner::class)
class MainActivityTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()

        /**
         * Takes the activity through the full start lifecycle and idles the main looper before
         * returning it.
         */
        fun start(): MainActivity =
            Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    @Before
    fun firstTabs() {
        // MainDataModel is an object: a new process starts on the first tabs
        MainDataModel.bottomTabIndex = 0
        MainDataModel.topTabIndex = 0
        // the providers are objects too, and earlier tests leave a cached config: the preset
        KcsFixture.load()
        FoundationFixture.forgetGetDns()
    }

    @After
    fun dropConfig() = DebugConfig.clear()

    private fun bottomTabs(a: MainActivity) = a.findViewById<ViewGroup>(R.id.bottom_tab_bar)

    /**
     * Reads each bottom tab's tv_title in child order.
     */
    private fun bottomTitles(a: MainActivity) = (0 until bottomTabs(a).childCount)
        .map { bottomTabs(a).getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    /**
     * single() throws unless exactly one FragmentForCategory is visible, so this helper also
     * checks that only one category page shows.
     */
    private fun shownCategory(a: MainActivity) =
        a.supportFragmentManager.fragments.filterIsInstance<FragmentForCategory>().single { it.isVisible }

    /**
     * Reads the tab texts, in order, from the shown category's top_tab_bar.
     */
    private fun topTitles(f: Fragment) = f.requireView().findViewById<TabLayout>(R.id.top_tab_bar)
        .let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    @Test
    fun remoteConfigGivesBottomAndChannelTabs() {
        val activity = start()
        // the preset: one category, so no bottom bar; its two channels on top
        assertEquals(View.GONE, bottomTabs(activity).visibility)
        assertEquals(listOf("热点", "科技"), topTitles(shownCategory(activity)))

        // the server's config arrives and its ReloadEvent rebuilds the tabs
        ApplicationLike.applicationLike.initAll(activity.lifecycleScope)
        // The bottom bar has two tabs once the server's two categories are in.
        assertTrue(waitFor { bottomTabs(activity).childCount == 2 })
        assertEquals(View.VISIBLE, bottomTabs(activity).visibility)
        assertEquals(listOf("推荐", "视频"), bottomTitles(activity))

        val setting = activity.findViewById<View>(R.id.tv_setting)
        // On the first bottom tab the setting button is not shown.
        assertFalse(setting.isShown)
        // Index 1 is the last of the two bottom tabs.
        bottomTabs(activity).getChildAt(1).performClick()
        idle()
        assertEquals(listOf("搞笑", "影视"), topTitles(shownCategory(activity)))
        // the last bottom tab is the personal center: the top bar shows the setting button
        assertTrue(setting.isShown)
        bottomTabs(activity).getChildAt(0).performClick()
        idle()
        assertEquals(listOf("热点", "科技"), topTitles(shownCategory(activity)))
        assertFalse(setting.isShown)
    }

    @Test
    fun recommendPromptWithinItsLimitsAndCancelLeavesOutFlaggedChannels() {
        // Any attached window root that holds a btn_cancel counts as an open prompt.
        val prompts = { Screen.windowRoots().filter { it.isAttachedToWindow && Screen.find<View>(it, R.id.btn_cancel) != null } }
        val activity = start()
        // the preset allows one prompt a day
        assertTrue(Screen.waitFor { prompts().size == 1 })
        // The day's show count is persisted; waiting for it to read 1 confirms the prompt was
        // counted.
        assertTrue(Screen.waitFor { DataStoreUtils.read(MyAppDataStore.PREFS_KEY_PERSONALIZED_RECOMMENDATION_SHOW_TIMES_PER_DAY, 0) == 1 })
        // A second start on the same day must not add a prompt, because the daily limit of one is
        // reached.
        start()
        assertEquals(1, prompts().size)

        // finally turns recommendation back on even when an assertion fails, because
        // Foundation.isRecommend is shared by the whole process.
        try {
            Screen.find<View>(prompts().single(), R.id.btn_cancel)!!.performClick()
            // Cancel must both close the prompt and turn recommendation off.
            assertTrue(Screen.waitFor { prompts().isEmpty() && !Foundation.isRecommend })
            // the server's config, whose 影视 is flagged noRecommendNoShow, rebuilds the tabs
            ApplicationLike.applicationLike.initAll(activity.lifecycleScope)
            assertTrue(waitFor { bottomTabs(activity).childCount == 2 })
            bottomTabs(activity).getChildAt(1).performClick()
            idle()
            // Only 搞笑 remains: 影视 is left out while recommendation is off.
            assertEquals(listOf("搞笑"), topTitles(shownCategory(activity)))
            // Reads the query log the server returns at /kcs/queries and takes the last entry, the
            // one made by this initAll.
            val query = JSONArray(URL("${server.url}/kcs/queries").readText()).let { it.getJSONObject(it.length() - 1) }
            // The switch is sent as the string "false" in the first slot of personalize.
            assertEquals("false", query.getJSONArray("personalize").getString(0))
        } finally {
            // back on, as the later tests in this process expect
            RecommendUtils.save(true)
            // Waits for the saved switch to reach Foundation.isRecommend; the result is not
            // asserted.
            Screen.waitFor { Foundation.isRecommend }
        }
    }

    @Test
    fun backShowsToastThenExits() {
        val activity = start()
        // The first back is consumed and only shows a toast.
        activity.onBackPressed()
        idle()
        val toast = ShadowToast.getLatestToast()
        // The toast uses a custom view, so its text is read from tv_msg.
        assertEquals("再按一次退出应用", toast.view!!.findViewById<TextView>(R.id.tv_msg).text.toString())
        assertFalse(activity.isFinishing)
        // A second back right after the first finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aboutUsIconOpensAboutUs() {
        val activity = start()
        val about = activity.findViewById<View>(R.id.tv_about_us)
        // The about-us entry is visible on the first screen without any tab change.
        assertTrue(about.isShown)
        about.performClick()
        assertEquals(AboutUsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
