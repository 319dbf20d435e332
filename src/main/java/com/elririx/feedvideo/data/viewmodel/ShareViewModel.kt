/*
 * Shows a bottom popup of share actions whose layout is data-bound to this instance, so its
 * buttons call the handlers here. Each handler first dismisses the popup. The WeChat handlers then
 * share the URL and title through WechatUrlShareUtils, show a toast when it returns false, and
 * send a "share_video" tracking event with the result. copyUrl puts the URL on the system
 * clipboard instead.
 */
package com.elririx.feedvideo.data.viewmodel

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import com.elririx.feedvideo.R
import com.elririx.feedvideo.databinding.PopShareBinding
import com.elririx.feedvideo.utils.WechatUrlShareUtils
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.view.utils.ToastUtils
import razerdp.basepopup.BasePopupWindow

class ShareViewModel(private val activity: Activity, private val nowUrl: String, private val nowTitle: String) : BaseObservable() {

    /**
     * The popup is built and its layout inflated as soon as the view model is constructed, before
     * showPopWindow is ever called.
     */
    private val shareBasePop = object : BasePopupWindow(activity) {
        init {
            val viewDataBinding: PopShareBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(activity), R.layout.pop_share, null, false)
            viewDataBinding.shareViewModel = this@ShareViewModel
            setContentView(viewDataBinding.root)
        }
    }

    fun showPopWindow() {
        shareBasePop.setPopupGravity(Gravity.BOTTOM)
        shareBasePop.showPopupWindow()
    }

    fun shareWX(view: View) {
        shareBasePop.dismiss()

        val appName = activity.resources.getString(R.string.app_name)
        // shareIfInstall returns a Boolean. False leads to the not-installed toast below.
        val result = WechatUrlShareUtils.shareIfInstall(activity, nowUrl, nowTitle,
                appName)
        if (!result) {
            ToastUtils.toast(R.string.not_WX_insatll)
        }

        // The result is sent as the string "true" or "false".
        EventTracking.EventBuilder("share_video").addParam("result", result.toString()).send(activity, true)
    }

    fun shareWXFriends(view: View) {
        shareBasePop.dismiss()

        val appName = activity.resources.getString(R.string.app_name)
        // The trailing true is the only difference from shareWX. Both send the same "share_video"
        // event name.
        val result = WechatUrlShareUtils.shareIfInstall(activity, nowUrl, nowTitle,
                appName, true)
        if (!result) {
            ToastUtils.toast(R.string.not_WX_insatll)
        }

        EventTracking.EventBuilder("share_video").addParam("result", result).send(activity, true)
    }

    fun copyUrl(view: View) {
        shareBasePop.dismiss()
        // 获取系统剪贴板
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        val clipData = ClipData.newPlainText(null, nowUrl)

        // 把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clipData)
        ToastUtils.toast(R.string.already_copy)
    }
}
