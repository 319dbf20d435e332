/*
 * Shows the upgrade that Bugly Beta has found and drives its download from a single action button.
 * onCreate fills the text views from Beta.getUpgradeInfo, labels the button from the current
 * strategy task's status, and registers a download listener whose callbacks relabel the button as
 * the task progresses; onDestroy unregisters that listener. Tapping the action button starts the
 * download through Beta and closes the screen once the task reports DOWNLOADING. The close icon
 * cancels the download and closes the screen.
 */
package com.elririx.view.ui.activity

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.elririx.view.R
import com.elririx.view.databinding.ActivityUpgradeBinding
import com.orhanobut.logger.Logger
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask

/**
 * Prompt for a new app version found by Bugly Beta: shows the upgrade info and starts, pauses,
 * resumes or installs the download.
 */
class UpgradeActivity : Activity() {
    private lateinit var binding: ActivityUpgradeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade)
        // When there is no upgrade info, the text views keep the contents from the layout.
        Beta.getUpgradeInfo()?.let { info ->
            binding.tvTitle.text = info.title
            binding.tvVersion.text = info.versionName
            // Size and time are shown as their raw numbers.
            binding.tvSize.text = info.fileSize.toString()
            binding.tvTime.text = info.publishTime.toString()
            binding.tvContent.text = info.newFeature
        }
        updateActionButtonText(Beta.getStrategyTask())
        // Starts or toggles the download; once it runs, the prompt closes and it continues.
        binding.btnAction.setOnClickListener {
            val task = Beta.startDownload()
            when (task.status) {
                DownloadTask.DOWNLOADING -> close()
                else -> updateActionButtonText(task)
            }
        }
        binding.ivClose.setOnClickListener {
            Beta.cancelDownload()
            close()
        }
        Beta.registerDownloadListener(object : DownloadListener {
            override fun onReceive(task: DownloadTask) = updateActionButtonText(task)
            override fun onCompleted(task: DownloadTask) {
                updateActionButtonText(task)
                Logger.i("下载版本更新成功")
            }

            override fun onFailed(task: DownloadTask, code: Int, extMsg: String?) {
                updateActionButtonText(task)
                Logger.e("下载版本更新失败! Error code: $code, Msg: $extMsg")
            }
        })
    }

    /**
     * Maps the status to a label: COMPLETE gives install_now, DOWNLOADING gives pause, PAUSED
     * gives resume_download, and a null task or any other status gives begin_download.
     */
    private fun updateActionButtonText(task: DownloadTask?) {
        binding.btnAction.text = getString(
            when (task?.status) {
                DownloadTask.COMPLETE -> R.string.install_now
                DownloadTask.DOWNLOADING -> R.string.pause
                DownloadTask.PAUSED -> R.string.resume_download
                else -> R.string.begin_download
            }
        )
    }

    private fun close() {
        finish()
        // This is called after finish so that the closing screen fades out instead of using the
        // default transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        Beta.unregisterDownloadListener()
    }
}
