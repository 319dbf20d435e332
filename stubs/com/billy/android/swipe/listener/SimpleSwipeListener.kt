// Small replacement for SmartSwipe's SimpleSwipeListener.
package com.billy.android.swipe.listener

import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumer

open class SimpleSwipeListener {
    /**
     * Only the opened callback exists here; the real listener has more.
     */
    open fun onSwipeOpened(wrapper: SmartSwipeWrapper, consumer: SwipeConsumer, direction: Int) {}
}
