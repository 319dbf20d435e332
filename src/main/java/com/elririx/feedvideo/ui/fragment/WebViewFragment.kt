/*
 * Shows a web page for a news category and channel through an injected WebFragmentViewModel,
 * loaded through LazyLoadFragment. The category and channel are stored in the fragment arguments
 * by create and toBundle, and read back with the two fromBundle helpers. initView reads viewModel,
 * so the injection in initData has to run first. Back presses and the resume, pause and destroy
 * events are passed on to the view model's web helper. The isInitialized checks skip the lifecycle
 * calls when injection has not run yet.
 */
package com.elririx.feedvideo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.elririx.feedvideo.App
import com.elririx.feedvideo.R
import com.elririx.feedvideo.data.viewmodel.WebFragmentViewModel
import com.elririx.feedvideo.databinding.FragmentByWebviewBinding
import com.elririx.feedvideo.di.webfragment.WebFragmentModule
import com.elririx.feedvideo.ui.fragment.base.LazyLoadFragment
import com.elririx.lib.news.models.NewsCategoryModel
import com.elririx.lib.news.models.NewsChannelModel

import javax.inject.Inject

class WebViewFragment : LazyLoadFragment() {
    @Inject
    lateinit var viewModel: WebFragmentViewModel
    companion object {
        private val BUNDLE_EXTRA_FRAGMENT_CATEGORY = "bundle_extra_fragment_category"
        private val BUNDLE_EXTRA_FRAGMENT_CATEGORY_CHANNEL =
            "bundle_extra_fragment_category_channel"
        fun create(newsCategory: NewsCategoryModel,newsChannel: NewsChannelModel): WebViewFragment {
            val fragment = WebViewFragment()
            // Fragment arguments are restored when the system recreates the fragment, so the
            // models are not lost.
            fragment.arguments = toBundle(newsCategory,newsChannel)
            return fragment
        }

        fun toBundle(newsCategory: NewsCategoryModel,newsChannel: NewsChannelModel): Bundle {
            val bundle = Bundle()
            // Both models are stored with putSerializable, so each must be Serializable.
            bundle.putSerializable(BUNDLE_EXTRA_FRAGMENT_CATEGORY, newsCategory)
            bundle.putSerializable(BUNDLE_EXTRA_FRAGMENT_CATEGORY_CHANNEL, newsChannel)
            return bundle
        }
        fun fromBundleNewsCategory(extra: Bundle?): NewsCategoryModel {
            // The cast needs a non-null bundle that holds this key; with a null bundle or a
            // missing key it throws instead of returning null.
            return extra?.getSerializable (BUNDLE_EXTRA_FRAGMENT_CATEGORY) as NewsCategoryModel
        }
        fun fromBundleNewsChannel(extra: Bundle?): NewsChannelModel {
            return extra?.getSerializable (BUNDLE_EXTRA_FRAGMENT_CATEGORY_CHANNEL) as NewsChannelModel
        }
    }

    override fun initData() {
        // Builds a component with a WebFragmentModule bound to this fragment and fills the @Inject
        // viewModel field.
        App.instance.component.plus(WebFragmentModule(this)).inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's generated binding class is FragmentByWebviewBinding, so the generic inflate
        // result is cast to it.
        var binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_by_webview, container, false) as FragmentByWebviewBinding
        viewModel.bindTo(binding)
        // Applies the view model's bindings now instead of on the next frame, so the returned view
        // is already filled.
        binding.executePendingBindings()
        return binding.root
    }

    override fun getPageName(): String {
        return viewModel.getName()
    }

    override fun onBackPress(): Boolean {
        // Returns the web helper's back result, which reports whether the press was handled inside
        // the page.
        return viewModel!!.webUtils.agentWeb.back()
    }
    override fun onDestroy() {
        super.onDestroy()
        if (this::viewModel.isInitialized) {
            viewModel.webUtils.agentWeb.webLifeCycle.onDestroy()
        }
    }

    override fun onResume() {
        super.onResume()
        // Records the time of this resume through setDuration before the web view is resumed.
        setDuration(System.currentTimeMillis())
        if (this::viewModel.isInitialized) {
            viewModel.webUtils.agentWeb.webLifeCycle.onResume()
        }
    }
    override fun onPause() {
        super.onPause()
        if (this::viewModel.isInitialized) {
            viewModel.webUtils.agentWeb.webLifeCycle.onPause()
        }
    }
}
