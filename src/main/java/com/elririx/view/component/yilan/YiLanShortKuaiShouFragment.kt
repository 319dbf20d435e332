/*
 * Hosts a KSLittleVideoFragment without overriding reFlush. The base class relays lifecycle and
 * visibility calls to this child only if it is an instance of one of the types the base class
 * checks.
 */
package com.elririx.view.component.yilan

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.yilan.sdk.ui.littlevideo.KSLittleVideoFragment

class YiLanShortKuaiShouFragment : YiLanBaseFragment() {


    companion object {
        fun create(realIndex: Int): YiLanShortKuaiShouFragment {
            val fragment = YiLanShortKuaiShouFragment()
            val bundle = Bundle()
            bundle.putInt("realIndex", realIndex)
            fragment.arguments = bundle
            return fragment
        }
    }


    var fragment: KSLittleVideoFragment? = null


    override fun initFragment(): Fragment {
        fragment = KSLittleVideoFragment.newInstance()

        return fragment as KSLittleVideoFragment
    }
}
