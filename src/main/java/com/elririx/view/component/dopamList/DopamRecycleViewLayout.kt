/*
 * Shows a news feed in a RecyclerView inside a pull-to-refresh layout, fetching pages from
 * DopamNewsStream and mixing in ad items from AdProvider. Construction inflates and attaches the
 * binding, then wires the refresh listener, the load-more listener and the adapter, so callers set
 * the keyword and title before calling firstIn. A pull or reFlush goes through onRefresh, which
 * bumps the counters and then either replaces the list or prepends to it, depending on a flush
 * model read once from settings; load-more appends page "2". Every batch passes through mergeAd,
 * which spaces ads using fetchCount, the interval fields and the running index shared across
 * batches.
 */
package com.elririx.view.component.dopamList

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.google.android.material.snackbar.Snackbar
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.lib.news.services.dopam.DopamNewsStream
import com.elririx.view.R
import com.elririx.view.component.ad.AdProvider
import com.elririx.view.component.dopamList.DopamVideoQuickAdapter.DopamItemType.AD_CONTAINER_VIEW
import com.elririx.view.component.dopamList.DopamVideoQuickAdapter.DopamItemType.AD_IMAGE_IMAGE_ONE
import com.elririx.view.component.dopamList.DopamVideoQuickAdapter.DopamItemType.AD_IMAGE_IMAGE_THREE
import com.elririx.view.component.dopamList.DopamVideoQuickAdapter.DopamItemType.AD_IMAGE_LARGE_IMAGE
import com.elririx.view.configkcs.AppSettingsProvider
import com.elririx.view.configkcs.TextSizeSettingsProvider
import com.elririx.view.databinding.DopamRecycleViewBinding
import com.elririx.view.main.KnewView
import com.elririx.view.utils.TextSizeUtils
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.launch

/**
 * lifecycleScope is handed to the adapter and launches every fetch coroutine, so fetches end with
 * that lifecycle.
 */
open class DopamRecycleViewLayout constructor(ctx: Context, val lifecycleScope: LifecycleCoroutineScope, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(ctx, attrs, defStyle) {

    var adPosition: String? = null
    var dopamAddHistory: Boolean = false

    /**
     * Goes up once on each refresh and each load-more, before the fetch starts. The items are
     * stamped with it, and mergeAd compares it against preventAdIfFetchTimesLessThen.
     */
    private var fetchCount = 0 //刷新与加载更多的总次数
    var freshCount = 0 //刷新次数
    var loadMoreCount = 0 //加载更多次数
    var isNewYnet : Boolean = false

    var onItemClick: ((item: DopamItemModel) -> Unit)? = null

    /**
     * Counts news items across all batches since creation, so ad spacing carries on from the
     * previous batch. When index += 1 reaches Int.MAX_VALUE, this setter stores 0 instead, keeping
     * the modulo in insertAdItem2DopamList non-negative.
     */
    var index: Int = 0
        set(value) {
            field = if (value == Int.MAX_VALUE) 0 else value
        }

    /**
     * Pushes the value into the adapter before storing it, so the adapter and this layout always
     * hold the same title.
     */
    var dopamCategoryTitle: String = ""
    set(value) {
        adapter.dopamCategoryTitle = value
        field = value
    }

    /**
     * Same as dopamCategoryTitle: the adapter gets the keyword first, then the field stores it.
     */
    var dopamKeyword: String = ""
    set(value) {
        adapter.dopamChannelKeyWord = value
        field = value
    }

    var fragmentTitle: String = ""

    //最少 间隔
    var minAdInterval: Int = 3
    //平均 间隔
    var avgAdInterval: Int = 3
    //只有 fetchCount > preventAdIfFetchTimesLessThen 时才插入广告【-1 时不插入广告】
    var preventAdIfFetchTimesLessThen = -1
    /**
     * Set by reFlushEvent and reported by the next onRefresh, which then resets it to "none".
     */
    var flushPosition = "none"

    private val adapter: DopamVideoQuickAdapter by lazy { DopamVideoQuickAdapter(lifecycleScope) }
    /**
     * Read once, at construction. Any value other than "ADD_TO_TOP", or a missing one, makes
     * refreshes replace the list.
     */
    private val flushModel =
        AppSettingsProvider.model?.metadata?.getString("dopam_list_flush_model")
                ?: DOPAM_LIST_FLUSH_MODEL_NORMAL

    /**
     * Inflated with no parent. add2ViewGroup attaches it later, filling this layout.
     */
    private val binding = DataBindingUtil.inflate<DopamRecycleViewBinding>(
        LayoutInflater.from(context),
        R.layout.dopam_recycle_view,
        null,
        false
    )

    /**
     * Passes the web zoom setting and fixed size values to TextSizeUtils.getWebSize. The result is
     * sent as textSize on every fetch.
     */
    fun getTextSizeInBaiDuCpu(): Int {
        return TextSizeUtils.getWebSize(
                TextSizeSettingsProvider.model?.web_zoom_in_detail,
                "cpu.baidu.com",
                100,
                100,
                120,
                140,
                160)
    }
    ///////////////////////////////////////////////////////////////////////////
    // Public API
    ///////////////////////////////////////////////////////////////////////////


    init {
        // binding is declared above this block, so it is already inflated here. Attaching comes
        // first so the refresh layout and RecyclerView are in the view tree before they are
        // configured.
        add2ViewGroup()
        initRefreshLayout()
        initAdapter()
        bindAdapterToRecyclerView()
        setItemClick()
    }

    fun getMultiTypeDelegate(): BaseMultiTypeDelegate<DopamItemModel>? {
        return adapter.getMultiTypeDelegate()
    }

    fun isEnablePullToRefresh(canReFresh: Boolean) {
        binding.refreshLayout.setEnableRefresh(canReFresh)
    }

    /**
     * 首次进入刷新会检查历史
     * 历史存在，则显示历史
     * 历史不存在，则刷新
     */
    suspend fun firstIn() {
        // History is shown only if it is non-empty and dopamAddHistory is true; otherwise, or if
        // reading it throws, a first refresh runs. With fetchCount still 0 here, mergeAd adds ads
        // only when preventAdIfFetchTimesLessThen is negative and not -1.
        try {
            val dopamHistory = DopamNewsStream.history(dopamKeyword)
            if (!dopamHistory.isNullOrEmpty() && dopamAddHistory) {
                val historyList = DopamItemModel.newsContentModel2DopamVideoModel(dopamHistory, fetchCount)
                adapter.setList(mergeAd(historyList))
            } else {
                firstInChangeRefreshHeaderContent()
                reFlushEvent("first_in")
                reFlush()
                return
            }
        } catch (e: Throwable) {
            firstInChangeRefreshHeaderContent()
            reFlushEvent("first_in")
            reFlush()
        }
    }

    /**
     * Only a RefreshHeaderView header gets the firstFlush flag; any other header is left as it is.
     */
    private fun firstInChangeRefreshHeaderContent() {
        val header = binding.refreshLayout.refreshHeader
        if (header is RefreshHeaderView) {
            header.firstFlush = true
        }
    }

    fun reFlush() {
        // Scrolls to the top first so the refresh header can show.
        adapter.recyclerView.scrollToPosition(0)
        // autoRefresh does nothing while pull-to-refresh is off (canReFresh false): refresh directly
        if (!binding.refreshLayout.autoRefresh() && binding.refreshLayout.state == RefreshState.None) onRefresh()
    }

    fun reFlushEvent(position: String) {
        this.flushPosition = position
    }

    fun notifyDataSetChanged() {
        adapter.recyclerView.adapter?.notifyDataSetChanged()
    }

    fun setRefreshHeaderView(refreshHeaderView: RefreshHeader?) {
        // Falls back to a new RefreshHeaderView when no header is given or when setRefreshHeader
        // returns null.
        if (refreshHeaderView == null || binding.refreshLayout.setRefreshHeader(refreshHeaderView) == null) {
            binding.refreshLayout.setRefreshHeader(RefreshHeaderView(context))
        }
    }

    /**
     * Hook with an empty body, called at the start of every onRefresh before the counters change.
     */
    open fun startRefresh(){

    }

    ///////////////////////////////////////////////////////////////////////////
    // Inner API
    ///////////////////////////////////////////////////////////////////////////

    private fun setItemClick() {
        // The position is checked against the data size before indexing into it.
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            if (position < baseAdapter.data.size) {
                val item = baseAdapter.data[position] as DopamItemModel
                EventTracking.EventBuilder("click_dopam_item_in_which_fetch_num")
                        .addParam("fetch_num", "第${item.fetchCount}刷")
                        .send(context,true)
                when (item.type) {
                    AD_IMAGE_LARGE_IMAGE,
                    AD_IMAGE_IMAGE_ONE,
                    AD_IMAGE_IMAGE_THREE,
                    AD_CONTAINER_VIEW
                    -> {
                        // Ad items hand the click to their advertising object; they are not marked
                        // clicked and onItemClick is not called.
                        item.advertising?.onClick(binding.refreshLayout)
                    }
                    else -> {
                        // The item is marked clicked before the callback runs, so the callback
                        // already sees it as clicked.
                        item.isClicked.set(true)
                        onItemClick?.invoke(item)
                    }
                }
            }
        }

    }

    private fun add2ViewGroup() {
        addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun initRefreshLayout() {
        // Paging goes through the adapter's loadMoreModule, not the refresh layout.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
            startRefresh()

            // Both counters go up before the fetch, so the new items carry this fetch's number.
            // Example: on the third fetch mergeAd sees fetchCount 3.
            fetchCount++
            freshCount++
            if (flushModel == DOPAM_LIST_FLUSH_MODEL_ADD_TO_TOP) {
                refreshAddToTop()
            } else {
                refresh()
            }

            EventTracking.EventBuilder("dopam_refresh_event")
                    .addParam("action", "flush_list")
                    .addParam("position", flushPosition)
                    .addParam("num", 1)
                    .send(KnewView.application,true)
            // Resets the label, so a later refresh with no reFlushEvent call reports "none".
            flushPosition = "none"
    }

    private fun initAdapter() {
        // Load-more fires while this many items are still left below, before the end of the list
        // is reached.
        adapter.loadMoreModule.preLoadNumber = AUTO_LOAD_MORE_SIZE
        adapter.loadMoreModule.setOnLoadMoreListener {
            // 新增刷新数据
            fetchCount++
            loadMoreCount++
            loadMore()
            EventTracking.EventBuilder("dopam_refresh_event")
                    .addParam("action", "load_more")
                    .addParam("position", "none")
                    .addParam("num", 1)
                    .send(KnewView.application,true)
        }
    }

    private fun bindAdapterToRecyclerView() {
        // With no item animator, setList and addData update rows without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // 加载刷新
    ///////////////////////////////////////////////////////////////////////////

    private fun refresh() {
        lifecycleScope.launch {
            try {
                // A refresh always asks for page "1".
                val dopamNewsContentModels = DopamNewsStream.fetch(dopamCategoryTitle, keyword = dopamKeyword, pageNumber = "1", textSize = getTextSizeInBaiDuCpu(), isNewYnet = isNewYnet)
                val listItems = DopamItemModel.newsContentModel2DopamVideoModel(dopamNewsContentModels, fetchCount)

                adapter.setList(mergeAd(listItems))
            } catch (throwable: Throwable) {
                /*todo 上报异常*/
                refreshComplete()
            }
            // Runs after both success and the catch, so the refresh indicator is always closed.
            refreshComplete()
        }
    }

    private fun refreshAddToTop() {
        lifecycleScope.launch {
            try {
                val stream = DopamNewsStream.fetch(dopamCategoryTitle, keyword = dopamKeyword, pageNumber = "1", textSize = getTextSizeInBaiDuCpu(), isNewYnet = isNewYnet)
                val modelList = DopamItemModel.newsContentModel2DopamVideoModel(stream, fetchCount)
                // New items go in at index 0, and the older ones stay below them.
                adapter.addData(0, mergeAd(modelList))
                adapter.recyclerView.scrollToPosition(0)
            } catch (throwable: Throwable) {
                /*todo 上报异常*/
                refreshComplete()
            }
            refreshComplete()
        }
    }

    open fun refreshComplete() {
        binding.refreshLayout.finishRefresh()
    }

    private fun loadMore() {
        lifecycleScope.launch {
            try {
                // Load-more always asks for page "2", whatever was loaded before.
                val stream = DopamNewsStream.fetch(dopamCategoryTitle, keyword = dopamKeyword, pageNumber = "2", textSize = getTextSizeInBaiDuCpu(), isNewYnet = isNewYnet)
                adapter.addData(mergeAd(DopamItemModel.newsContentModel2DopamVideoModel(stream, fetchCount)))
                adapter.loadMoreModule.loadMoreComplete()
            } catch (throwable: Throwable) {
                // DopamStreamAppError shows the "no more news" text; any other failure shows the
                // generic fetch-failed text.
                val warningMsg = if (throwable is DopamNewsStream.DopamStreamAppError) {
                    resources.getString(R.string.no_more_news_for_now_try_later)
                } else {
                    resources.getString(R.string.fetch_news_list_failed)
                }
                showWarningDialog(warningMsg)
                // loadMoreFail puts the load-more footer into its failed state after the message
                // is shown.
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    //如果满足条件，合并广告
    private fun mergeAd(dataList: List<DopamItemModel>): List<DopamItemModel> {
        // -1 turns ads off. Example: with the value 2, fetches 1 and 2 get no ads and fetch 3 gets
        // them.
        return if (fetchCount > preventAdIfFetchTimesLessThen && preventAdIfFetchTimesLessThen != -1) {
            insertAdItem2DopamList(dataList.toMutableList())
        } else {
            dataList
        }
    }

    private fun showWarningDialog(msg: String) {
        Snackbar.make(this.binding.root, msg, Snackbar.LENGTH_LONG).show()
    }


    private fun insertAdItem2DopamList(data: MutableList<DopamItemModel>): List<DopamItemModel> {
        // An empty batch returns an empty list and leaves index as it is.
        if (data.isEmpty()) return mutableListOf()

        //需要插入 总广告条数
        var totalAdCount: Int = Math.floor(data.size.toDouble() / minAdInterval.toDouble()).toInt()

        Logger.d("频道 $fragmentTitle 新增: ${data.size}  需要插入 ${totalAdCount} 条广告 每 ${avgAdInterval} 条新闻插入1条广告")

        //新闻与广告合并后的列表
        val adList = mutableListOf<DopamItemModel>()

        // Example: 10 items with minAdInterval 3 give totalAdCount 3. With avgAdInterval 3 and
        // index starting at 0, ads follow items 3, 6 and 9. If index had ended the last batch at
        // 1, they would follow items 2, 5 and 8.
        while (data.isNotEmpty()) {

            //将新闻加入
            adList.add(data.removeAt(0))

            index += 1

            // avgAdInterval must not be 0, or this modulo throws. Ads stop once totalAdCount
            // reaches 0.
            if (index % avgAdInterval == 0 && totalAdCount > 0) {
                // If AdProvider returns null, the slot is skipped and totalAdCount is not lowered.
                AdProvider.getDopamItem(context, adPosition)?.let {
                    adList.add(it)
                    totalAdCount -= 1
                }
            }
        }

        //补充最后一条 广告
        if (totalAdCount > 0) {
            // At most one ad is added after the loop. Example: 10 items, minAdInterval 3,
            // avgAdInterval 4 → ads after index 4 and 8, then one left over, so one more ad goes
            // last.
            AdProvider.getDopamItem(context, adPosition)?.let {
                adList.add(it)
            }
        }

        return adList
    }

    private fun umengEventDuration(eventName: String, duration: Long) {
        // Buckets the duration in milliseconds. Example: 1500 gives 2; 4000 or more gives 5.
        val durationLevel = when {
            duration < 500 -> 0
            duration in 500..999 -> 1
            duration in 1000..1999 -> 2
            duration in 2000..2999 -> 3
            duration in 3000..3999 -> 4
            else -> 5
        }

        EventTracking.EventBuilder(eventName)
                .addParam("duration", durationLevel.toString())
                .send(context,true)
    }

    companion object {
        private const val AUTO_LOAD_MORE_SIZE = 5
        /**
         * Compared with the "dopam_list_flush_model" setting to choose prepend over replace.
         */
        private const val DOPAM_LIST_FLUSH_MODEL_ADD_TO_TOP = "ADD_TO_TOP"
        private const val DOPAM_LIST_FLUSH_MODEL_NORMAL = "NORMAL"
    }

}
