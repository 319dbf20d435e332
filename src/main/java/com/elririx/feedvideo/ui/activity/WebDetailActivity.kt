/*
 * Shows a web page for a given URL and news category in a data-bound screen with a toolbar, driven
 * by an injected WebDetailViewModel. The launch extras from intentForLaunch are written to saved
 * state and copied back into the intent before super.onCreate, so the base activity reads the same
 * extras after recreation. initView uses the view model that initData injects, so initData must
 * run first. Back presses and resume, pause and destroy events are passed on to the view model's
 * agentWeb.
 */
package com.elririx.feedvideo.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.elririx.feedvideo.App
import com.elririx.feedvideo.R
import com.elririx.feedvideo.data.viewmodel.WebDetailViewModel
import com.elririx.feedvideo.databinding.ActivityDetailContainerBinding
import com.elririx.feedvideo.di.webdetailactivity.WebDetailActivityModule
import com.elririx.feedvideo.ui.activity.base.BaseToolbarActivity
import com.elririx.lib.news.models.NewsCategoryModel
import com.orhanobut.logger.Logger

import javax.inject.Inject

class WebDetailActivity : BaseToolbarActivity() {

    companion object {
        const val BUNDLE_EXTRA_URL = "bundle_extra_url"
        const val BUNDLE_EXTRA_CATEGORY = "bundle_extra_category"
        const val BUNDLE_EXTRA_TOOLBAR = "bundle_extra_need_black_back_toolbar"
        const val BUNDLE_EXTRA_TOOLBAR_PAGE_TITLE = "bundle_extra_need_black_back_toolbar_page_title"

        /**
         * The toolbar flag defaults to false and the page title to an empty string; the category
         * travels as a Serializable extra, which is how onSaveInstanceState reads it back.
         */
        fun intentForLaunch(ctx: Context, url: String, category: NewsCategoryModel, needBlackBackToolBar: Boolean = false, pageTitle: String = ""): Intent {
            return Intent(ctx, WebDetailActivity::class.java)
                .putExtra(BUNDLE_EXTRA_URL, url)
                .putExtra(BUNDLE_EXTRA_CATEGORY, category)
                .putExtra(BUNDLE_EXTRA_TOOLBAR, needBlackBackToolBar)
                .putExtra(BUNDLE_EXTRA_TOOLBAR_PAGE_TITLE, pageTitle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs only on recreation and must come before super.onCreate, so the restored values
        // are already in the intent when base setup reads it.
        savedInstanceState?.run {
            intent.putExtra(BUNDLE_EXTRA_TOOLBAR, getBoolean(BUNDLE_EXTRA_TOOLBAR))
            intent.putExtra(BUNDLE_EXTRA_TOOLBAR_PAGE_TITLE, getString(BUNDLE_EXTRA_TOOLBAR_PAGE_TITLE))
            intent.putExtra(BUNDLE_EXTRA_URL, getString(BUNDLE_EXTRA_URL))
            intent.putExtra(BUNDLE_EXTRA_CATEGORY, get(BUNDLE_EXTRA_CATEGORY) as NewsCategoryModel)
            Logger.d("onCreate with savedInstanceState! ${getString(BUNDLE_EXTRA_URL)}")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            // A missing toolbar extra is saved as false.
            putBoolean(BUNDLE_EXTRA_TOOLBAR, intent.getBooleanExtra(BUNDLE_EXTRA_TOOLBAR, false))
            putString(BUNDLE_EXTRA_TOOLBAR_PAGE_TITLE, intent.getStringExtra(BUNDLE_EXTRA_TOOLBAR_PAGE_TITLE))
            putString(BUNDLE_EXTRA_URL, intent.getStringExtra(BUNDLE_EXTRA_URL))
            putSerializable(BUNDLE_EXTRA_CATEGORY, intent.getSerializableExtra(BUNDLE_EXTRA_CATEGORY) as NewsCategoryModel)
        }
        Logger.d("onSaveInstanceState: ${intent.getStringExtra(BUNDLE_EXTRA_URL)}")
    }

    @Inject
    lateinit var viewModel: WebDetailViewModel

    override fun initData() {
        // Builds a subcomponent around this activity and fills the @Inject field viewModel.
        App.instance.component.plus(WebDetailActivityModule(this)).inject(this)
    }

    override fun initView() {

        // The binding is handed to the view model, which supplies the toolbar set up next.
        val binding: ActivityDetailContainerBinding = DataBindingUtil.setContentView(this, R.layout.activity_detail_container)

        viewModel.bindTo(binding)

        setupToolbar(viewModel.toolbar)
    }

    override fun onBackPressed() {

        Logger.d("WebDetailActivity.onBackPressed")
        // Only when back() returns false does the activity handle the press itself.
        if (viewModel.webUtils.agentWeb.back()) {
            //按住了返回键，但是html页面已经处理了
            Logger.d("onBackPressed handled by view datamodel")
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The guard skips the web lifecycle call if injection has not yet set viewModel.
        if (::viewModel.isInitialized) viewModel.webUtils.agentWeb.webLifeCycle.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (::viewModel.isInitialized) viewModel.webUtils.agentWeb.webLifeCycle.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::viewModel.isInitialized) viewModel.webUtils.agentWeb.webLifeCycle.onDestroy()
    }

    fun clickShareBtn(view: View) {
        // Passes the click to the view model and does nothing before injection.
        if (::viewModel.isInitialized) viewModel.clickShareBtn(view)
    }
}
