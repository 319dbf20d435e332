/*
 * Fills the base container with a ChannelFragment after setting the SDK feed config's player style
 * to 0. It keeps a reference so that reFlush can ask that fragment to refresh. create puts the
 * given realIndex into the arguments.
 */
package com.elririx.view.component.yilan

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.yilan.sdk.ui.category.ChannelFragment
import com.yilan.sdk.ui.configs.FeedConfig

class YiLanFeedFragment : YiLanBaseFragment() {


    companion object {
        fun create(realIndex: Int): YiLanFeedFragment {
            val fragment = YiLanFeedFragment()
            val bundle = Bundle()
            bundle.putInt("realIndex", realIndex)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null until initFragment runs, so a reFlush before then skips the refresh.
     */
    var fragment: ChannelFragment? = null

    override fun reFlush() {
        super.reFlush()
        fragment?.refresh()
    }

    override fun initFragment(): Fragment {
        FeedConfig.getInstance().setPlayerStyle(0)
        fragment = ChannelFragment();

        return fragment as ChannelFragment
    }
}
