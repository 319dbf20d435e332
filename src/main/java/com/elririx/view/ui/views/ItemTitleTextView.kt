/*
 * Sizes a title text from remote text-size settings and keeps it in step with the chosen level.
 * applyTextSize runs at construction, on each attach, and on every onTextChanged event received on
 * the main thread while the view is attached. It stops and leaves the size as it is unless
 * settings exist, enable_font_scale is true, and the current level has a value.
 */
package com.elririx.view.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.elririx.view.configkcs.TextSizeSettingsModel
import com.elririx.view.configkcs.TextSizeSettingsProvider
import com.elririx.view.eventbus.onTextChanged
import com.elririx.view.utils.TextSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A list item title whose size (sp) follows the chosen text-size level from
 * TextSizeSettingsModel.item_title_text_view; without that setting it keeps its XML size.
 */
class ItemTitleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        applyTextSize()
    }

    private fun applyTextSize() {
        val model = TextSizeSettingsProvider.model ?: return
        // A null flag counts as off, the same as false.
        if (model.enable_font_scale != true) return
        val size = levelSize(model.item_title_text_view) ?: return
        // For example, a value of 17.0 for the current level gives 17sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    private fun levelSize(level: TextSizeSettingsModel.Level?): Double? = when (TextSizeUtils.textSizeType) {
        TextSizeUtils.TextSizeType.SMALL -> level?.small
        TextSizeUtils.TextSizeType.MIDDLE -> level?.middle
        TextSizeUtils.TextSizeType.BIG -> level?.big
        TextSizeUtils.TextSizeType.HUGE -> level?.huge
        TextSizeUtils.TextSizeType.NONE -> level?.none
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view detached while the level changed (a recycled row) missed the event.
        applyTextSize()
        // EventBus throws if the same subscriber registers twice, so the check comes first.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        // Unregistering on detach keeps the bus from holding a view that has left the window.
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextChanged(evt: onTextChanged) {
        applyTextSize()
    }
}
