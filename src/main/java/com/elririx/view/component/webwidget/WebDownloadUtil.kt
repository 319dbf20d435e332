/*
 * Downloads an APK from a web URL through the system DownloadManager and then opens the package
 * installer on it. downloadAPK checks the manager's queue and the target file first, so it may
 * install at once instead of downloading. When a download is enqueued, its id is kept in
 * downloadId and a completion receiver is registered. That receiver calls checkStatus, which
 * installs or reports failure and then unregisters itself. apkPath and downloadId are shared
 * between these steps and always refer to the latest request.
 */
package com.elririx.view.component.webwidget

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.webkit.URLUtil

import androidx.core.content.FileProvider

import com.elririx.lib.foundation.utils.MetadataUtils
import com.elririx.view.utils.ToastUtils
import com.orhanobut.logger.Logger

import java.io.File
import java.io.IOException

class WebDownloadUtil(private val mContext: Context) {

    /**
     * Starts at 0, so a completion broadcast that carries no id (read as -1) never matches it.
     */
    private var downloadId: Long = 0
    /**
     * 下载管理器
     */
    private val downloadManager by lazy {
        mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * Set in downloadAPK before any path reaches installAPK, which reads it when called directly
     * or from the receiver.
     */
    private lateinit var apkPath: String
    private var name: String = ""

    fun downloadAPK(url: String, contentDisposition: String, mimetype: String) {
        try {
            if (url.isEmpty()) return
            // The name comes from the URL and Content-Disposition with no MIME hint, and it also
            // becomes the file name on disk.
            name = URLUtil.guessFileName(url, contentDisposition, null)
            if (name.isEmpty()) {
                Logger.d("WebDownloadUtil: 下载任务的文件名为空")
                return
            }
            // A URL that is already pending or running is not queued a second time.
            if (isDownloading(url)) {
                Logger.d("WebDownloadUtil: 下载任务 正在下载")
                return
            }

            // The file goes in the app-specific external Downloads directory, so any existing file
            // with the same name is reused.
            val file = File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name)
            apkPath = file.absolutePath

            if (alreadyDownload(url)) {
                Logger.d("WebDownloadUtil: 下载任务 已经下载过了 直接安装")
                installAPK()
                return
            }
            if (checkFileIsExists(file)) {
                Logger.d("WebDownloadUtil: 下载任务 找到相同的文件名，直接安装")
                installAPK()
                return
            }

            // 创建下载任务
            val request = DownloadManager.Request(Uri.parse(url))
            request.setAllowedOverRoaming(false)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            request.setTitle("")
            request.setDescription("下载中...")
            request.setVisibleInDownloadsUi(true)
            request.setDestinationUri(Uri.fromFile(file))
            // downloadId is overwritten here, so the receiver only reacts to the most recently
            // enqueued download.
            downloadId = downloadManager.enqueue(request)
            // 去注册广播监听下载状态
            mContext.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            ToastUtils.toast("应用在后台开始下载")

        } catch (e: Exception) {
            Logger.e(e, "WebDownloadUtil: url下载报错")
        }
    }

    /**
     * 判断当前的url任务是否在下载队列
     */
    private fun isDownloading(url: String): Boolean {
        val query = DownloadManager.Query()
        // The two statuses are bit flags, so OR-ing them matches rows in either state.
        query.setFilterByStatus(DownloadManager.STATUS_PENDING or DownloadManager.STATUS_RUNNING)
        val cursor = downloadManager.query(query)
        cursor?.let {
            // Every pending or running row is scanned, comparing its original URI with url by
            // exact string equality.
            while (it.moveToNext()) {
                val uri = it.getString(it.getColumnIndex(DownloadManager.COLUMN_URI))
                if (uri == url) {
                    it.close()
                    return true
                }
            }
            it.close()
        }
        return false
    }

    /**
     * 判断当前的url是否已经下载成功,且未删除
     * 只能判断下载管理器是否保留着当前任务
     * 无法判断文件是否存在
     */
    private fun alreadyDownload(url: String): Boolean {
        val query = DownloadManager.Query()
        query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
        val cursor = downloadManager.query(query)
        cursor?.let {
            // Only the first successful row the query returns is compared with url; with no
            // successful rows the result is false.
            if (it.moveToFirst()) {
                val uri = it.getString(it.getColumnIndex(DownloadManager.COLUMN_URI))
                if (uri == url) {
                    it.close()
                    return true
                }
            }
            it.close()
        }
        return false
    }

    /**
     * 判断文件是否存在
     */
    private fun checkFileIsExists(file: File): Boolean {
        return if (file.exists() && file.isFile) {
            Log.e("asd", "文件已经存在了--" + file.absolutePath)
            true
        } else {
            false
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // Broadcasts for other downloads are ignored.
            if (downloadId == completedId) {
                checkStatus()
            }
        }
    }

    /**
     * 校验下载后的状态
     */
    private fun checkStatus() {
        val query = DownloadManager.Query().setFilterById(downloadId)
        val cursor = downloadManager.query(query)
        if (cursor != null && cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            when (cursor.getInt(columnIndex)) {
                // Intermediate states only close the cursor, so the receiver stays registered for
                // a later broadcast.
                DownloadManager.STATUS_PAUSED,
                DownloadManager.STATUS_PENDING,
                DownloadManager.STATUS_RUNNING -> {
                    cursor.close()
                }
                // 下载成功
                DownloadManager.STATUS_SUCCESSFUL -> {
                    // Install runs before the receiver is unregistered; a failure ends the same
                    // way but shows a toast instead of installing.
                    installAPK()
                    cursor.close()
                    mContext.unregisterReceiver(receiver)
                }
                // 下载失败
                DownloadManager.STATUS_FAILED -> {
                    ToastUtils.toast("下载失败")
                    cursor.close()
                    mContext.unregisterReceiver(receiver)
                }
            }
        }
    }

    /**
     * 安装apk
     */
    private fun installAPK() {
        setPermission(apkPath)
        val intent = Intent(Intent.ACTION_VIEW)
        // This flag is needed because mContext may not be an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val file = File(apkPath)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果是7.0系统 需要通过FileProvider生成对应的Uri
            val apkUri: Uri = FileProvider.getUriForFile(
                mContext, MetadataUtils.appPackageName
                        + ".fileprovider", file
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        mContext.startActivity(intent)
    }

    /**
     * 赋予文件读写权限
     * @param absolutePath  文件路径
     */
    private fun setPermission(absolutePath: String) {
        // Runs chmod on the file through a shell command; if it fails, the IOException is only
        // printed and the install continues.
        val command = "chmod 777 $absolutePath"
        val runtime = Runtime.getRuntime()
        try {
            runtime.exec(command)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


}
