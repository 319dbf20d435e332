/*
 * Forwards event-tracking callbacks to the UMeng MobclickAgent SDK. Activity resume and pause
 * become session calls, and fragment resume and pause become page start and end calls keyed by
 * page name. Custom events are sent only when canLogEvent allows them, after filterOverLengthValue
 * builds a new parameter map that drops null values and values whose string form is 256 characters
 * or longer.
 */
package com.elririx.lib.foundation.event_tracking.umeng

import android.content.Context

import com.elririx.lib.foundation.event_tracking.Adapter
import com.elririx.lib.foundation.event_tracking.ConfigsProvider
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.orhanobut.logger.Logger
import com.umeng.analytics.MobclickAgent

class UMengAdapter(config: ConfigsProvider.Model.AdapterConfig) : Adapter(config) {

    override fun onActivityStateChanged(ctx: Context, state: EventTracking.State) {
        when (state) {
            EventTracking.State.Resume -> {
                MobclickAgent.onResume(ctx)
            }
            EventTracking.State.Pause -> {
                MobclickAgent.onPause(ctx)
            }
            else -> {}
        }
    }

    /**
     * Only Resume and Pause reach UMeng, and other states are ignored; the pageName given on
     * Resume should match the one given on Pause so onPageStart and onPageEnd refer to the same
     * page.
     */
    override fun onFragmentStateChanged(
        ctx: Context,
        pageName: String,
        state: EventTracking.State
    ) {
        when (state) {
            EventTracking.State.Resume -> {
                MobclickAgent.onPageStart(pageName)
            }
            EventTracking.State.Pause -> {
                MobclickAgent.onPageEnd(pageName)
            }
            else -> {}
        }
    }

    override fun onEvent(
        ctx: Context,
        eventName: String,
        params: Map<String, Any?>?,
        sendImmediate: Boolean
    ) {
        if (canLogEvent(eventName)) {
            MobclickAgent.onEventObject(ctx, eventName, filterOverLengthValue(params))
        }
    }

    private fun filterOverLengthValue(params: Map<String, Any?>?): Map<String, Any> {
        val map = hashMapOf<String, Any>()
        params?.forEach {
            // A null value turns into the string "null" (4 characters), so it passes this check
            // and is dropped in the branch below; a 300-character string is logged by key and
            // skipped.
            if (it.value.toString().length >= 256) {
                Logger.d("UMENG filter over length value" + "---key:" + it.key)
            } else {
                val value = it.value
                if (value == null) {
                    Logger.d("UMENG filter is null value" + "---key:" + it.key)
                } else {
                    map[it.key] = value
                }
            }
        }
        return map
    }
}
