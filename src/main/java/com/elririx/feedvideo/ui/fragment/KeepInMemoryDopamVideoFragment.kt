/*
 * Same wiring as the plain Dopam video fragment, but on the keep-in-memory base class. One lazily
 * made DopamRecycleViewLayout backs both the overridden property and the refresh header, and
 * create stores realIndex and canReFresh in the arguments.
 */
package com.elririx.feedvideo.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.elririx.feedvideo.ui.view.DopamRecycleViewLayout
import com.elririx.feedvideo.ui.view.RefreshHeaderView

class KeepInMemoryDopamVideoFragment : com.elririx.view.ui.fragment.KeepInMemoryDopamVideoFragment() {
    override val dopamRecycleViewLayout: DopamRecycleViewLayout get() =
        dopamRecycleViewLayoutDelegate

    /**
     * Made on first access, which needs an attached fragment because requireContext throws
     * otherwise.
     */
    private val dopamRecycleViewLayoutDelegate by lazy {
        DopamRecycleViewLayout(requireContext(), lifecycleScope)
    }

    override fun setRefreshHeader() {
        val refreshHeaderView = RefreshHeaderView(requireContext())
        refreshHeaderView.setDopamRecycleViewLayout(dopamRecycleViewLayout)
        dopamRecycleViewLayout.setRefreshHeaderView(refreshHeaderView)
    }

    companion object {
        /**
         * canReFresh defaults to true; FragmentForCategory passes false.
         */
        fun create(realIndex: Int, canReFresh: Boolean = true): KeepInMemoryDopamVideoFragment {
            val fragment = KeepInMemoryDopamVideoFragment()
            val bundle = Bundle()
            bundle.putInt("realIndex", realIndex)
            bundle.putBoolean("canReFresh", canReFresh)
            fragment.arguments = bundle
            return fragment
        }
    }

}
