/*
 * Handles full-screen HTML5 video. onShowCustomView puts the page's video view in a black frame
 * over the window's decor view, switches to landscape with the full-screen flag, and hides the web
 * view. onHideCustomView undoes each of these steps and then tells WebView the view is gone. The
 * container field is the shared state: when it is non-null the video is full screen, and it keeps
 * a second show from stacking another frame.
 */
package com.elririx.view.component.webwidget

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

/**
 * HTML5 full-screen video: shows the page's video view over the whole window in landscape and
 * restores the page when it is hidden.
 */
class NormalVideoImpl(private val activity: Activity, private val webView: WebView) {
    private var container: FrameLayout? = null
    private var callback: WebChromeClient.CustomViewCallback? = null
    private var oldOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        // A second show while one is already on screen is refused at once, so WebView is told the
        // new view is hidden instead of waiting on it.
        if (container != null) {
            callback.onCustomViewHidden()
            return
        }
        this.callback = callback
        // The current orientation is saved so the hide can restore whatever the activity had
        // requested.
        oldOrientation = activity.requestedOrientation
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val frame = FrameLayout(activity)
        frame.setBackgroundColor(Color.BLACK)
        frame.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        (activity.window.decorView as ViewGroup).addView(frame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        container = frame
        webView.visibility = View.GONE
    }

    /** Safe to call more than once; only the first call after a show does anything. */
    fun onHideCustomView() {
        val frame = container ?: return
        container = null
        (activity.window.decorView as ViewGroup).removeView(frame)
        // The video view is detached from the frame so the frame no longer holds it.
        frame.removeAllViews()
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity.requestedOrientation = oldOrientation
        webView.visibility = View.VISIBLE
        // The callback is cleared before it is called, so it is answered once for each show.
        val cb = callback
        callback = null
        cb?.onCustomViewHidden()
    }

    fun isFullScreen(): Boolean = container != null
}
