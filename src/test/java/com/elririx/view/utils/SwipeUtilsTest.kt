/*
 * Checks that KnewView.initSwipeUtils wraps the content of the activities that the preset
 * swipe_activity_settings names in a SmartSwipeWrapper and leaves others unwrapped. It also checks
 * that a right swipe on a wrapped WebDetailActivity finishes the page, sets its leave type to
 * SWIPE_BACK and removes its name from SwipeUtils.separatePagesList. swipeRight feeds synthetic
 * touch events straight into the wrapper, then advances the main looper one second so that the
 * release can finish.
 */
package com.elririx.view.utils

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup

import com.billy.android.swipe.SmartSwipeWrapper
import com.elririx.view.main.KnewView
import com.elririx.view.ui.activity.DebugActivity
import com.elririx.view.ui.activity.WebDetailActivity
import com.elririx.view.ui.activity.model.WebDetailViewModel

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.elririx.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf

/** Swipe-back for the activities swipe_activity_settings lists (preset config). */
@RunWith(AppTestRunner::class)
class SwipeUtilsTest {
    /**
     * Sends a down at x=5, a short move to 60, then a move and an up at 70% of the width (700 on a
     * 1000-pixel view), all at y=300. All events share the down time t, and their event times step
     * by 100 ms.
     */
    private fun swipeRight(view: ViewGroup) {
        val t = SystemClock.uptimeMillis()
        val w = view.width.toFloat()
        listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to 60f,
            MotionEvent.ACTION_MOVE to w * 0.7f, MotionEvent.ACTION_UP to w * 0.7f)
            .forEachIndexed { i, (action, x) ->
                val e = MotionEvent.obtain(t, t + i * 100L, action, x, 300f, 0)
                view.dispatchTouchEvent(e)
                e.recycle()
            }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun detailPageSwipedBackTellsThePageAndFinishes() {
        // SwipeUtils is an object: a new process starts with no page in its list (earlier tests' pages were not swiped)
        SwipeUtils.separatePagesList.clear()
        KnewView.initSwipeUtils()
        val page = Robolectric.buildActivity(WebDetailActivity::class.java).setup().get()
        // The wrapper takes the place of the decor view's first child, and creating the page adds
        // its name to separatePagesList.
        val wrapper = (page.window.decorView as ViewGroup).getChildAt(0) as SmartSwipeWrapper
        assertTrue(SwipeUtils.separatePagesList.contains("WebDetailActivity"))

        swipeRight(wrapper)
        assertTrue(page.isFinishing)
        assertEquals(WebDetailViewModel.LeaveType.SWIPE_BACK, page.viewModel.leaveType)
        assertFalse(SwipeUtils.separatePagesList.contains("WebDetailActivity"))
    }

    @Test
    fun unlistedActivityGetsNoSwipe() {
        KnewView.initSwipeUtils()
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        // DebugActivity is not listed, so its decor view's first child is left as it is.
        assertFalse((debug.window.decorView as ViewGroup).getChildAt(0) is SmartSwipeWrapper)
    }
}
