/*
 * Starts a new screen from an activity with a custom enter and exit animation, hiding the soft
 * keyboard first, and can also finish the calling activity afterwards.
 */
package com.elririx.feedvideo.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager

import com.elririx.feedvideo.R

object RouteUtils {

    fun forwardAndFinish(activity: Activity, intent: Intent?) {
        // The calling activity is finished only after forward returns, so the next activity has
        // already been started and its transition set.
        forward(activity, intent)
        activity.finish()
    }

    fun forward(activity: Activity, intent: Intent?) {
        closeKeyboard(activity)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)
    }

    /**
     * 关闭软键盘
     */
    private fun closeKeyboard(activity: Activity) {
        // peekDecorView returns null when the window has no decor view yet; in that case there is
        // no window token and the keyboard step is skipped.
        val decorView = activity.window.peekDecorView()
        decorView?.let {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
