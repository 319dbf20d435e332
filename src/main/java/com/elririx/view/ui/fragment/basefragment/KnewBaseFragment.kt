/*
 * Turns the fragment lifecycle into template hooks: onCreate calls initDataBefore, onCreateView
 * returns initView's view, and onViewCreated calls initData, so initData can rely on the view
 * existing. On each resume it stamps recordTime, and it reports resume and pause page events under
 * pageName unless upLoadUmengPageEvent is false.
 */
package com.elririx.view.ui.fragment.basefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.view.utils.EventDurationUtils
import com.orhanobut.logger.Logger

abstract class KnewBaseFragment : Fragment() {
    /**
     * Millis at the last onResume; subclasses subtract it from the pause time to get the stay
     * duration.
     */
    var recordTime: Long = 0
    var tabRefreshTimes = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataBefore()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.d("onCreateView: Create new view $this")
        return initView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    abstract fun initData()
    open fun onBackPress(): Boolean {
        return false
    }

    open fun reFlush() {
        // Overrides must call super to keep the count that subclasses report.
        tabRefreshTimes++
    }

    abstract fun initDataBefore()
    abstract fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    abstract val pageName: String?

    override fun onResume() {
        super.onResume()
        recordTime = System.currentTimeMillis()
        if (upLoadUmengPageEvent) EventTracking.onFragmentStateChanged(requireContext(), pageName, EventTracking.State.Resume)
    }

    override fun onPause() {
        super.onPause()
        if (upLoadUmengPageEvent) EventTracking.onFragmentStateChanged(requireContext(), pageName, EventTracking.State.Pause)
    }

    /**
     * Override to false to stop the resume and pause page events.
     */
    open val upLoadUmengPageEvent = true
    private fun dealRecordTheTime(): String {
        val duration = System.currentTimeMillis() - recordTime
        return EventDurationUtils.eventDuration(duration)
    }



}
