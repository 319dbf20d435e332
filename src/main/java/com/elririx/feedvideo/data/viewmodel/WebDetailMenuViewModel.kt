/*
 * Anchored menu popup for a web detail page. Its size comes from dimension resources, and its
 * layout is bound to this instance. The caller sets nowUrl and nowTitle, and the share action
 * passes them to a new ShareViewModel.
 */
package com.elririx.feedvideo.data.viewmodel

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import com.elririx.feedvideo.R
import com.elririx.feedvideo.databinding.PopOperateBinding
import razerdp.basepopup.BasePopupWindow

class WebDetailMenuViewModel(private val activity: Activity) : BaseObservable() {
    private val webDetailMenuPop: BasePopupWindow
    /**
     * Defaults to empty strings, so a share opened before the caller assigns them passes empty
     * values.
     */
    var nowUrl: String = ""
    var nowTitle: String = ""

    init {
        // getDimension returns pixels as a float, and toInt drops the fraction.
        val width: Int = activity.resources.getDimension(R.dimen.popwindow_share_width).toInt()
        val height: Int = activity.resources.getDimension(R.dimen.popwindow_share_height).toInt()
        webDetailMenuPop = object : BasePopupWindow(activity, width, height) {
            init {
                val viewDataBinding: PopOperateBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(activity), R.layout.pop_operate, null, false
                )
                viewDataBinding.webDetailMenuViewModel = this@WebDetailMenuViewModel
                setContentView(viewDataBinding.root)
            }
        }
    }

    fun showPopWindow(itemView: View) {
        webDetailMenuPop.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.BOTTOM)

        webDetailMenuPop.showPopupWindow(itemView)
    }

    fun showSharePop(view: View) {
        webDetailMenuPop.dismiss()

        // A new ShareViewModel and popup are created on each call, capturing nowUrl and nowTitle
        // as they are at that moment.
        ShareViewModel(activity, nowUrl, nowTitle).showPopWindow()
    }
}
