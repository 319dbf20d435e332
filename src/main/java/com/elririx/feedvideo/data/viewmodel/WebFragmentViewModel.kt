/*
 * Runs a web page fragment for one news channel within a category. bindTo stores the binding,
 * builds a WebUtils around the fragment's root layout with the callback below, and loads the
 * channel URL. The callback passes URLs to a lazily built JavaScript injector on every progress
 * change and page finish. For intercepted URLs, in categories that open in a new window, a URL
 * whose path differs from the channel URL's path posts a news-click event and a tracking event.
 * Other URLs go to third-app handling. bindTo must run before any callback, because webUtils and
 * binding are lateinit and the injector reads webUtils.agentWeb when first used.
 */
package com.elririx.feedvideo.data.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import com.elririx.feedvideo.common.EventData
import com.elririx.feedvideo.component.mangguo.MangGuoJavascriptInjecter
import com.elririx.feedvideo.databinding.FragmentByWebviewBinding
import com.elririx.feedvideo.ui.fragment.WebViewFragment
import com.elririx.feedvideo.utils.web.WebUrlUtils
import com.elririx.feedvideo.utils.web.WebUtils
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.lib.news.models.NewsCategoryModel
import com.elririx.lib.news.models.NewsChannelModel
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus

class WebFragmentViewModel(private val fragment: WebViewFragment, val category: NewsCategoryModel,private val newsChannel:NewsChannelModel) : BaseViewModel() {


    private lateinit var binding: FragmentByWebviewBinding
    lateinit var webUtils:WebUtils
    private val baseUrl = newsChannel.url
    /**
     * Holds the last URL passed to isOpenThirdApp, starting as the channel URL, so that
     * onProgressChanged, which gets no URL, has one to inject against.
     */
    private var readyLoadUrl = baseUrl

    fun getName(): String {
        return category.title+ "-" +newsChannel.title
    }
    /**
     * Compares only URI paths, so host/a?x=1 against host/a?x=2 gives false, and it is true only
     * when the category opens in a new window.
     */
    private fun  canOpenNewUrl(url:String):Boolean{
        if(category.isOpenInNewWindow()){
            if(Uri.parse(baseUrl).path != Uri.parse(url).path){
                return true
            }
        }
        return false
    }
    fun bindTo(binding: FragmentByWebviewBinding) {
        this.binding = binding
        this.binding.viewModel = this
        webUtils =
            WebUtils(fragment.activity!!, binding.rootLayout,onWebCallback, dropDownRefresh = category.isDropDownRefresh())
        webUtils.loadUrl(baseUrl)

    }


    private val onWebCallback =  object : WebUtils.OnWebCallBack {
        override fun onReceivedTitle(title: String?) {

        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

        }

        override fun onProgressChanged(newProgress:Int) {

            startInjecter(readyLoadUrl)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            Logger.e("网页载入完成--"+url)
            startInjecter(url)


        }


        override fun isOpenThirdApp(url: String): Boolean {
            readyLoadUrl = url
            if(canOpenNewUrl(url)){
                EventBus.getDefault().post(EventData.OnNewsItemClickedEventData(url, category)) //新闻点击事件
                EventTracking.EventBuilder("autoplay_jump")
                    .addParam("content","main_to_detail")
                    .send(fragment.context!!, true)

            }



            // Returns true when the URL went to a new window or when WebUrlUtils.handleThirdApp
            // reports it.
            return canOpenNewUrl(url) ||WebUrlUtils.handleThirdApp(fragment.context,url)
        }



    }

    private fun startInjecter(url: String?) {
        mangGuoJavascriptInjecter.startInjecter(url)
    }



    private val mangGuoJavascriptInjecter:MangGuoJavascriptInjecter by lazy { MangGuoJavascriptInjecter(webUtils.agentWeb) }
}
