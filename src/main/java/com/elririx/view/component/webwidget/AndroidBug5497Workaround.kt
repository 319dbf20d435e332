package com.elririx.view.component.webwidget

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * Android bug 5497: with a translucent status bar, adjustResize does not shrink the content when
 * the soft keyboard opens. This resizes the content to the visible area instead.
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {
    private val childOfContent: View? =
        (activity.findViewById<View>(android.R.id.content) as? FrameLayout)?.getChildAt(0)
    private var usableHeightPrevious = 0

    init {
        childOfContent?.viewTreeObserver?.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val child = childOfContent ?: return
        val visibleFrame = Rect()
        child.getWindowVisibleDisplayFrame(visibleFrame)
        val usableHeightNow = visibleFrame.bottom
        // Only a change in visible height resizes. This keeps the layout requested below from
        // triggering another resize.
        if (usableHeightNow == usableHeightPrevious) return
        val fullHeight = child.rootView.height
        val heightDifference = fullHeight - usableHeightNow
        // For example, a root of 2000 px with visible bottom 1200 gives a difference of 800, which
        // exceeds 500, so the child becomes 1200 tall. Smaller gaps restore MATCH_PARENT.
        child.layoutParams.height = if (heightDifference > fullHeight / 4) {
            // keyboard probably just became visible
            fullHeight - heightDifference
        } else {
            FrameLayout.LayoutParams.MATCH_PARENT
        }
        child.requestLayout()
        usableHeightPrevious = usableHeightNow
    }

    companion object {
        fun assistActivity(activity: Activity) {
            // The layout listener holds the instance, so callers need not keep a reference.
            AndroidBug5497Workaround(activity)
        }
    }
}
