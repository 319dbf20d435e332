/*
 * Hosts a Baidu content feed list for one news channel and adds it full-screen to the fragment's
 * root layout. create stores the index and refresh flag as arguments.
 * initBaiDuNativeRecycleViewLayout builds the list from the configured app id and channel keyword.
 * It links the list and its refresh header to each other, then sets the click handler, page title
 * and pull-to-refresh state.
 */
package com.elririx.feedvideo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.elririx.feedvideo.ui.view.BaiDuNativeRecycleViewLayout
import com.elririx.feedvideo.ui.view.RefreshHeaderView
import com.elririx.view.main.MainDataModel

class BaiDuNativeCpuAdFragment : com.elririx.baidu.fragment.BaiDuNativeCpuAdFragment(){

    companion object{
        /**
         * canReFresh defaults to true. The bundle keys must match whatever reads these arguments.
         */
        fun create(realIndex:Int,canReFresh:Boolean = true): BaiDuNativeCpuAdFragment {
            return BaiDuNativeCpuAdFragment().apply {
                arguments = Bundle().apply {
                    putInt("realIndex", realIndex)
                    putBoolean("canReFresh", canReFresh)
                }
            }
        }
    }

    override fun initBaiDuNativeRecycleViewLayout() {
        baiDuNativeRecycleViewLayout = BaiDuNativeRecycleViewLayout(requireContext(), appId = MainDataModel.configs.baiduCpuAppId, keyword = baseFragmentViewModel.newsChannelModel.keyword)
        val refreshHeaderView = RefreshHeaderView(requireContext())
        // The cast reaches the concrete list type, which the header needs in order to drive
        // refreshes.
        refreshHeaderView.baiDuNativeRecycleViewLayout = baiDuNativeRecycleViewLayout as BaiDuNativeRecycleViewLayout
        baiDuNativeRecycleViewLayout.refreshHeaderView = refreshHeaderView
        // MATCH_PARENT in both directions, so the list fills the root layout.
        dataBinding.rootLayout.addView(baiDuNativeRecycleViewLayout as View, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        baiDuNativeRecycleViewLayout.onItemClick = this::onItemClick
        baiDuNativeRecycleViewLayout.fragmentTitle = pageName
        // Pull-to-refresh follows the view model's canReFresh flag, so create(index, false) yields
        // a list that cannot be pulled.
        baiDuNativeRecycleViewLayout.isEnablePullToRefresh(baseFragmentViewModel.canReFresh)
    }
}
