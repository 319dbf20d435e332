package com.elririx.view.injecter

import android.content.Context
import android.net.Uri
import android.os.Build
import com.elririx.lib.foundation.UniqueIds
import com.elririx.lib.foundation.utils.MetadataUtils
import com.elririx.view.component.web.NormalWebViewUtil

/**
 * The 兔小巢 (support.qq.com) feedback page: it is posted to with the user's id, nickname and
 * client details so the feedback arrives with them.
 */
object RabbitFeedBackUtil {
    private const val HOST = "support.qq.com"

    /**
     * Loads a feedback URL with its parameters and returns true; any other URL returns false and is
     * left to the caller.
     */
    fun addFeedBackParamsAndGo(normalWebViewUtil: NormalWebViewUtil, context: Context, url: String): Boolean {
        // Exact host match; other URLs, including subdomains, stay with the caller.
        if (Uri.parse(url).host != HOST) return false
        val uuid = UniqueIds.get(UniqueIds.Id.UUID)
        // Every value is passed through Uri.encode, so spaces or "&" in a device model cannot
        // split the form body. The nickname uses the id's last 6 characters, or the whole id if it
        // is shorter.
        val params = "openid=" + Uri.encode(uuid) +
                "&nickname=" + Uri.encode("用户" + uuid.takeLast(6)) +
                "&clientInfo=" + Uri.encode(Build.MANUFACTURER + " " + Build.MODEL) +
                "&clientVersion=" + Uri.encode(MetadataUtils.appVersionName) +
                "&os=" + Uri.encode("Android") +
                "&osVersion=" + Uri.encode(Build.VERSION.RELEASE)
        // postUrl sends params as the body of a POST request.
        normalWebViewUtil.normalWebView.postUrl(url, params.toByteArray())
        return true
    }
}
