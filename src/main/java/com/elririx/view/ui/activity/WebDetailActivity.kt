/*
 * Shows a web page inside a NormalWebViewUtil wrapper and records how the user leaves it.
 * initViewModel picks the inflated binding, attaches the web view, loads the url unless
 * checkRabbitFeedBack takes over, and builds two script injectors. The page callbacks rerun
 * injection and text zoom on every start, finish and progress change. Back key, toolbar, swipe and
 * the in-page home button each store a finishActivityMode and leaveType, and onDestroy reports the
 * last one stored. EventBus registration in beforeDataBinding pairs with unregistration in
 * onDestroy.
 */
package com.elririx.view.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.lib.news.utils.BaiduCpuUtils
import com.elririx.view.R
import com.elririx.view.component.web.NormalWebViewUtil
import com.elririx.view.component.webwidget.ShouldOverrideUrlUtil
import com.elririx.view.configkcs.AppSettingsProvider
import com.elririx.view.databinding.ActivityVideoWebDetailContainerBinding
import com.elririx.view.databinding.ActivityWebDetailContainerBinding
import com.elririx.view.databinding.WidgetToastBinding
import com.elririx.view.eventbus.onTextChanged
import com.elririx.view.injecter.BaiduJavascriptInject
import com.elririx.view.injecter.NormalJavascriptInject
import com.elririx.view.main.MainDataModel
import com.elririx.view.ui.activity.base.BaseToolbarActivity
import com.elririx.view.ui.activity.model.WebDetailViewModel
import com.elririx.view.ui.fragment.datamodel.DopamDataModel
import com.elririx.view.ui.pop.TextSizePopWindow
import com.elririx.view.utils.SwipeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity passes itself as the NormalWebViewUtil callback, so web view events arrive in the
 * overrides below.
 */
open class WebDetailActivity : BaseToolbarActivity<ViewDataBinding>(),
                               NormalWebViewUtil.NormalWebViewUtilsCallBack {

    /**
     * Holds the page data (url, title, zoom, progress flag) and the leave-tracking state that the
     * input and lifecycle handlers write.
     */
    val viewModel : WebDetailViewModel by viewModels()
    /**
     * Both injectors are assigned only at the end of initViewModel. onPageStarted, onPageFinished,
     * onProgressChanged and onDestroy use them, so any of those running earlier would throw on the
     * uninitialized property.
     */
    private lateinit var baiduJavascriptInject: BaiduJavascriptInject
    private lateinit var normalJavascriptInject: NormalJavascriptInject
    /**
     * Assigned in whichever initViewModel branch matches the inflated binding; onResume, onPause
     * and onBackPressed all depend on it.
     */
    lateinit var normalWebViewUtil : NormalWebViewUtil

    protected var toolbarVideo: Toolbar? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_web_detail_container
    }

    override fun activityName(): String {
        return viewModel.webDetailDataModel.comeFromFragmentName
    }

    override fun beforeOnCreate() {
        super.beforeOnCreate()
        // The swipe callback only tags the leave reasons, so the report sent from onDestroy names
        // a swipe.
        SwipeUtils.swipeActivityFinishListener(this){
            viewModel.finishActivityMode = WebDetailViewModel.FinishActivityMode.SWIPE_BACK
            viewModel.leaveType = WebDetailViewModel.LeaveType.SWIPE_BACK
        }
    }

    override fun beforeDataBinding() {
        super.beforeDataBinding()
        // Marks the detail page as the previous category and channel in the shared MainDataModel
        // state.
        MainDataModel.previousCategoryName = "detail"
        MainDataModel.previousChannelName = "detail"

        // Needed for the onTextChanged subscriber below; onDestroy removes it again.
        EventBus.getDefault().register(this)
    }

    override fun initViewModel() {
        val rootLayout : LinearLayout
        // Both layouts expose a rootLayout to host the web view, but only the standard one gets
        // the page title and view model bound.
        when(dataBinding){
            is ActivityWebDetailContainerBinding ->  {
                (dataBinding as ActivityWebDetailContainerBinding).pageTitle = viewModel.webDetailDataModel.pageTitle
                (dataBinding as ActivityWebDetailContainerBinding).webDetailViewModel = viewModel
                rootLayout = (dataBinding as ActivityWebDetailContainerBinding).rootLayout
                normalWebViewUtil = NormalWebViewUtil(this, lifecycleScope, this@WebDetailActivity)
            }
            is ActivityVideoWebDetailContainerBinding -> {
                rootLayout = (dataBinding as ActivityVideoWebDetailContainerBinding).rootLayout
                normalWebViewUtil = NormalWebViewUtil(this, lifecycleScope, this@WebDetailActivity)
            }
            else -> {
                // Any other binding type stops creation here, so getLayoutResId must inflate one
                // of the two handled layouts.
                throw NullPointerException()
            }
        }
        normalWebViewUtil.init()
        normalWebViewUtil.addToViewGroupWithWebSource(rootLayout)
        normalWebViewUtil.normalWebWidgetUtil.isShowWebProgress = viewModel.webDetailDataModel.isShowWebProgress

        // When checkRabbitFeedBack returns true the url below is not loaded here.
        if (!viewModel.checkRabbitFeedBack(normalWebViewUtil)){
            // A missing model or metadata makes the flag false, so checkNeedAddParams then gets
            // false.
            val url = BaiduCpuUtils.checkNeedAddParams(viewModel.webDetailDataModel.url,
                    AppSettingsProvider.model?.metadata?.isTrue("baidu_cpu_url_not_add_params") == true)
            Log.e("asd", "加载url--$url")
            normalWebViewUtil.loadUrl(url)
        }

        // The injectors wrap the web view util, so they can only be built after it exists.
        addJavascriptInjected()
    }

    //设置网页字体缩放，未指定大小时交给viewModel处理
    private fun changeWebTextZoom(url:String?){
        // An explicit zoom wins, e.g. a stored size of 120 sets textZoom to 120, hides the
        // text-size button and skips the view model's url-based choice.
        viewModel.webDetailDataModel.webTextZoomSize?.let {
            normalWebViewUtil.normalWebView.settings.textZoom = it.toInt()
            viewModel.isShowTextSizeChangeImg.set(false)
            return
        }
        viewModel.setWebTextZoomInDetail(normalWebViewUtil.normalWebView,url)
    }

    override fun initExtra() {
        // Only the standard layout gets a toolbar and navigation handler; the video layout is left
        // alone here.
        when(dataBinding){
            is ActivityWebDetailContainerBinding -> {
                setupToolbar((dataBinding as ActivityWebDetailContainerBinding).toolbar)
                (dataBinding as ActivityWebDetailContainerBinding).toolbar.setNavigationOnClickListener {
                    // The reasons are stored before onBackPressed; if the page still has history,
                    // that call steps back and the stored reasons remain until a later exit
                    // overwrites them.
                    viewModel.finishActivityMode = WebDetailViewModel.FinishActivityMode.TOOL_BAR_BACK
                    viewModel.leaveType = WebDetailViewModel.LeaveType.TOOL_BAR_BACK
                    onBackPressed()
                }
            }
        }
    }

    private fun addJavascriptInjected(){
        baiduJavascriptInject = BaiduJavascriptInject(normalWebViewUtil){onJsEvent(it)}
        normalJavascriptInject = NormalJavascriptInject(normalWebViewUtil){onNormalJsEvent(it)}
    }

    override fun onBackPressed() {
        // Back is resolved in three levels: video history first, then web history, and only then
        // the activity closes.
        if (normalWebViewUtil.videoCanGoBack()){
            normalWebViewUtil.videoGoBack()
        }else if (normalWebViewUtil.canGoBack()){
            goBack()
        }else{
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        normalWebViewUtil.onResume()
    }

    override fun onPause() {
        super.onPause()
        normalWebViewUtil.onPause()
        // Counts each pause, so every trip to the background adds one.
        viewModel.systemBackstageTimes ++
    }

    override fun onDestroy() {
        super.onDestroy()
        // The page-level injector is reset before the web view is torn down, and the leave event
        // is sent while the view model still holds the final mode.
        baiduJavascriptInject.reset()
        normalWebViewUtil.onDestroy()
        viewModel.upLeaveDetailPageEvent(viewModel.finishActivityMode.toString())
        EventBus.getDefault().unregister(this)
        DopamDataModel.onDestroy()
    }

    fun finishActivity(view: View?) {
        // Closes without setting a leave mode, so the report carries whatever mode was stored
        // last.
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key tags a leave reason, and every key still goes on to the default
        // handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            viewModel.finishActivityMode = WebDetailViewModel.FinishActivityMode.SYSTEM_KEY_BACK
            viewModel.leaveType = WebDetailViewModel.LeaveType.SYSTEM_KEY_BACK
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun onJsEvent(jsEventData: BaiduJavascriptInject.JsEventData){
        // Event names not listed here are ignored.
        when (jsEventData.eventName) {
            "scrolled" -> {
                viewModel.recordScroll(jsEventData)
            }
            //inject home button on click successfully
            "homeOnClickInjected" -> {
                viewModel.homeInjectSuccess = true
            }
            "homeClicked" -> {
                // The in-page home button closes the activity at once, skipping the web history
                // walk that onBackPressed does.
                viewModel.finishActivityMode = WebDetailViewModel.FinishActivityMode.HOME_BTN_BACK
                viewModel.leaveType = WebDetailViewModel.LeaveType.HOME_BTN_BACK
                finish()
            }
        }
    }

    private fun onNormalJsEvent(jsEventData: NormalJavascriptInject.JsEventData){
        when(jsEventData.eventName){
            "BaiduCpuNativeLog" -> {
                viewModel.sourceNativeLogs(jsEventData)
            }
        }
    }

    override fun onHideCustomView() {
        // Restores the status bar after the web view leaves its custom full-screen view.
        initStatusBar()
    }

    override fun onReceivedTitle(title: String) {
        viewModel.pageTitle = title
    }

    /**
     * Each new page gets its zoom reapplied and both injectors restarted; the page-level injector
     * is reset first and runs in lifecycleScope, tying its work to the activity's life.
     */
    override fun onPageStarted(url: String) {
        Log.e("asd","onPageStarted--$url")
        changeWebTextZoom(url)
        viewModel.onPageStarted(url)
        normalJavascriptInject.injectCommonJs(url)
        normalJavascriptInject.startInject(url)
        baiduJavascriptInject.reset()
        baiduJavascriptInject.startInject(lifecycleScope, url)
    }

    override fun onPageFinished(url: String) {
        Log.e("asd","onPageFinished--$url")
        normalWebViewUtil.normalWebWidgetUtil.backgroundColor = Color.BLACK
        // Injection also runs at finish and on each progress change, so these calls happen many
        // times per page and must cope with repeats.
        normalJavascriptInject.injectCommonJs(url)
        normalJavascriptInject.startInject(url)
        baiduJavascriptInject.reset()
        baiduJavascriptInject.startInject(lifecycleScope, url)

        viewModel.onPageFinished()
    }

    override fun onProgressChanged(newProgress: Int) {
        // The progress callback carries no url, so the util's current url is used.
        normalJavascriptInject.injectCommonJs(normalWebViewUtil.nowUrl)
        normalJavascriptInject.startInject(normalWebViewUtil.nowUrl)
    }

    override fun shouldOverrideUrlLoading(url: String): Boolean {
        // True means the url was handed to another app and the web view must not load it; false
        // keeps navigation inside this page and marks the leave as detail to detail.
        val handleThirdApp = ShouldOverrideUrlUtil.handleThirdApp(this, url)
        if (!handleThirdApp) {
            viewModel.leaveType = WebDetailViewModel.LeaveType.DETAIL_TO_DETAIL
        }
        return handleThirdApp
    }

    override fun doUpdateVisitedHistory(url: String) {

    }

    override fun onReceivedIcon(icon: Bitmap) {

    }
    private fun goBack(){
        // The view model is told before the web view steps back a page.
        viewModel.goBack()
        normalWebViewUtil.goBack()
    }

    // toast feature
    fun checkWifiShowToast() {
        if (viewModel.checkWifiShowToast()) {
            showToast()
        }
    }

    private fun showToast() {
        val inflater: LayoutInflater = LayoutInflater.from(this)
        val toastBinding = DataBindingUtil.inflate<WidgetToastBinding>(
                inflater,
                R.layout.widget_toast,
                null,
                false)
        // The toast uses a custom inflated layout whose message text comes from a shared constant
        // in WebDetailViewModel.
        toastBinding.msg = WebDetailViewModel.wifiToastContent
        val toast = Toast(this)
        toast.view = toastBinding.root
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded so the web view util can finish whatever it started with
        // startActivityForResult.
        normalWebViewUtil.onActivityResult(requestCode,resultCode,data)
    }


    /**
     * Delivered on the main thread because the handler changes WebView settings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextChanged(evt: onTextChanged) {
        changeWebTextZoom(normalWebViewUtil.nowUrl)
    }

    fun clickTextSizeChangePop(view: View?) {
        // Closing the popup reapplies zoom for the current url, the same path as the text-change
        // event.
        val popupWindow= TextSizePopWindow(this){
            changeWebTextZoom(normalWebViewUtil.nowUrl)
        }
        popupWindow.popupGravity = Gravity.BOTTOM
        popupWindow.showPopupWindow()
        EventTracking.EventBuilder("about_us_activity_btn_clicks")
                .addParam("name","字体大小")
                .send(this, true)
    }

}
