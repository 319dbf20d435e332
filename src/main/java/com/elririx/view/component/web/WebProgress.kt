/*
 * A horizontal ProgressBar with a fixed range of 0 to 100, matching WebView's load progress. Each
 * update shows the bar, and a value of 100 or more hides it.
 */
package com.elririx.view.component.web

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Thin page-load bar of widget_normal_web: shown while a page loads, hidden at 100.
 */
class WebProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {

    init {
        isIndeterminate = false
        max = 100
    }

    fun setWebProgress(newProgress: Int) {
        // The bar is made visible on every update, so a new page load after a hide brings it back.
        visibility = VISIBLE
        progress = newProgress
        if (newProgress >= 100) hide()
    }

    fun hide() {
        visibility = GONE
    }
}
