package com.elririx.lib.news.utils

import android.net.Uri

import com.elririx.lib.foundation.UniqueIds
import com.elririx.lib.foundation.extension.md5
import com.elririx.lib.news.models.NewsProviderModel

/**
 * URLs of the Baidu CPU H5 feed (cpu.baidu.com/<channel id>/<app id>).
 */
object BaiduCpuUtils {
    private const val HOST = "cpu.baidu.com"

    fun makeBaiduCpuUrl(model: NewsProviderModel?, keyword: String, scid: String?, isTurnOff: Boolean): String {
        val builder = Uri.Builder().scheme("https").authority(HOST)
            .appendPath(keyword)
            .appendPath(model?.baiduCpuAppId ?: "")
        if (!scid.isNullOrEmpty()) builder.appendQueryParameter("scid", scid)
        return checkNeedAddParams(builder.build().toString(), isTurnOff)
    }

    /**
     * Adds the device ids (md5 IMEI, ANDROID_ID, OAID) that the CPU feed personalises with, unless
     * turned off or not a CPU page; ids withheld by UniqueIds (no recommendation) are left out.
     */
    fun checkNeedAddParams(url: String, isTurnOff: Boolean): String {
        val uri = Uri.parse(url)
        // Other hosts come back unchanged, so the ids are only added to CPU feed URLs.
        if (isTurnOff || uri.host != HOST) return url
        val builder = uri.buildUpon()
        val imei = UniqueIds.get(UniqueIds.Id.IMEI)
        // A parameter already in the URL is never overwritten; the IMEI is sent only as its md5.
        if (imei.isNotEmpty() && uri.getQueryParameter("im") == null) builder.appendQueryParameter("im", imei.md5)
        val androidId = UniqueIds.get(UniqueIds.Id.ANDROID_ID)
        if (androidId.isNotEmpty() && uri.getQueryParameter("aid") == null) builder.appendQueryParameter("aid", androidId)
        val oaid = UniqueIds.get(UniqueIds.Id.OAID)
        // The faked OAID is never sent.
        if (oaid != UniqueIds.FAKED_OAID && uri.getQueryParameter("oaid") == null) builder.appendQueryParameter("oaid", oaid)
        return builder.build().toString()
    }
}
