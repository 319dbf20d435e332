/*
 * Shows the pending app upgrade read from Bugly's Beta upgrade info and drives its download from
 * one data-bound action button. ViewModel reads the release details once when it is built. It
 * keeps the button label in step with the download task's status by calling notifyPropertyChanged.
 * onCreate builds the view model before binding the layout, then registers a download listener
 * whose progress, completion and failure callbacks all relabel the button. onDestroy removes that
 * listener.
 */
package com.elririx.feedvideo.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import com.elririx.feedvideo.BR
import com.elririx.feedvideo.R
import com.elririx.feedvideo.databinding.ActivityUpgradeBinding
import com.orhanobut.logger.Logger
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask

class UpgradeActivity: Activity() {

    @Suppress("MemberVisibilityCanBePrivate")
    class ViewModel(val activity: Activity) : BaseObservable() {
        /**
         * The starting label comes from Beta's current strategy task, which may be null. A null
         * task falls back to the begin-download text.
         */
        @get:Bindable var actionButtonText = getActionButtonText(Beta.getStrategyTask())
            set(value) {
                field = value
                // Without this notification the bound button would keep showing its old label
                // after a status change.
                notifyPropertyChanged(BR.actionButtonText)
            }

        /**
         * These bound values are read once, at construction. An upgrade info change after the
         * screen opens is not reflected.
         */
        @get:Bindable
        val title: String = Beta.getUpgradeInfo().title
        @get:Bindable
        val version: String = Beta.getUpgradeInfo().versionName
        @get:Bindable
        val size: String = Beta.getUpgradeInfo().fileSize.toString()
        @get:Bindable
        val time: String = Beta.getUpgradeInfo().publishTime.toString()
        @get:Bindable
        val content: String = Beta.getUpgradeInfo().newFeature

        /**
         * Asks Beta to start the download and inspects the returned task. DOWNLOADING closes the
         * screen. Any other status relabels the button, for example PAUSED shows resume_download.
         */
        fun onClickActionButton(view: View) {
            val task = Beta.startDownload()
            when(task.status) {
                DownloadTask.DOWNLOADING -> finish()
                else -> updateActionButtonText(task)
            }
        }

        /**
         * Cancels the download before closing, so dismissing the screen also stops the transfer.
         */
        fun onClickCloseButton(view: View) {
            Beta.cancelDownload()
            finish()
        }

        /**
         * Maps a task status to a string resource. Statuses not listed, and a null task, yield
         * begin_download.
         */
        private fun getActionButtonText(task: DownloadTask?) = activity.resources.getString(when (task?.status) {
            DownloadTask.COMPLETE -> R.string.install_now
            DownloadTask.DOWNLOADING -> R.string.pause
            DownloadTask.PAUSED -> R.string.resume_download
            else -> R.string.begin_download
        })

        /**
         * overridePendingTransition is called right after finish so the fade applies to this
         * screen's exit.
         */
        private fun finish() {
            activity.apply {
                finish()
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }

        /**
         * Public so the download listener registered in onCreate can refresh the label from
         * outside the view model.
         */
        fun updateActionButtonText(task: DownloadTask) {
            actionButtonText = getActionButtonText(task)
        }
    }

    /**
     * Assigned in onCreate before the binding and listener use it. Reading it earlier throws.
     */
    lateinit var viewModel:ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModel(this)
        val binding:ActivityUpgradeBinding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade)
        binding.viewModel = viewModel
        Beta.registerDownloadListener(object : DownloadListener {
            override fun onReceive(task: DownloadTask) = viewModel.updateActionButtonText(task)
            override fun onCompleted(task: DownloadTask) {
                viewModel.updateActionButtonText(task)
                Logger.i("下载版本更新成功")
            }
            override fun onFailed(task: DownloadTask, code: Int, extMsg: String?) {
                viewModel.updateActionButtonText(task)
                Logger.e("下载版本更新失败! Error code: $code, Msg: $extMsg")
            }
        })
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops download callbacks from reaching the view model of a destroyed
        // activity.
        Beta.unregisterDownloadListener()
    }
}
