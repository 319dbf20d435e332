/*
 * Hosts a debug screen whose content comes from an injected DebugViewModel. intentForLaunch builds
 * the explicit intent that opens it. initDi fills viewModel through a subcomponent of the app
 * component, and initViewModel binds that model to the layout binding and sets up the toolbar.
 */
package com.elririx.feedvideo.ui.activity

import android.content.Context
import android.content.Intent

import com.elririx.feedvideo.App
import com.elririx.feedvideo.R
import com.elririx.feedvideo.data.viewmodel.DebugViewModel
import com.elririx.feedvideo.databinding.ActivityDebugBinding
import com.elririx.feedvideo.di.debugactivity.DebugActivityModule
import com.elririx.view.ui.activity.base.BaseToolbarActivity

import javax.inject.Inject

class DebugActivity : BaseToolbarActivity<ActivityDebugBinding>() {

    @Inject
    lateinit var viewModel: DebugViewModel

    companion object {
        fun intentForLaunch(ctx: Context): Intent {
            return Intent(ctx, DebugActivity::class.java)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_debug
    }

    override fun initDi() {
        App.getInstance().component
                .plus(DebugActivityModule(this))
                .inject(this)
    }

    override fun initViewModel() {
        // viewModel is lateinit, so initDi must already have run here; otherwise reading it throws
        // UninitializedPropertyAccessException.
        viewModel.bindTo(dataBinding)
        setupToolbar(dataBinding.toolbar)
    }
}
