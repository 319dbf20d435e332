// Stand-in for the Pangolin ad SDK (com.bytedance.sdk.openadsdk, not served): a placeholder splash
// ad, a solid panel naming the code id with a skip control; it reports its show once it is on the
// screen, a tap on the panel as a click and a tap on "跳过" as a skip.
package com.bytedance.sdk.openadsdk

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class TTSplashAd internal constructor(context: Context, codeId: String) {
    interface AdInteractionListener {
        fun onAdShow(view: View)
        fun onAdClicked(view: View)
        fun onAdSkip()
    }

    private var listener: AdInteractionListener? = null

    val splashView: View = FrameLayout(context).apply {
        setBackgroundColor(Color.rgb(255, 152, 0))
        addView(TextView(context).apply {
            text = "Pangolin splash ad $codeId (stand-in)"
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
        }, FrameLayout.LayoutParams(-1, -1))
        addView(TextView(context).apply {
            text = "跳过"
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.DKGRAY)
            setPadding(24, 12, 24, 12)
            setOnClickListener { listener?.onAdSkip() }
        }, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
        setOnClickListener { listener?.onAdClicked(it) }
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                listener?.onAdShow(v)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    fun setSplashInteractionListener(listener: AdInteractionListener) {
        this.listener = listener
    }
}
