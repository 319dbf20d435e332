/*
 * Keeps its first-built view and reuses it whenever the fragment's view is recreated. A flag makes
 * the full data setup run once, and later calls only refresh the list. Its page name gets an
 * in-memory suffix.
 */
package com.elririx.view.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

open class KeepInMemoryDopamVideoFragment: DopamVideoFragment() {

    override val pageName: String
        get() = super.pageName + "-IN_MEMORY"

    /**
     * It is set true by the first initData and cleared only when a new view is built.
     */
    var hasInit = false

    private var cachedView : View?=null

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the first call inflates. Later calls, such as after the view is destroyed and
        // recreated, return the same cached view.
        if(cachedView==null){
            hasInit = false
            cachedView =  super.initView(inflater, container, savedInstanceState)
        }
        return cachedView!!
    }

    override fun initData() {
        // On a repeat call, the list is redrawn instead of being configured again and handed to
        // the view model a second time.
        if (hasInit) {
            dopamRecycleViewLayout.notifyDataSetChanged()
        } else {
            hasInit = true
            super.initData()
        }
    }

    companion object {
        fun create(realIndex: Int): KeepInMemoryDopamVideoFragment {
            val fragment = KeepInMemoryDopamVideoFragment()
            val bundle = Bundle()
            bundle.putInt("realIndex", realIndex)
            fragment.arguments = bundle
            return fragment
        }
    }
}
