/*
 * Decides whether a URL requested by a page should be loaded in place, and launches another app
 * for URLs whose scheme is not one of the loadable ones. handleThirdApp runs its checks in a fixed
 * order and returns true when the URL must not be loaded in the page.
 */
package com.elririx.feedvideo.utils.web

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.orhanobut.logger.Logger

/**
 * 验证Url的合法性
 */
object WebUrlUtils {

    fun handleThirdApp(context: Context?, backUrl: String): Boolean {
        //被屏蔽的URL,直接不加载，并返回true
        if (isShieldUrl(backUrl)) {
            return true
        }
        //下载站的URL,不加载，并返回true
        if (isApkUrlButNotDownLoad(backUrl)) {
            return true
        }
        //包含.apk的URL，正常加载
        if (isApkUrl(backUrl)) {
            return false
        }
        //可以直接加载的URL，正常加载
        if (urlCanLoad(backUrl)) {
            return false
        }
        //不能加载的URL，直接唤醒第三方APP，并不加载
        startActivity(context, backUrl)
        return true
    }

    /**
     * 被屏蔽的URL,直接不加载，并返回true
     */
    private fun isShieldUrl(url: String): Boolean {
        return url.contains("imgotv:") || url.contains("hntvmobile:")
    }

    /**
     * 下载站的URL,不加载
     */
    private fun isApkUrlButNotDownLoad(url: String): Boolean {
        if (url.contains("download.hitv.com")) {
            return true
        }
        return false
    }

    /**
     * 包含.apk的URL，正常加载
     */
    private fun isApkUrl(url: String): Boolean {
        if (url.contains(".apk")) {
            return true
        }
        return false
    }

    /**
     * 可以直接加载的协议，正常加载
     */
    private fun urlCanLoad(url: String): Boolean {
        return url.startsWith("http://") || url.startsWith("https://") || url.startsWith("ftp://") || url.startsWith("file://")
    }

    /**
     * 启动第三方app
     */
    private fun startActivity(context: Context?, url: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With a null context nothing is launched. Any exception thrown here, such as when no
            // app handles the URL, is caught and only logged.
            context?.startActivity(intent)
        } catch (e: Exception) {
            Logger.e("跳转第三方app出错(没有安装)--" + url)
        }
    }
}
