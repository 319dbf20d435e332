/*
 * Hosts one WebView, built and driven through NormalWebViewUtil, as a feed tab. The WebView is
 * attached when the view is created, loads the view model's base URL, and receives lifecycle, back
 * press and refresh calls from the fragment. Page start and finish callbacks reapply the text zoom
 * and run the JavaScript injector, whose events go to the view model's logging. Links the view
 * model allows to open go to a separate detail screen instead of loading in place. From onCreate
 * to onDestroy it listens on the default EventBus for text size changes.
 */
package com.elririx.view.ui.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.view.R
import com.elririx.view.component.web.NormalWebViewUtil
import com.elririx.view.component.webwidget.ShouldOverrideUrlUtil
import com.elririx.view.databinding.FragmentContainerBinding
import com.elririx.view.eventbus.onFragmentHideCustomView
import com.elririx.view.eventbus.onTextChanged
import com.elririx.view.injecter.NormalJavascriptInject
import com.elririx.view.ui.fragment.basefragment.KnewDataBindingBaseFragment
import com.elririx.view.ui.fragment.model.WebFragmentViewModel
import com.elririx.view.utils.RouteUtils
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class WebViewFragment : KnewDataBindingBaseFragment<FragmentContainerBinding>(), NormalWebViewUtil.NormalWebViewUtilsCallBack {
    companion object {
        /**
         * Stores realIndex in the arguments bundle, which the platform restores when the fragment
         * is recreated.
         */
        fun create(realIndex: Int): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putInt("realIndex", realIndex)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutId: Int = R.layout.fragment_container
    lateinit var normalWebViewUtil: NormalWebViewUtil
    private lateinit var normalJavascriptInject: NormalJavascriptInject
    val viewModel by viewModels<WebFragmentViewModel>()


    override fun initDataBefore() {
        super.initDataBefore()
        // Paired with the unregister in onDestroy, so the subscription outlives the destruction
        // and recreation of the view while the fragment stays on the back stack.
        EventBus.getDefault().register(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.initView(inflater, container, savedInstanceState)
        // Built here rather than in onCreate because it needs the freshly inflated rootLayout to
        // attach the WebView into.
        normalWebViewUtil = NormalWebViewUtil(requireActivity(), lifecycleScope, this)
        normalWebViewUtil.init()
        normalWebViewUtil.addToViewGroupWithWebSource(dataBinding.rootLayout)
        return view
    }

    override fun initData() {
        normalWebViewUtil.normalWebWidgetUtil.isShowWebProgress = false
        normalWebViewUtil.loadUrl(viewModel.baseUrl)
        addJavascriptInjected()
    }


    override fun onBackPress(): Boolean {
        // Returns true when the press was consumed, and a pending video back step wins over page
        // history; false leaves the press to the caller.
        return if (normalWebViewUtil.videoCanGoBack()) {
            normalWebViewUtil.videoGoBack()
            true
        } else if (normalWebViewUtil.canGoBack()) {
            normalWebViewUtil.goBack()
            true
        } else false
    }

    override fun reFlush() {
        super.reFlush()
        // super is called first so tabRefreshTimes counts this refresh for the next channel pause
        // event.
        normalWebViewUtil.reload()
    }

    fun goToTop() {
        normalWebViewUtil.normalWebView.scrollTo(0, 0)
    }


    override fun onResume() {
        super.onResume()
        normalWebViewUtil.onResume()
    }

    override fun onPause() {
        super.onPause()
        normalWebViewUtil.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Teardown sits in an open hook so subclasses can replace it while the base view teardown
        // in super still runs.
        onDestroyViewOverride()
    }

    open fun onDestroyViewOverride() {
        normalWebViewUtil.onDestroy()
        dataBinding.rootLayout.removeAllViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onHideCustomView() {
        // Re-broadcasts the WebView's hide-custom-view callback so listeners outside this fragment
        // can react.
        EventBus.getDefault().post(onFragmentHideCustomView())
    }

    override fun onPageStarted(url: String) {
        // Zoom is derived from baseUrl here, but from the current URL in onTextChanged.
        viewModel.setWebTextZoomInFeed(normalWebViewUtil.normalWebView, viewModel.baseUrl)
        normalJavascriptInject.injectCommonJs(url)
        normalJavascriptInject.startInject(url)
    }

    /**
     * Injection runs on both start and finish, so the injector is called twice for each page load.
     */
    override fun onPageFinished(url: String) {
        normalJavascriptInject.injectCommonJs(url)
        normalJavascriptInject.startInject(url)
    }

    override fun onReceivedTitle(title: String) {
    }

    override fun doUpdateVisitedHistory(url: String) {
    }

    override fun onReceivedIcon(icon: Bitmap) {
    }

    override fun onProgressChanged(newProgress: Int) {
    }

    override fun shouldOverrideUrlLoading(url: String): Boolean {
        Logger.v("shouldOverrideUrlLoading---$url")
        // APK links return false so the WebView handles them itself; true means this fragment took
        // the link, either by handing it to another app or by opening the detail screen, and the
        // current page does not navigate.
        if (ShouldOverrideUrlUtil.isApkUrl(url)) return false
        return if (ShouldOverrideUrlUtil.handleThirdApp(context, url)) true else
            if (viewModel.canOpenNewUrl(url)) {
                goToDetailActivity(url)
                true
            } else false
    }

    private fun addJavascriptInjected() {
        normalJavascriptInject = NormalJavascriptInject(normalWebViewUtil) {
            onNormalJsEvent(it)
        }
    }

    /**
     * JS事件监听
     */
    private fun onNormalJsEvent(jsEventData: NormalJavascriptInject.JsEventData) {
        // Only BaiduCpuNativeLog is handled; any other event name is ignored.
        when (jsEventData.eventName) {
            "BaiduCpuNativeLog" -> {
                viewModel.sourceNativeLogs(jsEventData)
            }
        }
    }

    private fun goToDetailActivity(
        url: String
    ) {
        // textZoomSize is passed as null, while realIndex and detail style come from this
        // fragment's view model.
        RouteUtils.forwardToDetail(activity = activity, url = url,
            isShowWebProgress = viewModel.newsChannelModel.isShowWebProgress, comeFromFragmentName = pageName, textZoomSize = null,
            realIndex = viewModel.realIndex, webDetailStyle = viewModel.newsChannelModel.webDetailStyle)
    }

    override fun addExtraParams(eventBuilder: EventTracking.EventBuilder) {
        // Sends the base URL's host as type; a base URL with no host, such as a bare path, sends
        // the literal url instead.
        val type = Uri.parse(viewModel.baseUrl).host
        eventBuilder.addParam("type", type ?: "url")
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextChanged(evt: onTextChanged) {
        // Uses nowUrl so the zoom follows the page shown now rather than the tab's start page.
        viewModel.setWebTextZoomInFeed(normalWebViewUtil.normalWebView, normalWebViewUtil.nowUrl)
    }
}
