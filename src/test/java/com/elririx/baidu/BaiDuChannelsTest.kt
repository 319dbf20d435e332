/*
 * Tests run under AppTestRunner that check the Baidu content fragments built by BaiDuSDKUtils.
 * Each test starts from one news_provider config with four channel types and a text_size_settings
 * config, both loaded through KcsFixture. The CPU page is checked for its app id, font label and a
 * rebuild on text-size change. The native list is checked for paging, row layouts, read marks and
 * the floating refresh button, and for showing no list when no app id exists. Last, the tests
 * check which channel types get a fragment at all. Text size is global state, so it is reset to
 * MIDDLE before and after each test.
 */
package com.elririx.baidu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobads.sdk.api.CpuAdView
import com.elririx.baidu.data.model.BaiDuCpuModel
import com.elririx.baidu.fragment.BaiDuCpuAdFragment
import com.elririx.baidu.fragment.BaiDuNativeCpuAdFragment
import com.elririx.baidu.fragment.KeepInMemoryBaiDuCpuAdFragment
import com.elririx.baidu.fragment.KeepInMemoryBaiDuNativeCpuAdFragment
import com.elririx.baidu.view.BaiDuNativeQuickAdapter
import com.elririx.lib.news.models.NewsChannelModel.Type
import com.elririx.testing.KcsFixture
import com.elririx.view.R
import com.elririx.view.main.MainDataModel
import com.elririx.view.utils.TextSizeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.elririx.testing.AppTestRunner

/** Baidu content channels: the H5 CpuAdView page, the native list page and the routing. */
@RunWith(AppTestRunner::class)
class BaiDuChannelsTest {
    @Before
    fun setUp() {
        // Channel indexes in the tests follow this array order: 0 cpu, 1 native, 2 h5, 3 novel.
        // Only the cpu channel sets its own baiduCpuAppId, and the provider sets one too, so the
        // first test can tell which one wins.
        KcsFixture.load(
            "news_provider" to """{"majorProvider":"DOPAM","baiduCpuAppId":"providerApp","newsCategoryModels":[
              {"title":"推荐","channels":[
                {"title":"cpu","type":"BAIDU_SDK_CPU","keyword":"1001","baiduCpuAppId":"channelApp"},
                {"title":"native","type":"BAIDU_SDK_NATIVE_CPU","keyword":"1002","showFloatingBtn":true},
                {"title":"h5","type":"BAIDU_CPU","keyword":"1022"},
                {"title":"novel","type":"BAIDU_SDK_NOVEL"}]}]}""",
            "text_size_settings" to """{"enable_font_scale":true,"baidu_cpu_sdk":{"white_list":["__ALL__"]}}""")
        // MIDDLE is the baseline that the expected "lrg" font label in the first test depends on.
        TextSizeUtils.textSizeType = TextSizeUtils.TextSizeType.MIDDLE
    }

    /**
     * Restores the shared text size, because the first test saves BIG.
     */
    @After
    fun tearDown() { TextSizeUtils.textSizeType = TextSizeUtils.TextSizeType.MIDDLE }

    /**
     * Expects the CpuAdView as the first child of root_layout; the cast fails the test if another
     * view is there.
     */
    private fun cpuView(root: View): CpuAdView =
        (root.findViewById<ViewGroup>(R.id.root_layout)).getChildAt(0) as CpuAdView

    /**
     * The asserted channel, app id and font text is read from the CpuAdView's first child, which
     * must be a TextView.
     */
    private fun text(v: CpuAdView) = (v.getChildAt(0) as TextView).text.toString()

    @Test
    fun cpuChannelShowsCpuAdViewAndRebuildsOnTextSizeChange() {
        // Index 0 is the "cpu" channel in the loaded config, so the factory must return the H5 CPU
        // fragment type.
        val fragment = BaiDuSDKUtils.createFragmentForViewPager(Type.BAIDU_SDK_CPU, 0) as BaiDuCpuAdFragment
        KcsFixture.host(fragment)
        val first = cpuView(fragment.requireView())
        // the channel's own app id wins; middle text size gives "lrg"
        assertTrue(text(first), text(first).startsWith("Baidu CPU channel 1001 (app channelApp, font lrg)"))
        // Once the page is shown, outerId must hold exactly 16 characters.
        assertEquals(16, BaiDuSDKUtils.outerId.length)
        // the stand-in has no detail history: back is not consumed, the reflective lookup works
        assertFalse(fragment.onBackPress())
        assertTrue(fragment.isReflectionSuccess)

        // Saving a new size must make the fragment replace its CpuAdView; waitFor polls until the
        // view found is a different object from the first one.
        TextSizeUtils.saveTextSizeType(TextSizeUtils.TextSizeType.BIG)
        assertTrue(KcsFixture.waitFor { cpuView(fragment.requireView()) !== first })
        val second = cpuView(fragment.requireView())
        // The old view is removed, not stacked: root_layout still holds exactly one child after
        // the rebuild.
        assertEquals(1, fragment.requireView().findViewById<ViewGroup>(R.id.root_layout).childCount)
        // BIG maps to the "xlg" label, and the channel's own app id survives the rebuild.
        assertTrue(text(second), text(second).contains("(app channelApp, font xlg)"))
    }

    @Test
    fun nativeChannelListsRowsWithReplacedLayoutsRefreshesAndLoadsMore() {
        // Index 1 is the "native" channel, which has showFloatingBtn set and no app id of its own.
        val fragment = BaiDuSDKUtils.createFragmentForViewPager(Type.BAIDU_SDK_NATIVE_CPU, 1) as BaiDuNativeCpuAdFragment
        val activity = KcsFixture.host(fragment)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as BaiDuNativeQuickAdapter
        // Rows load asynchronously; the first page is expected to hold at least 10 items.
        assertTrue(KcsFixture.waitFor { adapter.data.size >= 10 })
        val titles = adapter.data.map { it.title }
        // Titles carry the channel keyword and the page number, so the first row of page 1 starts
        // with this prefix.
        assertTrue(titles[0], titles[0]!!.startsWith("频道 1002 第 1 页"))

        // VIDEO rows use the layout ApplicationLike put in, bound to the row's model
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { adapter.data[list.getChildAdapterPosition(it)].itemType }
        // associateBy keeps the last visible row of each item type; getValue fails the test when
        // no VIDEO row is laid out.
        val video = rows.getValue(BaiDuNativeQuickAdapter.ItemType.VIDEO_LAYOUT)
        assertTrue(video.findViewById<View>(R.id.iv_thumb) != null)
        val videoTitle = adapter.data[list.getChildAdapterPosition(video)].title
        // The row's tv_title must show the title of the model at that adapter position.
        assertTrue(video.findViewById<TextView>(R.id.tv_title).text.toString() == videoTitle)

        // a tap marks the row read
        list.getChildAt(0).performClick()
        // Runs the click handler's posted work before the model is read.
        KcsFixture.idle()
        // The read mark is kept on the model, so it is read back through the row's adapter
        // position.
        assertTrue((adapter.data[list.getChildAdapterPosition(list.getChildAt(0))] as BaiDuCpuModel).isClicked)

        // scrolling to the end loads page 2
        list.scrollToPosition(adapter.data.size - 1)
        // Scrolling to the last item must append a second page, bringing the list to at least 20
        // rows.
        assertTrue(KcsFixture.waitFor { adapter.data.size >= 20 })
        // Index 10 is the first row after a 10-row first page, so its title must name page 2.
        assertTrue(adapter.data[10].title!!.contains("第 2 页"))

        // the floating button is shown for the channel and refreshes to page 1
        val floating = fragment.requireView().findViewById<View>(R.id.floating_btn)
        assertEquals(View.VISIBLE, floating.visibility)
        floating.performClick()
        // A tap on the floating button replaces the list with page 1 alone, so the size drops back
        // to exactly 10.
        assertTrue(KcsFixture.waitFor { adapter.data.size == 10 })
        assertTrue(activity != null)
    }

    @Test
    fun nativeChannelWithoutAnyAppIdShowsNoList() {
        // Reloads the config with no baiduCpuAppId at provider or channel level.
        KcsFixture.load("news_provider" to """{"majorProvider":"DOPAM","newsCategoryModels":[{"title":"推荐","channels":[
            {"title":"native","type":"BAIDU_SDK_NATIVE_CPU","keyword":"1002"}]}]}""")
        val fragment = BaiDuSDKUtils.createFragmentForViewPager(Type.BAIDU_SDK_NATIVE_CPU, 0) as BaiDuNativeCpuAdFragment
        KcsFixture.host(fragment)
        // Even a forced refresh must not create the list.
        fragment.reFlush()
        // findViewById returns null because no RecyclerView was added to the view.
        assertNull(fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view))
    }

    @Test
    fun channelTypesRouteToTheirPages() {
        // The keep-in-memory factory returns its own fragment subclasses for both SDK channel
        // types.
        assertTrue(BaiDuSDKUtils.createFragmentForViewPagerKeepInMemory(Type.BAIDU_SDK_CPU, 0) is KeepInMemoryBaiDuCpuAdFragment)
        assertTrue(BaiDuSDKUtils.createFragmentForViewPagerKeepInMemory(Type.BAIDU_SDK_NATIVE_CPU, 1) is KeepInMemoryBaiDuNativeCpuAdFragment)
        // The novel and H5 channel types get no fragment from the factory.
        assertNull(BaiDuSDKUtils.createFragmentForViewPager(Type.BAIDU_SDK_NOVEL, 3))
        assertNull(BaiDuSDKUtils.createFragmentForViewPager(Type.BAIDU_CPU, 2))
        // a BAIDU_CPU channel is a web page whose url MainDataModel makes from its keyword
        val h5 = MainDataModel.realChannelModel(2)
        // Index 2 is the "h5" channel; checkBaiduUrlAndMake must fill in a url that holds its
        // keyword 1022.
        MainDataModel.checkBaiduUrlAndMake(h5)
        assertTrue(h5.url, h5.url!!.contains("1022"))
    }
}
