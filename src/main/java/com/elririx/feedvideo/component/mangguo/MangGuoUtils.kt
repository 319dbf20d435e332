/*
 * Checks by exact host comparison whether a URL points to the targeted mobile site; null or
 * hostless URLs give false.
 */
package com.elririx.feedvideo.component.mangguo

import android.net.Uri

object MangGuoUtils {

    const val HOST = "m.mgtv.com"

    fun isMangGuoUrl(url: String?):Boolean{
        if (url == null){
            return false
        }
        val uri = Uri.parse(url)
        return uri.host == HOST
    }

}
