/*
 * Shows a single URL from SimpleWebViewModel in a web view managed by NormalWebViewUtil, with a
 * toolbar whose back arrow walks web history first. The activity is its own callback for the
 * helper, ignoring every event except URL overrides, and forwards resume, pause, destroy and
 * activity results to it.
 */
package com.elririx.view.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.elririx.view.R
import com.elririx.view.component.web.NormalWebViewUtil
import com.elririx.view.component.webwidget.ShouldOverrideUrlUtil
import com.elririx.view.databinding.ActivitySimpleWebContainerBinding
import com.elririx.view.ui.activity.base.BaseToolbarActivity
import com.elririx.view.ui.activity.model.SimpleWebViewModel

class SimpleWebActivity : BaseToolbarActivity<ActivitySimpleWebContainerBinding>(),
    NormalWebViewUtil.NormalWebViewUtilsCallBack {

    val viewModel: SimpleWebViewModel by viewModels()
    /**
     * Falls back to the class's simple name when the view model has no title.
     */
    override fun activityName(): String = viewModel.title ?: javaClass.simpleName

    override fun getLayoutResId(): Int = R.layout.activity_simple_web_container

    /**
     * Assigned in initViewModel; every lifecycle and back override below reads it, so none of them
     * may run before that.
     */
    lateinit var normalWebViewUtil: NormalWebViewUtil

    override fun initViewModel() {
        val webContainerLayout = dataBinding.rootLayout
        normalWebViewUtil = NormalWebViewUtil(this, lifecycleScope, this)
        normalWebViewUtil.init()
        normalWebViewUtil.addToViewGroupWithWebSource(webContainerLayout)
        normalWebViewUtil.normalWebWidgetUtil.isShowWebProgress = true
        normalWebViewUtil.loadUrl(viewModel.url)
    }

    override fun initExtra() {
        setupToolbar(dataBinding.toolbar)
        dataBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onReceivedTitle(title: String) {
    }

    override fun shouldOverrideUrlLoading(url: String): Boolean {
        // Only this callback has behavior; the URL is handed to
        // ShouldOverrideUrlUtil.handleThirdApp and its result is returned as is.
        return ShouldOverrideUrlUtil.handleThirdApp(this, url)
    }

    override fun onProgressChanged(newProgress: Int) {
    }

    override fun doUpdateVisitedHistory(url: String) {
    }

    override fun onHideCustomView() {
    }

    override fun onPageFinished(url: String) {
    }

    override fun onPageStarted(url: String) {
    }

    override fun onReceivedIcon(icon: Bitmap) {
    }

    override fun onBackPressed() {
        // 返回
        if (normalWebViewUtil.canGoBack()) {
            normalWebViewUtil.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        normalWebViewUtil.onResume()
    }

    override fun onPause() {
        super.onPause()
        normalWebViewUtil.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        normalWebViewUtil.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        normalWebViewUtil.onActivityResult(requestCode, resultCode, data)
    }
}
