/*
 * Embeds one SDK fragment, which the subclass supplies through initFragment, into root_layout via
 * the child fragment manager. It then passes the host's pause, resume, user-visibility-hint and
 * hidden changes on to that child, each after the host's own super call. Each relay loops over all
 * current child fragments and acts only on WebFragment and YLLittleVideoFragment instances; the
 * visibility-hint relay also acts on BaseV4Fragment. The checks are independent ifs, so a child
 * matching several types gets every matching call, and other child types are skipped.
 */
package com.elririx.view.component.yilan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.view.R
import com.elririx.view.databinding.FragmentContainerBinding
import com.elririx.view.ui.fragment.basefragment.KnewDataBindingBaseFragment
import com.yilan.sdk.common.ui.BaseV4Fragment
import com.yilan.sdk.ui.little.YLLittleVideoFragment
import com.yilan.sdk.ui.web.WebFragment

/**
 * Hosts a Yilan SDK fragment in a container and forwards lifecycle and visibility changes to it.
 */
abstract class YiLanBaseFragment : KnewDataBindingBaseFragment<FragmentContainerBinding>() {

    override val layoutId = R.layout.fragment_container

    /**
     * The child manager nests the embedded fragment's lifecycle under this host; the lazy delegate
     * resolves it on first use.
     */
    private val manager: FragmentManager by lazy {
        childFragmentManager
    }

    /**
     * Because replace is used, a repeated call swaps in a fresh fragment instead of stacking a
     * second one. commitAllowingStateLoss lets the commit run even after state is saved, but the
     * change can then be lost on restore.
     */
    override fun initData() {
        manager.beginTransaction()
            .replace(R.id.root_layout, initFragment())
            .commitAllowingStateLoss()
    }


    override fun onBackPress(): Boolean {
        return super.onBackPress()
    }


    /**
     * Called by initData each time it runs; the returned fragment becomes the only content of
     * root_layout.
     */
    abstract fun initFragment(): Fragment


    override fun onPause() {
        super.onPause()
        pause()
    }

    override fun onResume() {
        super.onResume()
        resume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        setUserHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onHidden(hidden)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * BaseV4Fragment children get onHiddenChanged with the inverted visibility flag, since
     * onHiddenChanged takes true for hidden.
     */
    private fun setUserHint(isVisibleToUser: Boolean) {
        // Only fragments already added are listed, and the commit in initData is asynchronous, so
        // the list can be empty and the loop then does nothing.
        val fragments = manager.fragments
        for (fragment in fragments) {
            if (fragment is WebFragment) {
                fragment.setUserVisibleHint(isVisibleToUser)
            }
            if (fragment is YLLittleVideoFragment) {
                fragment.setUserVisibleHint(isVisibleToUser)
            }
            if (fragment is BaseV4Fragment) {
                fragment.onHiddenChanged(!isVisibleToUser)
            }
        }
    }

    private fun onHidden(hidden: Boolean) {
        val fragments = manager.fragments
        for (fragment in fragments) {
            if (fragment is WebFragment) {
                fragment.onHiddenChanged(hidden)
            }
            if (fragment is YLLittleVideoFragment) {
                fragment.onHiddenChanged(hidden)
            }
        }
    }

    private fun resume() {
        val fragments = manager.fragments
        for (fragment in fragments) {
            if (fragment is WebFragment) {
                fragment.onResume()
            }
            if (fragment is YLLittleVideoFragment) {
                fragment.onResume()
            }
        }

    }

    private fun pause() {
        val fragments = manager.fragments
        for (fragment in fragments) {
            if (fragment is WebFragment) {
                fragment.onPause()
            }
            if (fragment is YLLittleVideoFragment) {
                fragment.onPause()
            }
        }

    }

    /**
     * The runtime class name is used, so a YiLanFeedFragment reports "haotu--YiLanFeedFragment".
     */
    override fun addExtraParams(eventBuilder: EventTracking.EventBuilder) {
        eventBuilder.addParam("type", "haotu--" + (javaClass.simpleName))
    }
}
