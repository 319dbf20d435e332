/*
 * Hosts a YLLittleVideoFragment and keeps it so reFlush can refresh it. Since the base class
 * relays pause, resume, hint and hidden changes to YLLittleVideoFragment children, this child
 * receives all four.
 */
package com.elririx.view.component.yilan

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.yilan.sdk.ui.little.YLLittleVideoFragment

class YiLanShortFragment : YiLanBaseFragment() {


    companion object {
        fun create(realIndex: Int): YiLanShortFragment {
            val fragment = YiLanShortFragment()
            val bundle = Bundle()
            bundle.putInt("realIndex", realIndex)
            fragment.arguments = bundle
            return fragment
        }
    }


    var fragment: YLLittleVideoFragment? = null

    override fun reFlush() {
        super.reFlush()
        fragment?.refresh()
    }

    override fun initFragment(): Fragment {
        fragment = YLLittleVideoFragment.newInstance()

        return fragment as YLLittleVideoFragment
    }
}
