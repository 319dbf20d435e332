/*
 * Shows a native Baidu content list through BaiDuNativeRecycleViewLayout and recreates it when the
 * text size changes. loadRecycleView builds the layout from the app id, channel keyword and font
 * size and adds it to rootLayout. initDataSecond then sets the title and pull-to-refresh, applies
 * extra item layouts, sets the floating button and calls firstIn. Item layouts registered through
 * the companion are kept in one static SparseIntArray shared by every instance and applied at each
 * setup. EventBus registration in initDataBefore and unregistration in onDestroy bracket the
 * text-change subscription.
 */
package com.elririx.baidu.fragment

import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.keyIterator
import com.elririx.baidu.utils.TextSizeUtils
import com.elririx.baidu.view.BaiDuNativeRecycleViewLayout
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.view.configkcs.TextSizeSettingsProvider
import com.elririx.view.eventbus.onTextChanged
import com.elririx.view.main.MainDataModel
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 字体大小改变重新加载
 */
open class BaiDuNativeCpuAdFragment : BaiDuBaseFragment() {

    //百度联盟CPU流信息
    lateinit var baiDuNativeRecycleViewLayout: BaiDuNativeRecycleViewLayout

    var fontSize: String = ""


    override fun reFlush() {
        super.reFlush()
        // The lateinit stays unassigned when no app id exists, and reading it then would throw.
        if (!::baiDuNativeRecycleViewLayout.isInitialized) return
        baiDuNativeRecycleViewLayout.reFlush()
    }

    override fun initDataBefore() {
        super.initDataBefore()
        EventBus.getDefault().register(this)
    }


    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.initView(inflater, container, savedInstanceState).apply {
            loadRecycleView()
        }
    }

    override fun initData() {
        initDataSecond()
    }



    override fun onStart() {
        super.onStart()
        checkNeedChangeTextSize()
    }

    private fun checkNeedChangeTextSize() {
        val tempFontSize = TextSizeUtils.getFontSize(TextSizeSettingsProvider.getModel()?.baidu_cpu_sdk,
                baseFragmentViewModel.newsChannelModel.title,
                "lrg",
                "reg",
                "lrg",
                "xlg",
                "xxl")
        if (fontSize != tempFontSize){
            Logger.e("BaiDuNativeCpuAdFragment 字体大小前后不一样，需要重新载入")
            fontSize = tempFontSize
            //重新加载
            dataBinding.rootLayout.removeAllViews()
            loadRecycleView()
            // The new layout has none of the earlier setup, so title, refresh flag, item types and
            // first load are applied again.
            initDataSecond()
        }
    }

    private fun initDataSecond() {
        if (!::baiDuNativeRecycleViewLayout.isInitialized) return
        //设置不同的item样式
        initBaiDuNativeRecycleViewLayout()
        // Must run before firstIn so items are bound with the replaced layouts.
        replaceLayoutInBaiDuNativeItem()
        // The channel flag is both the guard and the value, so this call only ever makes the
        // button visible.
        showOrHiddenFloatingBtn(baseFragmentViewModel.newsChannelModel.isShowFloatingBtn)
        baiDuNativeRecycleViewLayout.firstIn()
    }

    fun getBaiduCpuAppId(): String {
      return  baseFragmentViewModel.newsChannelModel.baiduCpuAppId?.takeIf {
          it.isNotEmpty()
      }
          ?: MainDataModel.configs.baiduCpuAppId?.takeIf {
              it.isNotEmpty()
          } ?: ""
    }


    open fun loadRecycleView() {

        if (getBaiduCpuAppId().isEmpty()){
            Logger.e("BaiDuNativeCpuAdFragment baiduCpuAppId is nullOrEmpty")
            return
        }

        fontSize = TextSizeUtils.getFontSize(TextSizeSettingsProvider.getModel()?.baidu_cpu_sdk,
                baseFragmentViewModel.newsChannelModel.title,
                "lrg",
                "reg",
                "lrg",
                "xlg",
                "xxl")
        val size = TextSizeUtils.str2CpuLpFontSize(fontSize)
        // Only assigned when an app id exists; reFlush, addExtraParams and initDataSecond skip it
        // until then.
        baiDuNativeRecycleViewLayout = BaiDuNativeRecycleViewLayout(requireContext(), null, 0, getBaiduCpuAppId(), baseFragmentViewModel.newsChannelModel.keyword,size)
        baiDuNativeRecycleViewLayout.setRefreshHeaderView(null)

        dataBinding.rootLayout.addView(baiDuNativeRecycleViewLayout, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ))

    }

    /**
     * Does nothing unless the channel allows the floating button; for example, with
     * isShowFloatingBtn false the visibility is left untouched whatever is passed.
     */
    fun showOrHiddenFloatingBtn(showOrHidden: Boolean) {
        if (!baseFragmentViewModel.newsChannelModel.isShowFloatingBtn) {
            return
        }
        dataBinding.floatingBtn.visibility = if (showOrHidden) View.VISIBLE else View.GONE
    }


    private fun initBaiDuNativeRecycleViewLayout() {
        baiDuNativeRecycleViewLayout.setFragmentTitle(pageName)
        baiDuNativeRecycleViewLayout.isEnablePullToRefresh(baseFragmentViewModel.canReFresh)

    }

    private  fun replaceLayoutInBaiDuNativeItem() {
        // Each registered type key is mapped to its layout id; a null multiTypeDelegate skips all
        // of them. Layouts registered later reach existing lists only at their next setup.
        layouts.keyIterator().forEach {
            baiDuNativeRecycleViewLayout.multiTypeDelegate?.addItemType(
                it,
                layouts.get(it)
            )
        }

    }

    override fun addExtraParams(eventBuilder: EventTracking.EventBuilder) {
        // The type param is always added; the refresh and load-more counts are added only once the
        // list exists.
        eventBuilder.addParam("type","baidu_sdk")
        if (!::baiDuNativeRecycleViewLayout.isInitialized) return
        eventBuilder.addParam("flush_list_times", baiDuNativeRecycleViewLayout.getFreshCount().toString())
        eventBuilder.addParam("load_more_list_times", baiDuNativeRecycleViewLayout.getLoadMoreCount().toString())
    }


    companion object {
        /**
         * Static, so registrations outlive any single fragment and apply to all instances;
         * registering the same type again replaces its layout.
         */
        private var layouts = SparseIntArray()
        fun replaceLayoutInBaiDuNativeItem(type: Int, layoutResId: Int) {
            layouts.put(type,layoutResId)
        }


        /**
         * canReFresh defaults to true and is stored next to realIndex in the arguments.
         */
        fun create(realIndex: Int, canReFresh: Boolean = true): BaiDuNativeCpuAdFragment {
            return BaiDuNativeCpuAdFragment().apply {
                val bundle = Bundle()
                bundle.putInt("realIndex",realIndex)
                bundle.putBoolean("canReFresh",canReFresh)
                this.arguments = bundle
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * 监听字体改变的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextChanged(evt: onTextChanged) {
        checkNeedChangeTextSize()
    }
}
