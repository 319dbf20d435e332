/*
 * Base fragment that keeps one view per instance and reports page activity to event tracking.
 * onCreate calls initData once per fragment instance, and onCreateView builds the view through
 * initView only the first time, returning that same view afterwards. onResume stores a start time
 * and reports Resume under getPageName; onPause reports Pause and sends the whole seconds elapsed
 * since then.
 */
package com.elririx.feedvideo.ui.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.orhanobut.logger.Logger
import com.trello.rxlifecycle2.components.support.RxFragment

abstract class BaseFragment : RxFragment() {

    private var cachedView: View? = null

    // For calculate tab active duration
    var duration: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // A reused view must first be detached from its old parent, because adding a view that
        // still has a parent to a new container throws IllegalStateException.
        cachedView.let {
            it?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                Logger.d("onCreateView: Use cached view $this")
            } ?: let {
                cachedView = initView(inflater, container, savedInstanceState)
                Logger.d("onCreateView: Create new view $this")
            }
        }

        return cachedView
    }

    abstract fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    abstract fun initData()

    abstract fun getPageName(): String

    open fun onBackPress(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        duration = System.currentTimeMillis()
        EventTracking.onFragmentStateChanged(context!!, getPageName(), EventTracking.State.Resume)
    }

    override fun onPause() {
        super.onPause()
        EventTracking.onFragmentStateChanged(context!!, getPageName(), EventTracking.State.Pause)

        // Long division drops the remainder: resume at 10000 ms and pause at 72500 ms sends 62500
        // / 1000 = 62.
        duration?.let {
            EventTracking
                    .EventBuilder("tab_active_duration")
                    .addParam("category", getPageName())
                    .addParam("duration", (System.currentTimeMillis() - it) / 1000)
                    .send(context!!, true)
        }
    }
}
