/*
 * Hosts Baidu's CpuAdView content feed in a fragment and rebuilds it whenever the configured text
 * size changes. loadCpuView builds the view and makes it the only child of rootLayout. The app id
 * comes from the channel model or the global config, and the channel is the channel keyword parsed
 * as an Int. requestData then runs from initData, reFlush and after each rebuild. EventBus
 * registration in initDataBefore and unregistration in onDestroy bracket onTextChanged; that event
 * and onStart both lead to checkNeedChangeTextSize. Back presses go first to the view's
 * canGoBack/goBack, called by reflection.
 */
package com.elririx.baidu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.CPUWebAdRequestParam
import com.baidu.mobads.sdk.api.CpuAdView
import com.elririx.baidu.BaiDuSDKUtils
import com.elririx.baidu.utils.TextSizeUtils
import com.elririx.lib.foundation.Location
import com.elririx.view.configkcs.TextSizeSettingsProvider
import com.elririx.view.eventbus.onTextChanged
import com.elririx.view.main.MainDataModel
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.Method

open class BaiDuCpuAdFragment : BaiDuBaseFragment() {

    //百度联盟CPU流信息
    private var mCpuView: CpuAdView?= null

    //反射调用cpiView.canGoBack() cpuView.goBack()是否成功
    var isReflectionSuccess: Boolean = true

    /**
     * Size code the current view was built with; checkNeedChangeTextSize compares against it to
     * decide whether a rebuild is needed.
     */
    var fontSize: String = ""

    override fun reFlush() {
        super.reFlush()
        // Safe call: when loadCpuView skipped creating the view, refreshing does nothing.
        mCpuView?.requestData()
    }

    override fun initDataBefore() {
        super.initDataBefore()
        // Registered before initView so text-size events can arrive for the whole view lifetime;
        // onDestroy unregisters.
        EventBus.getDefault().register(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.initView(inflater, container, savedInstanceState).apply {
            // Runs after the base class has inflated the layout, because loadCpuView adds the view
            // into dataBinding.rootLayout.
            loadCpuView()
        }
    }

    override fun initData() {
        mCpuView?.requestData()
    }

    //监听返回，如果是在详情页，就回退
    override fun onBackPress(): Boolean {
        // Once either reflective call fails, isReflectionSuccess stays false for the fragment's
        // lifetime, and every later back press goes straight to super.
        if (isReflectionSuccess && mCpuViewCanGoBack()) {
            // Only reached when canGoBack returned true and its reflective call did not fail, so
            // the back press is consumed by the feed's detail page.
            mCpuViewGoBack()
            return true
        }
        //回退到上一个插页页
        return super.onBackPress()
    }

    //调用cpiView.canGoBack()
    private fun mCpuViewCanGoBack(): Boolean {
        var can = false
        try {
            // getDeclaredMethod finds only methods declared on the runtime class itself, not
            // inherited ones; a missing method, or a null mCpuView hitting !!, throws and is
            // caught below.
            val cpuViewCanGoBack: Method = mCpuView!!::class.java.getDeclaredMethod("canGoBack");
            cpuViewCanGoBack.isAccessible = true;
            // A null or non-Boolean result also throws here, which leaves can false and turns
            // reflection off.
            can = cpuViewCanGoBack.invoke(mCpuView)!!.let {
                it as Boolean
            }
        } catch (e: Exception) {
            isReflectionSuccess = false
        }
        return can
    }

    private fun mCpuViewGoBack() {
        try {
            val cpuViewGoBack: Method = mCpuView!!::class.java.getDeclaredMethod("goBack");
            cpuViewGoBack.isAccessible = true;
            cpuViewGoBack.invoke(mCpuView)
        } catch (e: Exception) {
            isReflectionSuccess = false
        }
    }

    override fun onStart() {
        super.onStart()
        checkNeedChangeTextSize()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hook so subclasses can keep the view alive; the in-memory subclass overrides it with an
        // empty body.
        onDestroyViewOverride()
        EventBus.getDefault().unregister(this)
    }

    open fun onDestroyViewOverride(){
        mCpuView?.onDestroy()
    }

    private fun checkNeedChangeTextSize() {
        // Uses the same arguments as loadCpuView so the two results can be compared directly.
        val tempFontSize = TextSizeUtils.getFontSize(TextSizeSettingsProvider.getModel()?.baidu_cpu_sdk,
                baseFragmentViewModel.newsChannelModel.title,
                "lrg",
                "reg",
                "lrg",
                "xlg",
                "xxl")
        if (fontSize != tempFontSize){
            Logger.e("BaiDuCpuAdFragment 字体大小前后不一样，需要重新载入")
            fontSize = tempFontSize
            //重新加载
            mCpuView?.onDestroy()
            // Cleared before reloading so that, if loadCpuView returns early, mCpuView stays null
            // instead of pointing at a destroyed view, and the requestData below is skipped.
            mCpuView = null
            loadCpuView()
            //刷新初始数据
            mCpuView?.requestData()
        }
    }

    private fun loadCpuView() {
        if (getBaiduCpuAppId().isEmpty()){
            Logger.e("BaiDuCpuAdFragment baiduCpuAppId is nullOrEmpty")
            return
        }

        // The keyword must parse as an Int: "1022" passes, while null or "news" returns here and
        // leaves mCpuView as it was.
        if (baseFragmentViewModel.newsChannelModel.keyword?.toIntOrNull()==null) {
            Logger.e("newsChannelModel.keyword is nullOrEmpty")
            return
        }

        fontSize = TextSizeUtils.getFontSize(TextSizeSettingsProvider.getModel()?.baidu_cpu_sdk,
                baseFragmentViewModel.newsChannelModel.title,
                "lrg",
                "reg",
                "lrg",
                "xlg",
                "xxl")
        val requestParam = CPUWebAdRequestParam.Builder()
                .setLpFontSize(TextSizeUtils.str2CpuLpFontSize(fontSize))
                .setCustomUserId(BaiDuSDKUtils.outerId)
                .setCityIfLocalChannel(Location.getValue().city)
                .build()

        val cpuView = CpuAdView(
            activity,
            getBaiduCpuAppId(),
            baseFragmentViewModel.newsChannelModel.keyword?.toIntOrNull() ?: RECOMMEND_CHANNEL,
            requestParam,
            object : CpuAdView.CpuAdViewInternalStatusListener{
                override fun onAdImpression(impressionAdNums: String) {
                    upEvent("onAdImpression",impressionAdNums)
                }

                override fun onAdClick() {
                    upEvent("onAdClick")
                }

                override fun onContentImpression(impressionContentNums: String) {
                    upEvent("onContentImpression",impressionContentNums)
                }

                override fun onContentClick() {
                    upEvent("onContentClick")
                }

                override fun loadDataError(msg: String) {
                    Logger.e("BaiDuCpuAdFragment--loadDataError--$msg")
                    upEvent("loadDataError",msg)
                }
            }
        )
        mCpuView = cpuView
        // Clearing first keeps exactly one CpuAdView in the root after a rebuild.
        dataBinding.rootLayout.removeAllViews()
        dataBinding.rootLayout.addView(cpuView)
    }

    companion object {
        const val RECOMMEND_CHANNEL = 1022
        /**
         * realIndex travels in the arguments Bundle, so it is kept when the fragment is recreated.
         */
        fun create(realIndex: Int): BaiDuCpuAdFragment{
            return BaiDuCpuAdFragment().apply {
                    val bundle = Bundle()
                    bundle.putInt("realIndex",realIndex)
                    this.arguments = bundle
            }
        }
    }



    private fun getBaiduCpuAppId():String{
      // Fallback chain: channel id if non-empty, else config id if non-empty, else "". For
      // example, channel "" and config "abc" gives "abc".
      return  baseFragmentViewModel.newsChannelModel.baiduCpuAppId?.takeIf {
            it.isNotEmpty()
        }
            ?: MainDataModel.configs.baiduCpuAppId?.takeIf {
              it.isNotEmpty()
            } ?: ""
    }



    /**
     * 监听字体改变的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextChanged(evt: onTextChanged) {
        // Delivered on the main thread, so the view can be rebuilt directly.
        checkNeedChangeTextSize()
    }
}
