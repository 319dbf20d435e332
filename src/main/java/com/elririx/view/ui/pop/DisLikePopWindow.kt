/*
 * Pops up negative feedback for one list item next to the view it came from. The constructor
 * builds the content from nested bindings: a not-interested entry, plus one titled group with a
 * row for each fixed reason, and every entry routes its text to onReason. onReason reports the
 * item's newsId with that reason, calls onRemove, then dismisses the popup. popView creates a new
 * window and shows it at the anchor.
 */
package com.elririx.view.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.view.component.dopamList.DopamItemModel
import com.elririx.view.databinding.PopNegativeFeedbackBinding
import com.elririx.view.databinding.PopNegativeFeedbackGroupBinding
import com.elririx.view.databinding.PopNegativeFeedbackGroupItemBinding
import com.elririx.view.databinding.PopNegativeFeedbackMainBinding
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
    private val inflater = LayoutInflater.from(context)
    private val binding = PopNegativeFeedbackBinding.inflate(inflater)

    init {
        // attachToRoot true adds each inflated view to its container at once, so only the outer
        // binding's root has to be set as the content.
        val main = PopNegativeFeedbackMainBinding.inflate(inflater, binding.flContent, true)
        main.tvNotInterested.setOnClickListener { onReason(main.tvNotInterested.text.toString()) }
        val group = PopNegativeFeedbackGroupBinding.inflate(inflater, main.llGroup, true)
        group.tvGroupTitle.text = GROUP_TITLE
        REASONS.forEach { reason ->
            val item = PopNegativeFeedbackGroupItemBinding.inflate(inflater, group.llItems, true)
            item.tvItem.text = reason
            item.root.setOnClickListener { onReason(reason) }
        }
        setContentView(binding.root)
    }

    /** The arrow points at the anchor: above the content when shown below it, else below. */
    private fun show(anchor: View) {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // For example, on a 2000 px tall screen an anchor at y 600 is in the top half, so the
        // popup goes below it with the up arrow; an anchor at y 1400 puts the popup above it with
        // the down arrow.
        val below = location[1] < context.resources.displayMetrics.heightPixels / 2
        setPopupGravity(if (below) Gravity.BOTTOM else Gravity.TOP)
        binding.ivArrowUp.visibility = if (below) View.VISIBLE else View.GONE
        binding.ivArrowDown.visibility = if (below) View.GONE else View.VISIBLE
        showPopupWindow(anchor)
    }

    private fun onReason(reason: String) {
        EventTracking.EventBuilder("negative_feed_back")
            .addParam("news_id", data.newsId)
            .addParam("reason", reason)
            .send(context, true)
        onRemove()
        dismiss()
    }

    companion object {
        private const val GROUP_TITLE = "反馈原因"
        private val REASONS = listOf("内容质量差", "重复推荐", "标题夸张", "内容过时")

        fun popView(context: Context, data: DopamItemModel, anchor: View, onRemove: () -> Unit) {
            DisLikePopWindow(context, data, onRemove).show(anchor)
        }
    }
}
