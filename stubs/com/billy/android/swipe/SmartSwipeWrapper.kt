// Small replacement for SmartSwipe's wrapper view: hands touch events to its consumers.
package com.billy.android.swipe

import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

class SmartSwipeWrapper(context: Context) : FrameLayout(context) {
    private val consumers = ArrayList<SwipeConsumer>()
    var contentView: View? = null
        private set

    fun setContentView(view: View) {
        contentView = view
        addView(view, LayoutParams(-1, -1))
    }

    fun <T : SwipeConsumer> addConsumer(consumer: T): T {
        consumers.add(consumer)
        consumer.onAttach(this)
        return consumer
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        consumers.any { it.onInterceptTouchEvent(ev) } || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean =
        consumers.any { it.onTouchEvent(event) } || super.onTouchEvent(event)

    override fun dispatchDraw(canvas: Canvas) {
        consumers.forEach { it.drawBehind(canvas) }
        super.dispatchDraw(canvas)
    }
}
