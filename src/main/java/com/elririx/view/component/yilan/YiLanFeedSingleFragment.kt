/*
 * Hosts a YLFeedFragment built for one Channel whose id is the view model's news channel keyword.
 * It keeps the fragment so reFlush can refresh it, and create stores realIndex in the arguments.
 */
package com.elririx.view.component.yilan

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.yilan.sdk.data.entity.Channel
import com.yilan.sdk.ui.feed.YLFeedFragment

class YiLanFeedSingleFragment : YiLanBaseFragment() {


    companion object {
        fun create(realIndex: Int): YiLanFeedSingleFragment {
            val fragment = YiLanFeedSingleFragment()
            val bundle = Bundle()
            bundle.putInt("realIndex", realIndex)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null until initFragment runs; reFlush only refreshes once it is set.
     */
    var fragment: YLFeedFragment? = null

    override fun reFlush() {
        super.reFlush()
        fragment?.refresh()
    }

    override fun initFragment(): Fragment {
        val channel = Channel()
        // The keyword is read when initFragment is called from initData, not when create runs.
        channel.id = baseFragmentViewModel.newsChannelModel.keyword
        fragment = YLFeedFragment.newInstance(channel)

        return fragment as YLFeedFragment
    }
}
