package com.elririx.view.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.elririx.view.BR
import com.elririx.view.R
import com.orhanobut.logger.Logger
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask

/**
 * Prompt for a new app version found by Bugly Beta: shows the upgrade info and starts, pauses,
 * resumes or installs the download.
 */
class UpgradeActivity : Activity() {

    /** Layout variable `viewModel` of activity_upgrade. */
    class ViewModel(val activity: Activity) {
        val actionButtonText = ObservableField(getActionButtonText(Beta.getStrategyTask()))

        val title: String = Beta.getUpgradeInfo()?.title ?: ""
        val version: String = Beta.getUpgradeInfo()?.versionName ?: ""
        val size: String = Beta.getUpgradeInfo()?.fileSize?.toString() ?: ""
        val time: String = Beta.getUpgradeInfo()?.publishTime?.toString() ?: ""
        val content: String = Beta.getUpgradeInfo()?.newFeature ?: ""

        /** Starts or toggles the download; once it runs, the prompt closes and it continues. */
        fun onClickActionButton(view: View?) {
            val task = Beta.startDownload()
            when (task.status) {
                DownloadTask.DOWNLOADING -> finish()
                else -> updateActionButtonText(task)
            }
        }

        fun onClickCloseButton(view: View?) {
            Beta.cancelDownload()
            finish()
        }

        private fun getActionButtonText(task: DownloadTask?) = activity.resources.getString(
            when (task?.status) {
                DownloadTask.COMPLETE -> R.string.install_now
                DownloadTask.DOWNLOADING -> R.string.pause
                DownloadTask.PAUSED -> R.string.resume_download
                else -> R.string.begin_download
            }
        )

        private fun finish() {
            activity.finish()
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        fun updateActionButtonText(task: DownloadTask) {
            actionButtonText.set(getActionButtonText(task))
        }
    }

    lateinit var viewModel: ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModel(this)
        val binding: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade)
        binding.setVariable(BR.viewModel, viewModel)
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

    override fun onDestroy() {
        super.onDestroy()
        Beta.unregisterDownloadListener()
    }
}
