package com.elririx.feedvideo.utils

import android.app.Activity
import com.elririx.feedvideo.BuildConfig
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Shares a web page link to WeChat through the WeChat open SDK.
 */
object WechatUrlShareUtils {

    /**
     * Returns false, sending nothing, when WeChat is not installed. toTimeline shares to Moments
     * instead of a chat.
     */
    fun shareIfInstall(
        activity: Activity,
        url: String,
        title: String,
        appName: String,
        toTimeline: Boolean = false
    ): Boolean {
        // The installation is checked before registerApp, so a missing WeChat leaves nothing
        // registered.
        val api = WXAPIFactory.createWXAPI(activity, BuildConfig.WECHAT_APPID, true)
        if (!api.isWXAppInstalled) {
            return false
        }
        api.registerApp(BuildConfig.WECHAT_APPID)
        val message = WXMediaMessage(WXWebpageObject(url))
        message.title = title
        // The app name is used as the card's description line.
        message.description = appName
        val req = SendMessageToWX.Req()
        // Time in ms after a type prefix, e.g. "webpage1700000000000", lets the SDK's response be
        // matched to this request.
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = message
        req.scene = if (toTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
        return true
    }
}
