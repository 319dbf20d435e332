/*
 * Checks, with a KCS config cached through KcsFixture.load, that KnewView starts its SDKs and the
 * ad preload, and that each channel type maps to the right page class. The page tests also check
 * what each page shows and how it handles refresh, back and the hidden flag. channels is a
 * news_provider value with one category of eight channels, which the page tests load so the
 * factories see those types. Pages are hosted in a bare AppCompatActivity by KcsFixture.host and
 * read through sdkText. The last test builds MainActivity itself and follows the hot icon into
 * KuaiShouHotActivity.
 */
package com.elririx.view.main

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.elririx.feedvideo.ui.activity.MainActivity
import com.elririx.feedvideo.ui.fragment.FragmentForCategory
import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.news.models.NewsChannelModel.Type
import com.elririx.lib.volcengine.VolcengineSdk
import com.elririx.pangolin.PangolinUtils
import com.elririx.pangolin.fragment.PangolinBaseFragment
import com.elririx.testing.KcsFixture
import com.elririx.view.R
import com.elririx.view.component.kuaishou.KuaiShouFragment
import com.elririx.view.component.yilan.YiLanBaseFragment
import com.elririx.view.component.yilan.YiLanFeedFragment
import com.elririx.view.component.yilan.YiLanFeedSingleFragment
import com.elririx.view.component.yilan.YiLanShortFragment
import com.elririx.view.component.yilan.YiLanShortKuaiShouFragment
import com.elririx.view.configkcs.VolcengineModel
import com.elririx.view.ui.activity.YiLanVideoDetailActivity
import com.yilan.sdk.common.ui.BaseV4Fragment
import com.yilan.sdk.ui.category.ChannelFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.elririx.testing.AppTestRunner

/** The SDK inits KnewView runs after the config, and the Pangolin / YiLan / KuaiShou pages. */
@RunWith(AppTestRunner::class)
class ContentSdksTest {
    /**
     * This is a raw JSON string that KcsFixture.load stores as the string value of news_provider.
     * Its types are NewsChannelModel.Type names, and the factories below are given positions 0 to
     * 7 in this order.
     */
    private val channels = """{"majorProvider":"DOPAM","newsCategoryModels":[{"title":"c","channels":[
        {"title":"tabs","type":"PANGOLIN_NEWS_TABS"},{"title":"one","type":"PANGOLIN_NEWS_ONE_TAB","keyword":"news_sport"},
        {"title":"grid","type":"PANGOLIN_GRID_VIDEO"},{"title":"draw","type":"PANGOLIN_IMMERSIVE_VIDEO"},
        {"title":"feed","type":"YILAN_FEED"},{"title":"single","type":"YILAN_FEED_SINGLE"},
        {"title":"short","type":"YILAN_SHORT"},{"title":"ks","type":"YILAN_SHORT_KUAISHOU"}]}]}"""

    /**
     * The !! fails the test when the host has no child page at R.id.root_layout, and the cast
     * fails when that page's view is not a TextView.
     */
    private fun sdkText(host: Fragment): String {
        val child = host.childFragmentManager.findFragmentById(R.id.root_layout)!!
        return (child.requireView() as TextView).text.toString()
    }

    @Test
    fun knewViewInitsTheSdksAndAds() {
        KcsFixture.load()
        KnewView.initPangolin()
        KnewView.initYiLan()
        KnewView.initKuaiShou()
        // no Volcengine app id in the preset: not started, config comes from KCS
        KnewView.initVolcengine()
        assertFalse(VolcengineSdk.hasInit)
        // KcsFixture.load has just emptied AdHub's providers, so the Pangolin provider that
        // preLoadAd creates comes from this config.
        KnewView.preLoadAd()
        assertTrue(TTAdSdk.isInitSuccess())   // the pangolin provider was made and initialised

        // A second load replaces the cached config with one that adds only a Volcengine app id,
        // which is enough for initVolcengine to start the SDK.
        KcsFixture.load("volcengine_settings" to """{"app_id":"volc1"}""")
        KnewView.initVolcengine()
        assertTrue(VolcengineSdk.hasInit)
        assertEquals("", VolcengineSdk.abTestParams)
        // the stand-in has no A/B values, so KCS values still win
        assertEquals("volc1", KnewRemoteConfig.parse("volcengine_settings", VolcengineModel::class.java)!!.app_id)
    }

    @Test
    fun pangolinChannelsShowTheirWidgetsAndForwardRefreshAndBack() {
        KcsFixture.load("news_provider" to channels)
        // kinds[i] matches the type at the same index; each page's text must begin with it, and
        // after one reFlush it must end with the refresh count.
        val kinds = listOf("news tabs", "news news_sport", "grid video", "immersive video")
        listOf(Type.PANGOLIN_NEWS_TABS, Type.PANGOLIN_NEWS_ONE_TAB, Type.PANGOLIN_GRID_VIDEO,
            Type.PANGOLIN_IMMERSIVE_VIDEO).forEachIndexed { i, type ->
            val page = PangolinUtils.createFragmentForViewPager(type, i) as PangolinBaseFragment
            KcsFixture.host(page)
            assertTrue(sdkText(page), sdkText(page).startsWith("Pangolin ${kinds[i]} "))
            page.reFlush()
            assertTrue(sdkText(page), sdkText(page).endsWith("refreshed 1x"))
            assertFalse(page.onBackPress())
        }
        // A YiLan type gets no Pangolin page; the factory returns null for it.
        assertNull(PangolinUtils.createFragmentForViewPager(Type.YILAN_FEED, 4))
    }

    @Test
    fun yiLanChannelsHostTheSdkPages() {
        KcsFixture.load("news_provider" to channels)
        // YiLanSdk builds pages for its own types, including YILAN_SHORT_KUAISHOU. KuaiShouSdk
        // returns null for that type, and YiLanSdk returns null for a Pangolin type.
        assertTrue(YiLanSdk.createFragmentForViewPager(Type.YILAN_FEED_SINGLE, 5) is YiLanFeedSingleFragment)
        assertTrue(YiLanSdk.createFragmentForViewPager(Type.YILAN_SHORT, 6) is YiLanShortFragment)
        assertTrue(YiLanSdk.createFragmentForViewPager(Type.YILAN_SHORT_KUAISHOU, 7) is YiLanShortKuaiShouFragment)
        assertNull(YiLanSdk.createFragmentForViewPager(Type.PANGOLIN_GRID_VIDEO, 2))
        assertNull(KuaiShouSdk.createFragmentForViewPager(Type.YILAN_SHORT_KUAISHOU, 7))

        val feed = YiLanSdk.createFragmentForViewPager(Type.YILAN_FEED, 4) as YiLanFeedFragment
        KcsFixture.host(feed)
        // The YiLan feed page puts the SDK's ChannelFragment under R.id.root_layout instead of a
        // TextView, so sdkText is not used here.
        assertTrue(feed.childFragmentManager.findFragmentById(R.id.root_layout) is ChannelFragment)
        feed.reFlush()
        assertFalse((feed as YiLanBaseFragment).onBackPress())

        // The detail activity is only built and finished: setup must not throw, and finish must
        // take effect once the looper is idled.
        val detail = Robolectric.buildActivity(YiLanVideoDetailActivity::class.java).setup().get()
        detail.finish()
        KcsFixture.idle()
        assertTrue(detail.isFinishing)
    }

    /** An SDK page that records the hidden flags its host forwards to it. */
    class HiddenProbe : BaseV4Fragment() {
        /**
         * Each onHiddenChanged value is appended in call order.
         */
        val hidden = mutableListOf<Boolean>()
        override fun onHiddenChanged(hidden: Boolean) { this.hidden += hidden }
    }

    class ProbeHost : YiLanBaseFragment() {
        val probe = HiddenProbe()
        /**
         * initFragment supplies the SDK page that the YiLanBaseFragment host puts on screen, here
         * the probe.
         */
        override fun initFragment() = probe
    }

    @Test
    fun yiLanHostTellsItsSdkPageWhetherItIsShown() {
        KcsFixture.load("news_provider" to channels)
        val host = ProbeHost()
        KcsFixture.host(host)
        // Setting the hint to true and then false must record false and then true: shown is
        // forwarded as not hidden, and not shown as hidden.
        host.userVisibleHint = true
        host.userVisibleHint = false
        assertEquals(listOf(false, true), host.probe.hidden)
    }

    @Test
    fun kuaiShouChannelAndHotIconShowTheKuaiShouPage() {
        KcsFixture.load("news_provider" to """{"majorProvider":"DOPAM","newsCategoryModels":[{"title":"c","channels":[
            {"title":"快手","type":"KUAISHOU"},{"title":"short","type":"YILAN_SHORT"}]}]}""",
            "clips_settings" to """{"metadata":{"is_show_hot_icon":"true"}}""")
        // MainDataModel's indexes outlive a test, so both are reset to open the first bottom tab
        // and the first channel, the KuaiShou one.
        MainDataModel.bottomTabIndex = 0
        MainDataModel.topTabIndex = 0
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        KcsFixture.idle()
        // single() fails unless exactly one category page is attached and it holds exactly one
        // KuaiShouFragment.
        val channel = main.supportFragmentManager.fragments.filterIsInstance<FragmentForCategory>().single()
            .childFragmentManager.fragments.filterIsInstance<KuaiShouFragment>().single()
        assertEquals("KuaiShou channel page, position 0 (stand-in, no content)", sdkText(channel))

        // tv_hot comes from the app module's R, not the com.elririx.view.R imported above.
        val hotIcon = main.findViewById<View>(com.elririx.feedvideo.R.id.tv_hot)
        // The icon is shown because this load sets is_show_hot_icon in clips_settings.
        assertTrue(hotIcon.isShown)
        hotIcon.performClick()
        // The activity is built from the intent the tap started, so it gets that intent's extras.
        val hot = Robolectric.buildActivity(KuaiShouHotActivity::class.java,
            shadowOf(main).nextStartedActivity).setup().get()
        val page = hot.supportFragmentManager.findFragmentById(R.id.root_layout)!!
        assertEquals("KuaiShou hot list, position 0 (stand-in, no content)", (page.requireView() as TextView).text)
    }
}
