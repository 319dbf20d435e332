package com.elririx.view.ui.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.view.component.dopamList.DopamItemModel
import razerdp.basepopup.BasePopupWindow

/**
 * Negative feedback on a list item: picking a reason reports "negative_feed_back" and removes the
 * item through onRemove.
 */
class DisLikePopWindow(
    context: Context,
    private val data: DopamItemModel,
    private val onRemove: () -> Unit
) : BasePopupWindow(context) {

    init {
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        list.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dp(8).toFloat()
        }
        list.setPadding(dp(16), dp(8), dp(16), dp(8))
        REASONS.forEach { reason ->
            list.addView(TextView(context).apply {
                text = reason
                setTextColor(Color.DKGRAY)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                gravity = Gravity.CENTER_VERTICAL
                setPadding(0, dp(10), 0, dp(10))
                setOnClickListener { onReason(reason) }
            })
        }
        setContentView(list)
    }

    private fun onReason(reason: String) {
        EventTracking.EventBuilder("negative_feed_back")
            .addParam("news_id", data.newsId)
            .addParam("reason", reason)
            .addParam("title", data.title)
            .send(context, true)
        onRemove()
        dismiss()
    }

    private fun dp(v: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, v.toFloat(), context.resources.displayMetrics
    ).toInt()

    companion object {
        private val REASONS = listOf("不感兴趣", "内容质量差", "重复推荐", "标题夸张")

        fun popView(context: Context, data: DopamItemModel, anchor: View, onRemove: () -> Unit) {
            DisLikePopWindow(context, data, onRemove).showPopupWindow(anchor)
        }
    }
}
