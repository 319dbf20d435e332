// Small replacement for SmartSwipe's SwipeConsumer: drags the wrapped content from the left edge
// and reports an opened swipe when it is released past a third of the width.
package com.billy.android.swipe

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import com.billy.android.swipe.listener.SimpleSwipeListener

open class SwipeConsumer {
    protected var wrapper: SmartSwipeWrapper? = null
    private val listeners = ArrayList<SimpleSwipeListener>()
    private var enabledDirections = 0
    private var edgeSize = 0
    private var scrimColor = 0
    private var shadowColor = 0
    private var shadowSize = 0
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var progress = 0f
    private var velocityTracker: VelocityTracker? = null
    private val scrimPaint = Paint()

    open fun onAttach(wrapper: SmartSwipeWrapper) {
        this.wrapper = wrapper
    }

    fun enableLeft(): SwipeConsumer = enableDirection(DIRECTION_LEFT)

    fun enableDirection(direction: Int): SwipeConsumer {
        enabledDirections = enabledDirections or direction
        return this
    }

    fun setEdgeSize(size: Int): SwipeConsumer { edgeSize = size; return this }
    fun setScrimColor(color: Int): SwipeConsumer { scrimColor = color; return this }
    fun setShadowColor(color: Int): SwipeConsumer { shadowColor = color; return this }
    fun setShadowSize(size: Int): SwipeConsumer { shadowSize = size; return this }

    fun addListener(listener: SimpleSwipeListener): SwipeConsumer {
        listeners.add(listener)
        return this
    }

    fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val w = wrapper ?: return false
        // Only the left edge is handled: enabling DIRECTION_RIGHT, TOP or BOTTOM sets a bit that
        // nothing reads, unlike the real SwipeConsumer, which drags in each enabled direction.
        if (enabledDirections and DIRECTION_LEFT == 0) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                val slop = ViewConfiguration.get(w.context).scaledTouchSlop
                val inEdge = edgeSize <= 0 || downX <= edgeSize
                if (inEdge && dx > slop && dx > Math.abs(dy)) {
                    dragging = true
                    downX = ev.x
                    velocityTracker = VelocityTracker.obtain()
                }
            }
        }
        return dragging
    }

    fun onTouchEvent(ev: MotionEvent): Boolean {
        val w = wrapper ?: return false
        // Nothing under the finger took the touch: the wrapper gets the gesture and starts it here
        if (!dragging && !onInterceptTouchEvent(ev))
            return ev.actionMasked == MotionEvent.ACTION_DOWN && enabledDirections and DIRECTION_LEFT != 0
        velocityTracker?.addMovement(ev)
        val width = w.width.coerceAtLeast(1)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> setProgress(((ev.x - downX) / width).coerceIn(0f, 1f))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.computeCurrentVelocity(1000)
                val fling = (velocityTracker?.xVelocity ?: 0f) >
                        ViewConfiguration.get(w.context).scaledMinimumFlingVelocity * 4
                velocityTracker?.recycle()
                velocityTracker = null
                dragging = false
                val open = ev.actionMasked == MotionEvent.ACTION_UP && (progress > 1 / 3f || fling)
                settle(open)
            }
        }
        return true
    }

    private fun setProgress(p: Float) {
        progress = p
        val w = wrapper ?: return
        w.contentView?.translationX = p * w.width
        w.invalidate()
    }

    private fun settle(open: Boolean) {
        val animator = ValueAnimator.ofFloat(progress, if (open) 1f else 0f)
        animator.duration = 200
        animator.addUpdateListener { setProgress(it.animatedValue as Float) }
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                if (open) onOpened()
            }
        })
        animator.start()
    }

    protected open fun onOpened() {
        val w = wrapper ?: return
        listeners.toList().forEach { it.onSwipeOpened(w, this, DIRECTION_LEFT) }
    }

    /** The scrim over the uncovered area and a shadow along the content's left edge. */
    fun drawBehind(canvas: Canvas) {
        val w = wrapper ?: return
        if (progress <= 0f) return
        val left = progress * w.width
        if (scrimColor != 0) {
            scrimPaint.color = scrimColor
            scrimPaint.alpha = (Color.alpha(scrimColor) * (1 - progress)).toInt()
            canvas.drawRect(0f, 0f, left, w.height.toFloat(), scrimPaint)
        }
        if (shadowSize > 0 && shadowColor != 0) {
            val shadow = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(shadowColor, Color.TRANSPARENT))
            shadow.setBounds((left - shadowSize).toInt(), 0, left.toInt(), w.height)
            shadow.draw(canvas)
        }
    }

    companion object {
        const val DIRECTION_LEFT = 1
        const val DIRECTION_RIGHT = 1 shl 1
        const val DIRECTION_TOP = 1 shl 2
        const val DIRECTION_BOTTOM = 1 shl 3
    }
}
