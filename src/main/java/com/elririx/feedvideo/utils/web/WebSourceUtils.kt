/*
 * Builds the view pieces for showing a page inside an AgentWeb host: a custom web layout that
 * wraps the web view in a scroll-only refresh layout, and a label with the page's host that is
 * placed under that layout. WebUtils passes webSourceLayout to the builder while it builds, and
 * calls addSourceView once a URL has been loaded.
 */
package com.elririx.feedvideo.utils.web

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.net.Uri

import androidx.databinding.DataBindingUtil

import com.just.agentweb.AgentWeb
import com.just.agentweb.IWebLayout
import com.just.agentweb.LollipopFixedWebView
import com.elririx.feedvideo.App
import com.elririx.feedvideo.R
import com.elririx.feedvideo.databinding.FragmentTwkWebBinding
import com.elririx.feedvideo.databinding.FragmentTwkWebSourceBinding
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

class WebSourceUtils(val activity: Activity) {

    val layoutInflater = LayoutInflater.from(activity)


    /**
     * Lazy, so the binding is inflated only when the property is first read.
     */
    val webSourceLayout: WebSourceUtils.WebSourceLayout by lazy {
        WebSourceLayout()
    }

    fun addSourceView(agentWeb: AgentWeb, url: String) {
        val webParentLayout = agentWeb.webCreator.webParentLayout as FrameLayout
        val binding = DataBindingUtil.inflate<FragmentTwkWebSourceBinding>(layoutInflater, R.layout.fragment_twk_web_source, null, false)
        // Only the host part of the URL is shown, passed into the string resource as its format
        // argument.
        binding.tvSource.text = App.getInstance().resources.getString(R.string.web_page_provided, Uri.parse(url).host)
        // Index 0 makes the label the parent's first child, so the FrameLayout draws it beneath
        // the web layout added by AgentWeb.
        webParentLayout.addView(binding.root, 0)
    }

    inner class WebSourceLayout : IWebLayout<LollipopFixedWebView, TwinklingRefreshLayout> {

        val binding: FragmentTwkWebBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_twk_web, null, false)

        init {
            // Sets the refresh layout to scroll only, with no extra overscroll height.
            binding.refreshLayout.setPureScrollModeOn()
            binding.refreshLayout.setOverScrollHeight(0f)
        }

        override fun getLayout(): TwinklingRefreshLayout {
            return binding.refreshLayout
        }

        override fun getWebView(): LollipopFixedWebView {
            return (binding.webView as LollipopFixedWebView)
        }

    }
}
