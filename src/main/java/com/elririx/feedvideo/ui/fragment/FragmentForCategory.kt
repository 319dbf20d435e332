/*
 * Hosts one category screen: a top TabLayout over a ViewPager whose pages are the channels listed
 * in FragmentForCategoryModel. The pager adapter builds each page on demand through
 * createFragmentForViewPager and caches it in viewPageFragments by position. Refresh, reselect and
 * back-press handling then read that cache at topTabIndex. Tab selection is written back to the
 * view model, and channels whose title is in the activity-wide keepInMemory set keep their page
 * alive when the pager would destroy it. initData sets things up in a fixed order: visibility
 * observer, adapter, tabs, restored position, then the selection listener.
 */
package com.elririx.feedvideo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.elririx.baidu.BaiDuSDKUtils
import com.elririx.feedvideo.R
import com.elririx.feedvideo.data.viewmodel.FragmentForCategoryModel
import com.elririx.feedvideo.data.viewmodel.MainViewModel
import com.elririx.feedvideo.databinding.FragmentForCategoryBinding
import com.elririx.lib.news.models.NewsChannelModel
import com.elririx.pangolin.PangolinUtils
import com.elririx.view.main.KuaiShouSdk
import com.elririx.view.main.YiLanSdk
import com.elririx.view.ui.fragment.KeepInMemoryWebViewFragment
import com.elririx.view.ui.fragment.WebViewFragment
import com.elririx.view.ui.fragment.basefragment.KnewBaseFragment
import com.elririx.view.ui.fragment.basefragment.KnewBaseNormalFragment
import com.orhanobut.logger.Logger

class FragmentForCategory : KnewBaseNormalFragment<FragmentForCategoryBinding>() {
    /**
     * Shared with the activity; its keepInMemory titles decide which pages are never torn down.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val fragmentViewModel by viewModels<FragmentForCategoryModel>()

    override val upLoadUmengPageEvent: Boolean = false

    override fun initDataBefore() {

    }

    override val pageName: String
        get() = "首页Fragment容器--" + fragmentViewModel.newsCategoryModel.title

    override fun initData() {
        // GONE hides the tab bar without leaving space for it.
        fragmentViewModel.isShowTopTabBar.observe(this) {
            dataBinding.topTabBar.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // The adapter must exist before initTopTabBar calls setupWithViewPager, which fills the
        // tabs from the adapter's page titles. The listener is attached last, so the selection
        // caused by restoring topTabIndex is not passed back to onTopTabSelected.
        initViewPager()
        initTopTabBar()
        invalidedTopTabView()
        initBarListener()
    }

    private fun initTopTabBar() {
        dataBinding.topTabBar.setTabRippleColorResource(R.color.white)
        dataBinding.topTabBar.removeAllTabs()
        for (channel in fragmentViewModel.channels) {
            val tab = dataBinding.topTabBar.newTab()
            tab.text = channel.title
            dataBinding.topTabBar.addTab(tab)
        }
        dataBinding.topTabBar.setupWithViewPager(dataBinding.mainViewPager)
    }

    override fun reFlush() {
        super.reFlush()
        // The type check matches only this package's DopamVideoFragment, so other page types just
        // get reFlush; a position with no cached page does nothing.
        if (viewPageFragments[fragmentViewModel.topTabIndex] is DopamVideoFragment) {
            (viewPageFragments[fragmentViewModel.topTabIndex] as DopamVideoFragment).reFlushEvent("top_bar")
        }
        viewPageFragments[fragmentViewModel.topTabIndex]?.reFlush()
    }


    fun reFlushEvent(str: String) {
        // Runs only when the channel does not set whenBottomBarReselectedFlushContent; str is
        // passed through unchanged.
        if (!fragmentViewModel.getChannelModel(fragmentViewModel.topTabIndex).whenBottomBarReselectedFlushContent) {
            if (viewPageFragments[fragmentViewModel.topTabIndex] is DopamVideoFragment) {
                (viewPageFragments[fragmentViewModel.topTabIndex] as DopamVideoFragment).reFlushEvent(str)
            }
            viewPageFragments[fragmentViewModel.topTabIndex]?.reFlush()
        }
    }


    private fun invalidedTopTabView() {
        dataBinding.mainViewPager.currentItem = fragmentViewModel.topTabIndex
    }

    private fun initBarListener() {
        dataBinding.topTabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Hands the new position to the view model; refresh and back-press later read the
                // page at topTabIndex.
                fragmentViewModel.onTopTabSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // A reselect refreshes only channels that opt in through
                // whenReselectedFlushContent.
                if (fragmentViewModel.getChannelModel(tab.position).whenReselectedFlushContent) {
                    reFlush()
                }
            }
        })
    }

    /**
     * Pages by pager position. Filled by getItem and emptied by destroyItem, except for
     * keep-in-memory channels, whose entry and fragment survive so later getItem calls return the
     * same instance.
     */
    private val viewPageFragments = HashMap<Int, KnewBaseFragment>()
    private fun initViewPager() {
        dataBinding.mainViewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment {
                if (viewPageFragments[position] == null) {
                    viewPageFragments[position] = createFragmentForViewPager(position)
                }
                return viewPageFragments[position]!!
            }

            override fun getCount() = fragmentViewModel.channels.size


            override fun getPageTitle(position: Int): CharSequence =
                fragmentViewModel.getChannelModel(position).title

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                try {
                    // Returning early skips both the cache removal and super.destroyItem, so the
                    // fragment stays in the child fragment manager. If the lookup throws, the
                    // error is logged and super still destroys the page.
                    if (mainViewModel.keepInMemory.contains(
                            fragmentViewModel.getChannelModel(position).title
                        )
                    ) {
                        // 常驻内存的 channel 不销毁
                        return
                    }
                    viewPageFragments.remove(position)
                } catch (e: Exception) {
                    Logger.e(e, "destroyItem 失败--" + position)
                }
                super.destroyItem(container, position, `object`)

            }
        }
    }

    private fun createFragmentForViewPager(position: Int): KnewBaseFragment {
        val realIndex = fragmentViewModel.realIndex(position)

        // 指定持续存活的 channel；
        if (mainViewModel.keepInMemory.contains(
                fragmentViewModel.getChannelModel(
                    position
                ).title
            )
        ) {
            // Keep-in-memory channels try the BaiDuSDKUtils keep-in-memory factory first, then a
            // KeepInMemoryDopamVideoFragment for DOPAM; other types fall through to the normal
            // chain below.
            BaiDuSDKUtils.createFragmentForViewPagerKeepInMemory(
                fragmentViewModel.getChannelModelType(position),
                realIndex
            )?.let {
                return it
            }
            if (fragmentViewModel.getChannelModelType(position) == NewsChannelModel.Type.DOPAM) {
                return KeepInMemoryDopamVideoFragment.create(realIndex, false)
            }
        }

        // Each factory is asked only if the previous ones returned null, in this order:
        // BaiDuSDKUtils, KuaiShouSdk, PangolinUtils, YiLanSdk.
        var fragment = BaiDuSDKUtils.createFragmentForViewPager(
            fragmentViewModel.getChannelModelType(position),
            realIndex
        )

        if (fragment == null) {
            fragment = KuaiShouSdk.createFragmentForViewPager(
                fragmentViewModel.getChannelModelType(position),
                realIndex
            )
        }

        if (fragment == null) {
            fragment = PangolinUtils.createFragmentForViewPager(
                fragmentViewModel.getChannelModelType(position),
                realIndex
            )
        }

        if (fragment == null) {
            fragment = YiLanSdk.createFragmentForViewPager(
                fragmentViewModel.getChannelModelType(position),
                realIndex
            )
        }

        if (fragment == null) {
            // Fallback when no factory matched. A DOPAM channel gets
            // DopamVideoFragment.create(realIndex, false), any other keep-in-memory channel gets
            // KeepInMemoryWebViewFragment, and everything else gets WebViewFragment.
            if (fragmentViewModel.getChannelModelType(position) == NewsChannelModel.Type.DOPAM) {
                return DopamVideoFragment.create(realIndex, false)
            } else if (mainViewModel.keepInMemory.contains(
                    fragmentViewModel.getChannelModel(
                        position
                    ).title
                )
            ) {
                return KeepInMemoryWebViewFragment.create(realIndex)
            }
            return WebViewFragment.create(realIndex)
        }
        return fragment
    }

    override val layoutId: Int = R.layout.fragment_for_category

    companion object {
        fun create(bottomIndex: Int): FragmentForCategory {
            val fragment = FragmentForCategory()
            val bundle = Bundle()
            bundle.putInt("bottom_index", bottomIndex)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onBackPress(): Boolean {
        // True only when a page is cached at topTabIndex and its own onBackPress returns true;
        // otherwise the back press is left to the caller.
        return viewPageFragments[fragmentViewModel.topTabIndex]?.onBackPress() == true

    }
}
