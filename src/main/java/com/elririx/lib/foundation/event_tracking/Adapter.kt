package com.elririx.lib.foundation.event_tracking

import android.content.Context

/**
 * One analytics backend that EventTracking fans out to.
 */
abstract class Adapter(val config: ConfigsProvider.Model.AdapterConfig) {
    abstract fun onActivityStateChanged(ctx: Context, state: EventTracking.State)

    abstract fun onFragmentStateChanged(ctx: Context, pageName: String, state: EventTracking.State)

    /**
     * sendImmediate carries isServer from EventBuilder.send.
     */
    abstract fun onEvent(ctx: Context, eventName: String, params: Map<String, Any?>?, sendImmediate: Boolean)

    /** False for the events this adapter's config excludes. */
    fun canLogEvent(eventName: String): Boolean = config.excluded_events?.contains(eventName) != true
}
