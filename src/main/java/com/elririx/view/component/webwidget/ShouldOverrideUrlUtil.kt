package com.elririx.view.component.webwidget

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.orhanobut.logger.Logger

/**
 * Decides which URLs a web view loads itself and which go to another app.
 */
object ShouldOverrideUrlUtil {

    /**
     * Returns true when the web view must not load the URL itself: blocked schemes and download
     * sites are dropped, other non-web schemes open their app.
     */
    fun handleThirdApp(context: Context?, url: String): Boolean {
        // Order matters: blocked schemes and the download host are checked before the .apk and
        // scheme rules, so they are dropped even as http URLs.
        if (isShieldUrl(url)) return true
        if (isApkUrlButNotDownLoad(url)) return true
        // ".apk" anywhere in the URL, query included, lets the web view load it.
        if (isApkUrl(url)) return false
        if (urlCanLoad(url)) return false
        // Returns true even when no app takes the URL.
        startActivity(context, url)
        return true
    }

    fun isApkUrl(url: String): Boolean = url.contains(".apk")

    fun urlStartWithHttp(url: String): Boolean =
        url.startsWith("http://") || url.startsWith("https://")

    private fun isShieldUrl(url: String): Boolean =
        url.contains("imgotv:") || url.contains("hntvmobile:")

    private fun isApkUrlButNotDownLoad(url: String): Boolean = url.contains("download.hitv.com")

    private fun urlCanLoad(url: String): Boolean =
        urlStartWithHttp(url) || url.startsWith("ftp://") || url.startsWith("file://") ||
                url.startsWith("about:") || url.startsWith("javascript:")

    private fun startActivity(context: Context?, url: String) {
        // A missing app throws. It is caught and logged, and handleThirdApp still returns true.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Only browsable activities may answer the URL.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            // Needed because context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        } catch (e: Exception) {
            Logger.e("跳转第三方app出错(没有安装)--$url")
        }
    }
}
