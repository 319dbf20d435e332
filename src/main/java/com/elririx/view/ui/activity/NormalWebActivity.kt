/*
 * Reuses the web detail screen with its own layout, hiding the delete and text-size icons.
 */
package com.elririx.view.ui.activity

import android.webkit.WebSettings
import com.elririx.view.R

class NormalWebActivity : WebDetailActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_web_detail_container
    }

    override fun initViewModel() {
        viewModel.showRightDeleteImg.set(false)
        viewModel.isShowTextSizeChangeImg.set(false)
        super.initViewModel()
    }

    override fun initExtra() {
        super.initExtra()
        // Serves cached resources even if stale, going to the network only when none are cached.
        normalWebViewUtil.normalWebView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
    }
}
