/*
 * Keeps the web feed fragment's view and CpuAdView alive across view recreation. The first view
 * built is cached and returned afterwards, the destroy hook is left empty, and initData runs once
 * per instance.
 */
package com.elririx.baidu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

//缓存在内存中的百度联盟推荐CPU流页面
class KeepInMemoryBaiDuCpuAdFragment : BaiDuCpuAdFragment() {
    private var cachedView: View?= null

    /**
     * Suffix keeps this page's name apart from the regular feed in tracking.
     */
    override val pageName: String get() = super.pageName + "-IN_MEMORY"

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Later calls return the cached view, so loadCpuView is not run again.
        return cachedView?: super.initView(inflater, container, savedInstanceState).also { cachedView = it }
    }

    override fun onDestroyViewOverride() {
        //不销毁, 占内存
    }

    override fun initData() {
        // Stops a reused view from fetching its first page again.
        if (!hasInit) {
            hasInit = true
            super.initData()
        }
    }

    var hasInit = false

    companion object {
        fun create(realIndex: Int): KeepInMemoryBaiDuCpuAdFragment {
            return KeepInMemoryBaiDuCpuAdFragment().apply {
                    val bundle = Bundle()
                    bundle.putInt("realIndex",realIndex)
                    this.arguments = bundle
            }
        }
    }
}
