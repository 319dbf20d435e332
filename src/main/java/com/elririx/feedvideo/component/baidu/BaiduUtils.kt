/*
 * Checks whether a URL's host is exactly cpu.baidu.com; null URLs and any other host, subdomains
 * included, give false.
 */
package com.elririx.feedvideo.component.baidu

import android.net.Uri

object BaiduUtils {

    const val HOST = "cpu.baidu.com"

    /**
     * 判断是否是百度CPU站点的连接
     */
    fun isBaiDuCpuUrl(url: String?): Boolean {
        if (url == null) {
            return false
        }
        val uri = Uri.parse(url)

        return uri.host == HOST
    }
}
