/*
 * Gives the Dopam video base fragment a concrete DopamRecycleViewLayout and refresh header, and
 * builds instances with start arguments. One lazily made layout serves both the property and
 * setRefreshHeader, so the header and the fragment share it.
 */
package com.elririx.feedvideo.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.elririx.feedvideo.ui.view.DopamRecycleViewLayout
import com.elririx.feedvideo.ui.view.RefreshHeaderView

class DopamVideoFragment : com.elririx.view.ui.fragment.DopamVideoFragment() {

    override val dopamRecycleViewLayout: DopamRecycleViewLayout get() {
        return dopamRecycleViewLayoutDelegate
    }

    /**
     * Built on first access, which must come while the fragment is attached, since requireContext
     * throws otherwise.
     */
    private val dopamRecycleViewLayoutDelegate by lazy {
        DopamRecycleViewLayout(requireContext(), lifecycleScope)
    }

    override fun setRefreshHeader() {
        val refreshHeaderView = RefreshHeaderView(requireContext())
        // The header and the layout are linked both ways.
        refreshHeaderView.setDopamRecycleViewLayout(dopamRecycleViewLayout)
        dopamRecycleViewLayout.setRefreshHeaderView(refreshHeaderView)
    }

    companion object {
        fun create(realIndex: Int, canReFresh: Boolean = true): DopamVideoFragment {
            val fragment = DopamVideoFragment()
            val bundle = Bundle()
            bundle.putInt("realIndex", realIndex)
            bundle.putBoolean("canReFresh", canReFresh)
            fragment.arguments = bundle
            return fragment
        }
    }


}
