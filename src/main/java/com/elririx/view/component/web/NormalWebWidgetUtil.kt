/*
 * Inflates and holds the web widget layout, a container for the WebView plus a progress bar, and
 * binds itself back into it. The constructor hides the bar and then enables progress display, so
 * later webProgressNum values reach the bar.
 */
package com.elririx.view.component.web

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView

import androidx.databinding.BaseObservable

import com.elririx.view.databinding.WidgetNormalWebBinding

class NormalWebWidgetUtil(ctx: Context) : BaseObservable() {
    private val binding by lazy { WidgetNormalWebBinding.inflate(LayoutInflater.from(ctx)) }
    val rootLayout: View
    /*
    选择是否显示进度条,默认显示
    */
    var isShowWebProgress = false
    /**
     * Applied straight to the root view; the default white is not applied until assigned.
     */
    var backgroundColor = Color.WHITE
        set(value) {
            field = value
            binding.root.setBackgroundColor(value)
        }
    /**
     * Values set while isShowWebProgress is false are stored but not passed to the bar.
     */
    var webProgressNum = 0
        set(value) {
            if (isShowWebProgress) {
                binding.webProgress.setWebProgress(value)
            }
            field = value
        }

    fun completeProgress() {
        binding.webProgress.hide()
    }

    init {
        rootLayout = binding.root
        binding.normalWebWidgetUtil = this
        completeProgress()
        isShowWebProgress = true
    }

    /**
     * Emptied first so the container holds only the given view.
     */
    fun addWeb2WebSourceGroup(view: WebView) {
        binding.webViewGroup.removeAllViews()
        binding.webViewGroup.addView(view)
    }
}
