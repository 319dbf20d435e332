// Stand-in for the Pangolin ad SDK (com.bytedance.sdk.openadsdk, not served): a placeholder list ad
// that reports its first impression and each click to its listener.
package com.bytedance.sdk.openadsdk

import android.view.View

class TTFeedAd internal constructor(codeId: String, imageUrl: String) {
    interface AdInteractionListener {
        fun onAdShow(ad: TTFeedAd)
        fun onAdClicked(view: View, ad: TTFeedAd)
    }

    class TTImage(val imageUrl: String)

    val title = "Pangolin list ad $codeId (stand-in)"
    val source = "Pangolin"
    val imageList = listOf(TTImage(imageUrl))
    val imageMode = TTAdConstant.IMAGE_MODE_LARGE_IMG

    private var listener: AdInteractionListener? = null
    private var shown = false

    fun setAdInteractionListener(listener: AdInteractionListener) {
        this.listener = listener
    }

    fun recordImpression(view: View) {
        if (shown) return
        shown = true
        listener?.onAdShow(this)
    }

    fun handleClick(view: View) {
        listener?.onAdClicked(view, this)
    }
}
