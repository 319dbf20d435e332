/*
 * Robolectric tests that host DopamVideoFragment for channel 0 in a bare AppCompatActivity and
 * check the Dopam list end to end: the first page, exposure logging, text size, load-more,
 * refresh, dislike, opening the detail, leave events and ad rows. One StandInServer runs for the
 * whole class, serving the feed and collecting the app's events, which tests read back as text
 * from /applog. Before each test the KCS preset is reloaded, the exposure set is emptied and the
 * getDns cache is dropped, so each test starts like a new install. showFeed must run before
 * anything that reads activity, because it assigns it. until then polls a condition while running
 * the main looper, so posted UI work and network callbacks get a chance to finish.
 */
package com.elririx.feedvideo.ui.fragment

import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.elririx.feedvideo.R
import com.elririx.view.component.dopamList.DopamItemModel
import com.elririx.view.component.dopamList.DopamVideoQuickAdapter
import com.elririx.view.ui.activity.VideoWebDetailActivity
import com.elririx.view.ui.activity.model.WebDetailDataModel
import com.elririx.view.ui.pop.TextSizePopWindow
import com.elririx.view.ui.fragment.datamodel.DopamDataModel
import com.elririx.view.utils.RouteUtils
import com.elririx.view.utils.TextSizeUtils
import com.elririx.lib.news.services.dopam.DopamNewsStream
import com.elririx.testing.KcsFixture
import com.elririx.testing.Screen
import com.elririx.testing.StandInServer
import com.orhanobut.logger.LogAdapter
import com.orhanobut.logger.Logger
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.elririx.testing.AppTestRunner
import com.elririx.testing.FoundationFixture
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/** The Dopam list as FragmentForCategory builds it, fed by the stand-in server's stream. */
@RunWith(AppTestRunner::class)
class DopamFeedTest {
    /**
     * Class-level server, so its /applog keeps the events of every earlier test in this class; the
     * exposure test therefore counts relative to a baseline.
     */
    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun startServer() {
            server = StandInServer()
        }

        @JvmStatic @AfterClass
        fun stopServer() = server.close()
    }

    @Before
    fun forgetGetDns() {
        // earlier tests in this process leave their own cached config: the preset, as a new install
        KcsFixture.load()
        // Emptied so exposures recorded by earlier tests in this process don't carry into this
        // test's exposure count.
        DopamNewsStream.itemExposureSet.clear()
        FoundationFixture.forgetGetDns()
    }

    /**
     * Assigned only by showFeed; snackbarText or any test that reads it before showFeed would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var activity: AppCompatActivity

    /**
     * Polls check every 50 ms for up to 10 s and fails with "timed out: what" once the deadline
     * passes; a condition that is already true returns at once without sleeping or idling.
     */
    private fun until(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
            // Runs the main-looper tasks that background threads posted during the sleep, such as
            // adapter updates, before the next check.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Channel 0 (热点 of the preset), created as FragmentForCategory does. */
    private fun showFeed(): RecyclerView {
        // The theme is set on the created but not yet set-up activity, because setup runs onCreate
        // and later views must inflate with KnewViewTheme.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        activity = controller.get().apply { setTheme(com.elririx.view.R.style.KnewViewTheme) }
        controller.setup()
        val root = android.widget.FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(root)
        // commitNow runs the transaction synchronously, so the fragment's RecyclerView exists when
        // it is looked up right after.
        activity.supportFragmentManager.beginTransaction()
            .add(root.id, DopamVideoFragment.create(0, false)).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter can still be null right after the commit; ?: 0 treats that as an empty list
        // and keeps waiting.
        until("first page") { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    /**
     * Returns the adapter's own backing list, so a test that mutates it, as the refresh test does
     * with clear, changes what the adapter holds.
     */
    private fun items(list: RecyclerView) = (list.adapter as DopamVideoQuickAdapter).data

    /**
     * Null while no snackbar is in the decor view, which is what until in the load-more test waits
     * on.
     */
    private fun snackbarText(): String? =
        activity.window.decorView.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun firstShowLoadsAPageAndTracksEachExposureOnce() {
        // Matches each dopam_item_first_exposure record whose text up to the next } ends with
        // n1001", so only that item's first-exposure events are counted.
        val exposures = Regex("dopam_item_first_exposure[^}]*n1001\"")
        // the stand-in keeps the logs of this class's earlier tests
        val before = exposures.findAll(URL("${server.url}/applog").readText()).count()
        val list = showFeed()
        val rows = items(list)
        assertEquals("n1001", rows[0].newsId)
        assertEquals(10, rows.size)
        assertEquals(DopamVideoQuickAdapter.DopamItemType.IMAGE_ONE, rows[0].type)
        // the app's video row layout replaced the library's one
        assertEquals(R.layout.customized_dopam_item_video,
            (list.adapter as DopamVideoQuickAdapter).getMultiTypeDelegate()!!
                .getLayoutId(DopamVideoQuickAdapter.DopamItemType.VIDEO.ordinal))
        // Row 0 has a view holder because until idled the looper after the first page arrived.
        val title = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title)
        assertEquals(rows[0].title, title.text.toString())

        // Binds the same rows a second time; the final count must still be exactly one new
        // exposure for n1001.
        list.adapter!!.notifyDataSetChanged()  // bound again
        shadowOf(Looper.getMainLooper()).idle()
        var logs = ""
        until("exposure logged") {
            logs = URL("${server.url}/applog").readText()
            // Waiting for n1002 as well ensures the events of later rows have also been sent, not
            // just the first one.
            exposures.findAll(logs).count() > before && logs.contains("n1002")
        }
        // The extra half second gives any duplicate exposure time to reach the server before the
        // final count, which must be before + 1.
        Thread.sleep(500)
        logs = URL("${server.url}/applog").readText()
        assertEquals(before + 1, exposures.findAll(logs).count())
    }

    @Test
    fun bigTextSizeResizesShownAndLaterAttachedTitles() {
        // TextSizeUtils is an object: earlier tests leave their level, a new process starts at the default
        TextSizeUtils.textSizeType = TextSizeUtils.TextSizeType.MIDDLE
        val list = showFeed()
        val title = { row: Int -> list.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<TextView>(R.id.tv_title) }
        // Converts sp to pixels with the activity's display metrics, because TextView.textSize is
        // reported in pixels.
        val sp = { size: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, activity.resources.displayMetrics) }
        // the preset's item_title_text_view: middle 18, big 20
        assertEquals(sp(18f), title(0)!!.textSize, 0.01f)
        // Scrolling to row 9 detaches row 0, so title(0) becomes null: it is the row that is off
        // screen while the size is chosen.
        list.scrollToPosition(9)
        until("first row off screen") { title(0) == null && title(9) != null }
        try {
            TextSizePopWindow(activity) {}.showPopupWindow()
            assertTrue(Screen.waitFor { Screen.attachedPopup(R.id.rb_big) != null })
            Screen.find<View>(Screen.attachedPopup(R.id.rb_big)!!, R.id.rb_big)!!.performClick()
            // Exact float comparison inside the poll; it succeeds once the shown row is rebound
            // with the big size.
            until("shown title resized") { title(9)!!.textSize == sp(20f) }
            // a row off screen during the choice
            list.scrollToPosition(0)
            until("first row back") { title(0) != null }
            // Row 0 was not attached when BIG was chosen, so this checks that the size is applied
            // when it is bound again.
            assertEquals(sp(20f), title(0)!!.textSize, 0.01f)
        } finally {
            // Restored even when an assertion fails, since the level lives in an object that
            // outlasts this test.
            TextSizeUtils.textSizeType = TextSizeUtils.TextSizeType.MIDDLE
        }
    }

    @Test
    fun loadMoreOfAnEmptyPageShowsNoMoreNews() {
        val list = showFeed()
        (list.adapter as DopamVideoQuickAdapter).loadMoreModule.loadMoreToLoading()
        until("message") { snackbarText() != null }
        assertEquals(activity.getString(R.string.no_more_news_for_now_try_later), snackbarText())
        // The first page's 10 rows stay untouched after the empty load.
        assertEquals(10, items(list).size)
    }

    @Test
    fun floatingButtonRefreshRestartsTheChannel() {
        val list = showFeed()
        // Cleared without notifying the adapter; the refresh must bring back exactly 10 rows with
        // n1001 first, so the first page was loaded again rather than appended.
        items(list).clear()
        activity.findViewById<View>(R.id.floating_btn).performClick()
        until("refreshed") { items(list).size == 10 }
        assertEquals("n1001", items(list)[0].newsId)
    }

    @Test
    fun dislikeReasonRemovesTheRow() {
        val list = showFeed()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ib_remove_item).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dislike-reason popup that the remove button opened; idling first lets it show.
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        pop.contentView.findViewById<View>(R.id.tv_not_interested).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With row 0 removed, n1002 moves up to position 0 and 9 rows remain.
        assertEquals("n1002", items(list)[0].newsId)
        assertEquals(9, items(list).size)
    }

    @Test
    fun itemClickOpensTheDetailWithItsUrl() {
        val list = showFeed()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val item: DopamItemModel = items(list)[1]
        // The click stores the tapped item in DopamDataModel's shared field before starting the
        // detail.
        assertEquals(item, DopamDataModel.dopamItemModel)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VideoWebDetailActivity::class.java.name, started.component!!.className)
        val model = started.getSerializableExtra(RouteUtils.BUNDLE_WEB_DETAIL_DATA_MODEL) as WebDetailDataModel
        // The detail URL is the server's /article/ path plus the news id, here n1002.
        assertEquals("${server.url}/article/n1002.html", model.url)
    }

    @Test
    fun leavingTheDetailByToolbarReportsTheOpenedItem() {
        val list = showFeed()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The detail is built from the intent the click started, so it receives the same
        // WebDetailDataModel extra.
        val detail = Robolectric.buildActivity(VideoWebDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val toolbar = detail.get().findViewById<Toolbar>(com.elririx.view.R.id.toolbar_video)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(detail.get().isFinishing)
        // Runs the detail through the rest of its lifecycle, so events it sends in these steps
        // reach the server.
        detail.pause().stop().destroy()
        var logs = ""
        until("leave events") {
            logs = URL("${server.url}/applog").readText()
            logs.contains("leave_web_page")
        }
        // ((?!"event").)* cannot cross the start of another record's "event" key, so n1002 must
        // sit in the same leave_detail_page event; 207 checks leave_web_page the same way.
        assertTrue(logs, Regex("leave_detail_page((?!\"event\").)*\"news_id\": \"n1002\"").containsMatchIn(logs))
        assertTrue(logs, Regex("leave_web_page((?!\"event\").)*\"leave_page\": \"TOOL_BAR_BACK\"").containsMatchIn(logs))
    }

    @Test
    fun adRowsComeAtTheChannelsIntervalsAndReportToTheirAd() {
        // Ad interval 3 with preventAdIfFetchTimesLessThen 1: the assertions that follow expect no
        // ads on the first fetch and ads on the second.
        KcsFixture.load("news_provider" to """{"majorProvider":"DOPAM","newsCategoryModels":[{"title":"推荐","channels":[
            {"title":"热点","type":"DOPAM","keyword":"热点","adPosition":"dopam_list","minAdInterval":"3",
            "avgAdInterval":"3","preventAdIfFetchTimesLessThen":"1"}]}]}""")
        val logs = ArrayList<String>()
        // Collects every Logger message, which is where the ad's shown and clicked reports are
        // checked.
        Logger.addLogAdapter(object : LogAdapter {
            override fun isLoggable(priority: Int, tag: String?) = true
            override fun log(priority: Int, tag: String?, message: String) { logs.add(message) }
        })
        val list = showFeed()
        assertTrue(items(list).all { it.advertising == null })  // the first fetch: news only
        activity.findViewById<View>(R.id.floating_btn).performClick()
        // More than 10 rows means the refresh returned news with ad rows mixed in.
        until("second fetch") { items(list).size > 10 }
        // the preset's code id of dopam_list, after every third news item
        assertEquals(listOf(3, 7, 11), items(list).indices.filter { items(list)[it].advertising != null })
        assertEquals(DopamVideoQuickAdapter.DopamItemType.AD_IMAGE_LARGE_IMAGE, items(list)[3].type)
        val row = list.findViewHolderForAdapterPosition(3)!!.itemView
        assertTrue(row.findViewById<TextView>(R.id.tv_title).text.contains("945000001"))
        assertTrue(logs.contains("pangolin list ad 945000001 shown"))
        row.performClick()
        assertTrue(logs.contains("pangolin list ad 945000001 clicked"))
        // Clicking an ad row only reports to the ad; no activity is started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
