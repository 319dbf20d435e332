/*
 * WebView that reloads its page when the user pulls down slightly past the top. A pull only counts
 * if the touch began at scrollY 0: onTouchEvent records this on ACTION_DOWN and enables
 * over-scroll for that gesture. overScrollBy stores the requested vertical position, and
 * onOverScrolled reloads once when the view is clamped vertically and that position is between 1
 * and 50 px above the top. The same touch handler keeps the grandparent from intercepting drags
 * until horizontal clamping is reported.
 */
package com.elririx.feedvideo.ui.view

import android.content.Context
import android.view.MotionEvent
import android.view.View
import com.just.agentweb.LollipopFixedWebView
import com.orhanobut.logger.Logger

class OverScrollRefreshWebView(ctx: Context) : LollipopFixedWebView(ctx) {

    private var isScrollX = false
    private var overScrollDeltaY = 0
    private var touchedFromTopEdge = false

    var reloadOnOverScrolled = true
        set(value) {
            field = value
            // Applies right away, but the next ACTION_DOWN resets the mode again from the touch
            // position.
            overScrollMode = if (value) View.OVER_SCROLL_ALWAYS else View.OVER_SCROLL_NEVER
        }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        isScrollX = clampedX
        if (!reloadOnOverScrolled) {
            return
        }

        // With scrollY 0, a deltaY of -30 gives -30 and reloads, while a deltaY of -80 gives -80,
        // which is below -50, so nothing happens.
        if (clampedY && touchedFromTopEdge && overScrollDeltaY < 0 && overScrollDeltaY >= scrollDistance) {
            Logger.d("Reload current page")
            clearHistory()
            reload()
            // Once per gesture: the next reload needs a new touch from the top
            touchedFromTopEdge = false
        }
    }

    override fun overScrollBy(deltaX: Int, deltaY: Int, scrollX: Int, scrollY: Int, scrollRangeX: Int,
                              scrollRangeY: Int, maxOverScrollX: Int, maxOverScrollY: Int, isTouchEvent: Boolean): Boolean {
        // Current scroll plus requested change is the target Y, so a negative value means a pull
        // above the top.
        overScrollDeltaY = deltaY + scrollY
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            touchedFromTopEdge = scrollY == 0
            overScrollMode = if (touchedFromTopEdge && reloadOnOverScrolled)
                View.OVER_SCROLL_ALWAYS
            else
                View.OVER_SCROLL_NEVER
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isScrollX = false
                parent.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // isScrollX comes from onOverScrolled, so the grandparent may take the gesture
                // only after horizontal clamping.
                parent.parent.requestDisallowInterceptTouchEvent(!isScrollX)
            }
            else -> {
                parent.parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.onTouchEvent(event)
    }

    companion object {
        const val scrollDistance = -50
    }
}
