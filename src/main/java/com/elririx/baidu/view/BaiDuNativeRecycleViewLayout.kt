/*
 * Wraps a refresh layout and RecyclerView in a FrameLayout and feeds BaiDuNativeQuickAdapter from
 * a NativeCPUManager. Refresh and load-more both call cpuManager.loadAd with pageIndex and
 * channelId. They set isRefreshing first, and the one shared listener reads it to choose between
 * replacing the list and ending the refresh, or appending and ending load-more. Callers start
 * loading with firstIn or reFlush: the refresh layout's autoRefresh is used when it starts, else
 * refresh is called directly. freshCount and loadMoreCount count requests, not successes.
 */
package com.elririx.baidu.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.elririx.baidu.BaiDuSDKUtils
import com.elririx.baidu.data.model.BaiDuCpuModel
import com.elririx.baidu.fragment.BaiDuCpuAdFragment
import com.elririx.view.R
import com.elririx.view.component.dopamList.RefreshHeaderView
import com.elririx.view.databinding.BaiduRecycleViewBinding
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.api.RefreshHeader

/**
 * Pull-to-refresh list of the Baidu native content feed (NativeCPUManager): refresh loads page 1
 * of the channel the keyword names, load-more the next page.
 */
class BaiDuNativeRecycleViewLayout(
    ctx: Context,
    attrs: AttributeSet?,
    defStyle: Int,
    appId: String,
    keyword: String?,
    size: CpuLpFontSize
) : FrameLayout(ctx, attrs, defStyle) {

    /**
     * Raised before each request is sent, so a refresh that later fails is still counted.
     */
    private var freshCount = 0 //刷新次数
    private var loadMoreCount = 0 //加载更多次数
    private var fragmentTitle = ""

    /** The channel id; a keyword that is not a number gives the recommend channel. */
    private val channelId: Int = keyword?.toIntOrNull() ?: BaiDuCpuAdFragment.RECOMMEND_CHANNEL
    /**
     * Page last asked for: refresh resets it to 1, load-more adds one before its request, and a
     * failed load-more takes that one back.
     */
    private var pageIndex = 1
    /**
     * Set just before every loadAd call and read by the listener to tell a refresh answer from a
     * load-more answer.
     */
    private var isRefreshing = false

    private val adapter = BaiDuNativeQuickAdapter()

    /**
     * Inflated with no parent; init adds its root to this layout at full size.
     */
    private val binding = DataBindingUtil.inflate<BaiduRecycleViewBinding>(
        LayoutInflater.from(context),
        R.layout.baidu_recycle_view,
        null,
        false
    )

    private val cpuManager = NativeCPUManager(ctx, appId, object : NativeCPUManager.CPUAdListener {
        override fun onAdLoaded(list: List<IBasicCPUData>) {
            // Each SDK item becomes a BaiDuCpuModel, whose itemType the adapter uses to pick a
            // layout.
            val models = list.map { BaiDuCpuModel.toModel(it) }
            if (isRefreshing) {
                // The answer replaces the whole list: a first page of 10 items leaves exactly
                // those 10, with none from before.
                adapter.setList(models)
                binding.refreshLayout.finishRefresh()
            } else {
                adapter.addData(models)
                adapter.loadMoreModule.loadMoreComplete()
            }
        }

        override fun onAdError(msg: String, errorCode: Int) {
            Logger.e("BaiDuNativeRecycleViewLayout $fragmentTitle onAdError $errorCode $msg")
            if (isRefreshing) {
                binding.refreshLayout.finishRefresh(false)
            } else {
                // The failed page is asked for again by the next load-more.
                pageIndex--
                adapter.loadMoreModule.loadMoreFail()
            }
            // Shown on both refresh and load-more failures, after the matching finish call.
            Snackbar.make(binding.root, resources.getString(R.string.fetch_news_list_failed), Snackbar.LENGTH_LONG).show()
        }
    }).apply {
        // The font size and user id go with every request this manager makes.
        setRequestParameter(
            CPUAdRequest.Builder()
                .setLpFontSize(size)
                .setCustomUserId(BaiDuSDKUtils.outerId)
                .build()
        )
    }

    init {
        addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The refresh layout's own load-more is off; paging is driven by the adapter's module.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { refresh() }
        // Load-more starts when the list scrolls within AUTO_LOAD_MORE_SIZE (5) items of its end.
        adapter.loadMoreModule.preLoadNumber = AUTO_LOAD_MORE_SIZE
        // Clears isRefreshing so the answer is appended: after page 1 this asks for page 2.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreCount++
            isRefreshing = false
            pageIndex++
            cpuManager.loadAd(pageIndex, channelId, true)
        }
        // Marks the item clicked and redraws that row before passing the click to the SDK.
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            val item = baseAdapter.data[position] as BaiDuCpuModel
            item.isClicked = true
            baseAdapter.notifyItemChanged(position)
            item.cpuData.handleClick(view)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // With no animator, notifyItemChanged redraws the clicked row without a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    /**
     * Exposes the adapter's delegate, so callers can reach its item-type-to-layout mapping.
     */
    val multiTypeDelegate: BaseMultiTypeDelegate<BaiDuCpuModel>?
        get() = adapter.getMultiTypeDelegate()

    fun setFragmentTitle(title: String) {
        fragmentTitle = title
    }

    fun getFreshCount(): Int = freshCount

    fun getLoadMoreCount(): Int = loadMoreCount

    /**
     * Turns only the pull gesture on or off. reFlush still loads through refresh when autoRefresh
     * does not start.
     */
    fun isEnablePullToRefresh(canReFresh: Boolean) {
        binding.refreshLayout.setEnableRefresh(canReFresh)
    }

    fun setRefreshHeaderView(refreshHeaderView: RefreshHeader?) {
        // A null header, or a null result from setRefreshHeader, installs the app's
        // RefreshHeaderView instead.
        if (refreshHeaderView == null || binding.refreshLayout.setRefreshHeader(refreshHeaderView) == null) {
            binding.refreshLayout.setRefreshHeader(RefreshHeaderView(context))
        }
    }

    /**
     * 首次进入自动刷新
     */
    fun firstIn() {
        val header = binding.refreshLayout.refreshHeader
        // firstFlush is set only on the app's own header type; other headers refresh unchanged.
        if (header is RefreshHeaderView) {
            header.firstFlush = true
        }
        reFlush()
    }

    fun reFlush() {
        // Scrolls to the top first, so the refresh shows from the head of the list.
        binding.recyclerView.scrollToPosition(0)
        // With pull-to-refresh off the layout does not auto-refresh: load page 1 directly.
        if (!binding.refreshLayout.autoRefresh() && !binding.refreshLayout.isRefreshing) refresh()
    }

    /**
     * Counts the refresh, marks the answer as a replacement and asks for page 1 of channelId.
     */
    private fun refresh() {
        freshCount++
        isRefreshing = true
        pageIndex = 1
        cpuManager.loadAd(pageIndex, channelId, true)
    }

    companion object {
        private const val AUTO_LOAD_MORE_SIZE = 5
    }
}
