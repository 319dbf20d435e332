/*
 * Variant of the web detail screen for video, with a black dark-mode status bar, a
 * checkWifiShowToast call after the parent's view model setup, and a toolbar placed inside the web
 * view.
 */
package com.elririx.view.ui.activity

import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.elririx.view.R
import com.elririx.view.databinding.WidgetWebToolbarBinding
import com.elririx.view.ui.activity.model.WebDetailViewModel

class VideoWebDetailActivity : WebDetailActivity() {
    override fun getStatusBarColorResId(): Int {
        return R.color.black
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_video_web_detail_container
    }

    override fun initStatusBar() {
        initDarkModeStatusBar()
    }

    override fun initViewModel() {
        super.initViewModel()
        checkWifiShowToast()
    }

    override fun initExtra() {
        // Replaces the parent's initExtra without calling super, so only this toolbar setup runs
        // here.
        val toolbar = addVideoToolBar()
        setupToolbar(toolbar)
        toolbar.setNavigationOnClickListener {
            // Both modes are set first, so they already hold TOOL_BAR_BACK when onBackPressed
            // runs.
            viewModel.finishActivityMode = WebDetailViewModel.FinishActivityMode.TOOL_BAR_BACK
            viewModel.leaveType = WebDetailViewModel.LeaveType.TOOL_BAR_BACK
            onBackPressed()
        }
    }

    private fun addVideoToolBar(): Toolbar {
        val widgetToolbarBinding = DataBindingUtil.inflate<WidgetWebToolbarBinding>(
            LayoutInflater.from(this),
            R.layout.widget_web_toolbar,
            null,
            false
        )
        // The toolbar becomes a child of the web view itself and is also stored in the inherited
        // toolbarVideo.
        normalWebViewUtil.normalWebView.addView(widgetToolbarBinding.root)
        toolbarVideo = widgetToolbarBinding.toolbarVideo
        return toolbarVideo!!
    }
}
