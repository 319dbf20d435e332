/*
 * Hosts a web page in a NestedScrollWebView, built in code and swapped into the base fragment's
 * layout. A NormalWebViewUtil is bound to this fragment's activity and lifecycle scope, then
 * handed the view before init() runs. Scroll-to-top goes through that util's view.
 */
package com.elririx.view.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.elririx.view.component.web.NestedScrollWebView
import com.elririx.view.component.web.NormalWebViewUtil
import com.elririx.view.databinding.FragmentContainerBinding

class AppBarWebFragment : WebViewFragment() {

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.initView(inflater, container, savedInstanceState)
        val myWebView = NestedScrollWebView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // Drops any children already in rootLayout, so the new web view is its only child and
        // fills it.
        dataBinding.rootLayout.removeAllViews()
        dataBinding.rootLayout.addView(myWebView)
        normalWebViewUtil = NormalWebViewUtil(
            requireActivity(),
            lifecycleScope,
            this
        )
        // The view is assigned before init() so init works on this nested-scroll view.
        normalWebViewUtil.normalWebView = myWebView
        normalWebViewUtil.init()
        return view
    }

    override fun goToTop() {
        (normalWebViewUtil.normalWebView as NestedScrollWebView).gotoTop()
    }

    companion object {

        fun create(realIndex: Int): AppBarWebFragment {
            val fragment = AppBarWebFragment()
            val bundle = Bundle()
            bundle.putInt("realIndex", realIndex)
            fragment.arguments = bundle
            return fragment
        }
    }
}
