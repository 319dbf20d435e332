package com.elririx.view.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A web channel page that keeps its web view while the pager drops and re-creates the fragment's
 * view, so the page is not reloaded.
 */
open class KeepInMemoryWebViewFragment : WebViewFragment() {

    /**
     * Keeps this page's name distinct from a plain WebViewFragment's.
     */
    override val pageName: String
        get() = super.pageName + "-IN_MEMORY"

    var hasInit = false

    private var cachedView: View? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Built once; later calls return the same view, so the loaded page survives.
        if (cachedView == null) {
            // A freshly built view still needs its first initData.
            hasInit = false
            cachedView = super.initView(inflater, container, savedInstanceState)
        }
        return cachedView!!
    }

    override fun initData() {
        // Runs the load only once per cached view, so returning to the page does not reload it.
        if (!hasInit) {
            hasInit = true
            super.initData()
        }
    }

    // The web view lives as long as the fragment.
    override fun onDestroyViewOverride() {}

    override fun onDestroy() {
        super.onDestroy()
        // The teardown skipped while the view is dropped runs only here, when the fragment itself
        // ends.
        if (cachedView != null) super.onDestroyViewOverride()
    }

    companion object {
        fun create(realIndex: Int): KeepInMemoryWebViewFragment {
            val fragment = KeepInMemoryWebViewFragment()
            val bundle = Bundle()
            bundle.putInt("realIndex", realIndex)
            fragment.arguments = bundle
            return fragment
        }
    }
}
