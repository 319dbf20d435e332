/*
 * Robolectric tests of the App's process start and of ApplicationLike.initAll, all run against one
 * StandInServer shared by the class. The first test checks what startup has already done: the
 * route table, the default detail activity and the item layouts put into fragment layout tables.
 * The other tests run initAll, count ReloadEvents with a subscriber and wait for the sticky
 * onGotKCSConfig. They check that a good fetch swaps in the server's categories, that a second
 * call only posts the signal again, and that a failed fetch still reloads once. Setup resets
 * cached config; teardown resets the fetch override and EventBus state.
 */
package com.elririx.feedvideo

import android.os.Looper
import android.util.SparseIntArray

import com.elririx.baidu.fragment.BaiDuNativeCpuAdFragment
import com.elririx.baidu.view.BaiDuNativeQuickAdapter
import com.elririx.feedvideo.configkcs.ClipsSettingsProvider
import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.ReloadEvent
import com.elririx.lib.foundation.remote_config.onGotKCSConfig
import com.elririx.lib.news.NewsProvider
import com.elririx.testing.KcsFixture
import com.elririx.testing.StandInServer
import com.elririx.view.component.dopamList.DopamVideoQuickAdapter
import com.elririx.view.ui.activity.VideoWebDetailActivity
import com.elririx.view.ui.activity.WebDetailActivity
import com.elririx.view.ui.fragment.DopamVideoFragment
import com.elririx.view.utils.RouteUtils
import com.tencent.bugly.beta.Beta

import kotlinx.coroutines.MainScope

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.elririx.testing.AppTestRunner
import com.elririx.testing.FoundationFixture
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The manifest App: pre-init at process start, then initAll against the stand-in server. */
@RunWith(AppTestRunner::class)
class ApplicationLikeStartTest {
    companion object {
        /**
         * One server serves all tests in the class; it is started before the first test and closed
         * after the last.
         */
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * Counts the ReloadEvents seen in one test; JUnit makes a new instance per test, so the list
     * starts empty each time.
     */
    private val reloads = mutableListOf<ReloadEvent>()
    private val reloadCounter = object {
        @Subscribe
        fun on(evt: ReloadEvent) { reloads.add(evt) }
    }

    @Before
    fun presetConfig() {
        // earlier tests in this process leave a cached config: the preset, as a new install
        KcsFixture.load()
        FoundationFixture.forgetGetDns()
    }

    @After
    fun tearDown() {
        // Null restores the normal fetch after a test has replaced it.
        KnewRemoteConfig.replaceFetchConfigs = null
        EventBus.getDefault().unregister(reloadCounter)
        // Left in place, a sticky event would let the next test see onGotKCSConfig before its own
        // initAll ran.
        EventBus.getDefault().removeAllStickyEvents()
    }

    /**
     * Reads the private static "layouts" SparseIntArray by reflection; get(null) works only
     * because the field is static, and a type with no entry yields 0.
     */
    private fun layoutOf(owner: Class<*>, type: Int) =
        (owner.getDeclaredField("layouts").apply { isAccessible = true }.get(null) as SparseIntArray)[type]

    /**
     * Throws if NewsProvider has no model yet.
     */
    private fun serverCategories() = NewsProvider.model!!.newsCategoryModels.map { it.title }

    /** Runs initAll and waits (bounded) for the sticky onGotKCSConfig of either outcome. */
    private fun initAllAndWait() {
        EventBus.getDefault().removeAllStickyEvents()  // EventBus outlives a test in the sandbox
        EventBus.getDefault().register(reloadCounter)
        // on the main thread, as the splash's lifecycleScope runs it
        ApplicationLike.applicationLike.initAll(MainScope())
        // Sets a 10-second deadline. Each round idles the main looper and sleeps 50 ms, until the
        // sticky signal appears or time runs out. A timeout is not reported here; it shows up
        // later as a failed assertion.
        val until = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        } while (EventBus.getDefault().getStickyEvent(onGotKCSConfig::class.java) == null &&
            System.currentTimeMillis() < until)
        // A last idle runs any main-thread work posted along with the signal.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun processStartPreInitsAndRegistersDetailPagesAndItemLayouts() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertSame(RuntimeEnvironment.getApplication(), ApplicationLike.instance)
        assertEquals(VideoWebDetailActivity::class.java, RouteUtils.defaultDetailActivity)
        assertEquals(WebDetailActivity::class.java, RouteUtils.activityHash["WebDetailActivity"])
        // Exactly four routes are registered at startup.
        assertEquals(4, RouteUtils.activityHash.size)
        // The app's own layouts must already be in the fragments' static tables, keyed by
        // item-type ordinal.
        assertEquals(R.layout.customized_dopam_item_video,
            layoutOf(DopamVideoFragment::class.java, DopamVideoQuickAdapter.DopamItemType.VIDEO.ordinal))
        assertEquals(R.layout.customized_baidu_cpu_listitem_news_ad_large_image,
            layoutOf(BaiDuNativeCpuAdFragment::class.java, BaiDuNativeQuickAdapter.ItemType.AD_BIG_PIC_LAYOUT.ordinal))
    }

    @Test
    fun initAllFetchesServerConfigOnceAndProvidersReload() {
        // Clearing it first means a non-null value afterwards proves that initBugly ran in this
        // test.
        Beta.upgradeListener = null  // statics outlive a test in the sandbox
        initAllAndWait()
        assertTrue(ApplicationLike.applicationLike.hasInitAll)
        assertNotNull("initBugly ran", Beta.upgradeListener)
        // One fetch gives exactly one ReloadEvent.
        assertEquals(1, reloads.size)
        // The server's two categories have replaced the preset's.
        assertEquals(listOf("推荐", "视频"), serverCategories())
        assertNotNull(ClipsSettingsProvider.model?.metadata)

        // a second call does not fetch again, it only re-posts the sticky signal
        EventBus.getDefault().removeAllStickyEvents()
        // The second call comes while hasInitAll is true.
        ApplicationLike.applicationLike.initAll(MainScope())
        shadowOf(Looper.getMainLooper()).idle()
        // A fixed wait gives any stray fetch time to post a second ReloadEvent before the count is
        // checked.
        Thread.sleep(300)
        assertEquals(1, reloads.size)
        assertNotNull(EventBus.getDefault().getStickyEvent(onGotKCSConfig::class.java))
    }

    @Test
    fun failedFetchStillReloadsAndSignals() {
        // error() throws on every fetch, so the fetch path fails as if the server were down.
        KnewRemoteConfig.replaceFetchConfigs = { error("down") }
        initAllAndWait()
        assertNotNull(EventBus.getDefault().getStickyEvent(onGotKCSConfig::class.java))
        assertEquals(1, reloads.size)
        // With no fetched config, the preset's single category stays.
        assertEquals(listOf("推荐"), serverCategories())
    }
}
