package com.elririx.baidu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

//缓存在内存中的百度联盟原生CPU流页面
class KeepInMemoryBaiDuNativeCpuAdFragment : BaiDuNativeCpuAdFragment() {
    private var cachedView: View? = null
    /**
     * Stays true for the life of the instance, so later initData calls do nothing.
     */
    var hasInit = false

    override val pageName: String
        get() = super.pageName + "-IN_MEMORY"

    /**
     * The first built view is cached and returned afterwards, so the list is built once.
     */
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returning the same view keeps its items and scroll position when the fragment's view is
        // built again.
        return cachedView ?: super.initView(inflater, container, savedInstanceState).also { cachedView = it }
    }

    override fun initData() {
        // The list is set up and loaded only on the first initData.
        if (!hasInit) {
            hasInit = true
            super.initData()
        }
    }

    companion object {
        fun create(realIndex: Int): KeepInMemoryBaiDuNativeCpuAdFragment {
            return KeepInMemoryBaiDuNativeCpuAdFragment().apply {
                val bundle = Bundle()
                // realIndex travels in the arguments, which Android keeps when it re-creates the
                // fragment.
                bundle.putInt("realIndex", realIndex)
                this.arguments = bundle
            }
        }
    }
}
