/*
 * Shows a feed in a DopamRecycleViewLayout. initView places the layout and binds the floating
 * button to viewModel.isShowFloatingBtn. initData copies channel settings onto the layout, applies
 * item layouts registered in the companion, and then passes the layout to the view model. Item
 * clicks open a detail page. Refresh counts are added to tracking events.
 */
package com.elririx.view.ui.fragment

import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.keyIterator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.view.R
import com.elririx.view.component.dopamList.DopamItemModel
import com.elririx.view.component.dopamList.DopamRecycleViewLayout
import com.elririx.view.databinding.FragmentDopamListBinding
import com.elririx.view.ui.fragment.basefragment.KnewDataBindingBaseFragment
import com.elririx.view.ui.fragment.datamodel.DopamDataModel
import com.elririx.view.ui.fragment.model.DopamVideoFragmentViewModel
import com.elririx.view.utils.RouteUtils

/**
 * 多巴胺 视频流
 */
open class DopamVideoFragment : KnewDataBindingBaseFragment<FragmentDopamListBinding>() {

    override val layoutId: Int = R.layout.fragment_dopam_list

    protected val viewModel: DopamVideoFragmentViewModel by viewModels()

    /**
     * Created on first access because it needs requireContext(). It is open so subclasses can
     * supply their own layout.
     */
    open val dopamRecycleViewLayout: DopamRecycleViewLayout by lazy {
        DopamRecycleViewLayout(requireContext(), lifecycleScope)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.initView(inflater, container, savedInstanceState)
        setRefreshHeader()
        dataBinding.rootLayout.addView(
            dopamRecycleViewLayout, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        dataBinding.floatingBtn.setOnClickListener {
            reFlush()
        }
        viewModel.isShowFloatingBtn.observe(viewLifecycleOwner) {
            // The button's visibility follows the LiveData for as long as this view lives.
            dataBinding.floatingBtn.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.isShowFloatingBtn.value?.let {
            // Pushes the stored value back through showOrHiddenFloatingBtn. That method writes
            // only when the channel allows the button, so a disallowed channel leaves the value
            // untouched.
            showOrHiddenFloatingBtn(it)
        }
        return view
    }

    open fun setRefreshHeader() {
        // Passing null is the base choice. Subclasses override this to give a header.
        dopamRecycleViewLayout.setRefreshHeaderView(null)
    }

    override fun initData() {
        // The layout is fully configured, click handler and item layouts included, before the view
        // model receives it.
        initDopamRecycleViewLayout()
        replaceLayoutInDopamItem()
        viewModel.initDopamRecycleViewLayout(dopamRecycleViewLayout)
    }

    fun showOrHiddenFloatingBtn(showOrHidden: Boolean) {
        // When the channel disables the floating button, calls are ignored and the LiveData keeps
        // its current value.
        if (!viewModel.newsChannelModel.isShowFloatingBtn) return
        viewModel.isShowFloatingBtn.value = showOrHidden
    }


    private fun initDopamRecycleViewLayout() {
        // Copies the click callback, titles, keyword, ad spacing, history flag and refresh
        // permission from the view model. These values are read once, at initData time.
        dopamRecycleViewLayout.onItemClick = { onItemClick(it) }
        dopamRecycleViewLayout.fragmentTitle = pageName
        dopamRecycleViewLayout.dopamCategoryTitle = viewModel.newsCategoryModel.title
        dopamRecycleViewLayout.dopamKeyword = viewModel.dopamKeyword
        dopamRecycleViewLayout.adPosition = viewModel.newsChannelModel.adPosition
        dopamRecycleViewLayout.minAdInterval = viewModel.minAdInterval
        dopamRecycleViewLayout.avgAdInterval = viewModel.avgAdInterval
        dopamRecycleViewLayout.dopamAddHistory = viewModel.dopamAddHistory
        dopamRecycleViewLayout.isNewYnet = viewModel.isNewYnet()
        dopamRecycleViewLayout.preventAdIfFetchTimesLessThen = viewModel.preventAdIfFetchTimesLessThen
        dopamRecycleViewLayout.isEnablePullToRefresh(viewModel.canReFresh)
    }

    /**
     * 点击条目后打开详情页
     */
    protected fun onItemClick(itemData: DopamItemModel) {
        // The item is stored in the shared DopamDataModel even when detailUrl is null. In that
        // case no navigation happens.
        DopamDataModel.dopamItemModel = itemData
        itemData.detailUrl?.let {
            RouteUtils.forwardToDetail(
                activity,
                url = it,
                isShowWebProgress = viewModel.newsChannelModel.isShowWebProgress,
                comeFromFragmentName = pageName,
                textZoomSize = null,
                realIndex = viewModel.realIndex,
                webDetailStyle = viewModel.newsChannelModel.webDetailStyle
            )
        }
    }

    override fun reFlush() {
        super.reFlush()
        dopamRecycleViewLayout.reFlush()
    }

    /**
     * 更新多巴胺事件发生
     */
    fun reFlushEvent(position: String) {
        dopamRecycleViewLayout.reFlushEvent(position)
    }

    private fun replaceLayoutInDopamItem() {
        // The item layouts come from the companion, so every instance uses the same entries. For
        // example, after replaceLayoutInDopamItem(2, res), type 2 maps to res in each later
        // initData. If the delegate is null, all entries are skipped.
        for (type in layouts.keyIterator()) {
            val multiTypeDelegate = dopamRecycleViewLayout.getMultiTypeDelegate()
            multiTypeDelegate?.addItemType(type, layouts[type])
        }
    }

    override fun addExtraParams(eventBuilder: EventTracking.EventBuilder) {
        // Each tracking event is tagged as dopam and carries the layout's current refresh and
        // load-more counters, formatted as strings.
        eventBuilder.addParam("type", "dopam")
        eventBuilder.addParam(
            "flush_list_times",
            dopamRecycleViewLayout.freshCount.toString()
        )
        eventBuilder.addParam(
            "load_more_list_times",
            dopamRecycleViewLayout.loadMoreCount.toString()
        )
    }

    companion object {

        /**
         * A static map of item type to layout resource, filled before fragments run initData.
         * Putting the same type again overwrites its earlier entry.
         */
        private var layouts = SparseIntArray()

        /**
         * 多巴胺 替换item的layout 如果item数目多
         * 先预留news,shortVideo,longVideo,dopam doc子类
         * @param type 重写getItemType()方法 pair.second
         * @param layoutResId 子类自己定义item的layout pair.first
         */
        fun replaceLayoutInDopamItem(type: Int, layoutResId: Int) {
            layouts.put(type, layoutResId)
        }

        /**
         * canReFresh defaults to true and travels in the arguments next to realIndex.
         */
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
