// Stand-in for the Pangolin ad SDK (com.bytedance.sdk.openadsdk, not served): ad requests, each
// answered with one placeholder ad named after the code id that asked, or an error when the SDK has
// no app id or the code id is empty. A list ad request is answered within the call; a splash ad
// request on the main thread after the call, as the splash screen waits for it.
package com.bytedance.sdk.openadsdk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import java.io.File

class TTAdNative internal constructor(private val context: Context) {
    interface SplashAdListener {
        fun onError(code: Int, message: String)
        fun onSplashAdLoad(ad: TTSplashAd)
    }

    interface FeedAdListener {
        fun onError(code: Int, message: String)
        fun onFeedAdLoad(ads: List<TTFeedAd>)
    }

    fun loadSplashAd(slot: AdSlot, listener: SplashAdListener) {
        Handler(Looper.getMainLooper()).post {
            val error = error(slot)
            if (error != null) listener.onError(error.first, error.second)
            else listener.onSplashAdLoad(TTSplashAd(context, slot.codeId))
        }
    }

    fun loadFeedAd(slot: AdSlot, listener: FeedAdListener) {
        val error = error(slot)
        if (error != null) listener.onError(error.first, error.second)
        else listener.onFeedAdLoad(listOf(TTFeedAd(slot.codeId, placeholderImage(slot.codeId))))
    }

    private fun error(slot: AdSlot): Pair<Int, String>? = when {
        !TTAdSdk.isInitSuccess() -> 4000 to "sdk not initialised: no app id"
        slot.codeId.isEmpty() -> 40006 to "code id is empty"
        else -> null
    }

    /** A solid image file named after the code id, for the ad's image url. */
    private fun placeholderImage(codeId: String): String {
        val file = File(context.cacheDir, "pangolin_ad_$codeId.png")
        if (!file.exists()) {
            val bitmap = Bitmap.createBitmap(96, 54, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.rgb(255, 152, 0))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return file.absolutePath
    }
}
