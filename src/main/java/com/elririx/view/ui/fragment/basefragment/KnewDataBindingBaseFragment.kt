/*
 * Adds a channel view model to the data-binding base. Its settings decide whether the top margin
 * view shows and build the page name. They also fill a channel_event sent on every pause, carrying
 * stay time, refresh count, and the previously viewed category and channel. Subclasses add fields
 * to that event through addExtraParams.
 */
package com.elririx.view.ui.fragment.basefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.view.R
import com.elririx.view.main.MainDataModel
import com.elririx.view.ui.fragment.model.BaseFragmentViewModel
import com.elririx.view.utils.EventDurationUtils
import com.orhanobut.logger.Logger

abstract class KnewDataBindingBaseFragment<DB : ViewDataBinding> : KnewBaseNormalFragment<DB>() {
    val baseFragmentViewModel by viewModels<BaseFragmentViewModel>()

    override fun initDataBefore() {}
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.initView(inflater, container, savedInstanceState)
        if (!baseFragmentViewModel.newsChannelModel.isTransparentTopTabBar) {
            try {
                // On layouts without view_margin_top, findViewById returns null and the call
                // throws; the exception is caught and logged.
                dataBinding.root.findViewById<View>(R.id.view_margin_top).setVisibility(View.VISIBLE)
            } catch (e: Exception) {
                Logger.d("没有找到R.id.view_margin_top的")
            }
        }
        return view
    }

    override val pageName: String
        get() = baseFragmentViewModel.newsChannelModel.type.toString() + "-" + baseFragmentViewModel.newsCategoryModel.title + "-" + baseFragmentViewModel.newsChannelModel.title

    override fun onPause() {
        // super runs first, so the base page pause event is sent before channel_event.
        super.onPause()
        // stay_duration_long is whole seconds since the last resume, truncated, so 2500 ms gives
        // 2.
        val eventBuilder = EventTracking.EventBuilder("channel_event")
                .addParam("page_name", pageName)
                .addParam("stay_duration_long", (System.currentTimeMillis() - recordTime) / 1000)
                .addParam("stay_section", dealRecordTheTime())
                .addParam("previous_category", MainDataModel.previousCategoryName)
                .addParam("previous_channel", MainDataModel.previousChannelName)
                .addParam("category", baseFragmentViewModel.newsCategoryModel.title)
                .addParam("channel", baseFragmentViewModel.newsChannelModel.title)
                .addParam("tab_refresh_times", tabRefreshTimes.toString())
        addExtraParams(eventBuilder)
        eventBuilder.send(requireContext(), true)
        // Written only after sending, so this event still carries the earlier page's names and the
        // next paused fragment reports this one as previous.
        MainDataModel.previousCategoryName = baseFragmentViewModel.newsCategoryModel.title
        MainDataModel.previousChannelName = baseFragmentViewModel.newsChannelModel.title
    }

    private fun dealRecordTheTime(): String {
        val duration = System.currentTimeMillis() - recordTime
        return EventDurationUtils.eventDuration(duration)
    }

    /**
     * Called just before send, so any params added here go into the same event.
     */
    open fun addExtraParams(eventBuilder: EventTracking.EventBuilder) {}
}
