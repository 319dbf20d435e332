/*
 * Opens the same web detail screen with the right delete image hidden; the flag is cleared before
 * the parent binds the view model.
 */
package com.elririx.view.ui.activity

import com.elririx.view.R

class WebDetailNoRightDeleteActivity : WebDetailActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_web_detail_container
    }

    override fun initViewModel() {
        viewModel.showRightDeleteImg.set(false)
        super.initViewModel()
    }
}
