package com.elririx.lib.foundation.event_tracking

import android.content.Context

import com.elririx.lib.foundation.Channel
import com.elririx.lib.foundation.services.dopam.DopamService
import com.elririx.lib.foundation.services.dopam.LogListRequestEntity
import com.elririx.lib.foundation.utils.DopamServerList
import com.orhanobut.logger.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Sends events and page states to the configured adapters; server events also go to the Dopam
 * applog server.
 */
object EventTracking {
    enum class State {
        Create,
        Resume,
        Pause,
        Destroy
    }

    /**
     * SupervisorJob keeps one failed upload from cancelling later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    class EventBuilder(val name: String) {
        // Insertion order is kept, and a repeated key keeps its last value.
        private val params = linkedMapOf<String, Any?>()

        fun addParam(key: String, value: Any?): EventBuilder {
            params[key] = value
            return this
        }

        /**
         * isServer: also upload to the applog server, at once.
         */
        fun send(ctx: Context?, isServer: Boolean = false) {
            // No context means nothing is sent anywhere. Adapters get the application context.
            val context = ctx?.applicationContext ?: return
            ConfigsProvider.adapters.forEach { it.onEvent(context, name, params, isServer) }
            // Copied so later addParam calls on a reused builder do not change the queued event.
            if (isServer) upload(name, params.toMap())
        }
    }

    fun onActivityStateChanged(ctx: Context, state: State) {
        ConfigsProvider.adapters.forEach { it.onActivityStateChanged(ctx, state) }
    }

    fun onFragmentStateChanged(ctx: Context, pageName: String?, state: State) {
        if (pageName == null) return
        ConfigsProvider.adapters.forEach { it.onFragmentStateChanged(ctx, pageName, state) }
    }

    private val pending = mutableListOf<LogListRequestEntity.Log>()
    private var uploading = false

    /**
     * Queues the event; one upload at a time takes the whole queue. Events queued while the log
     * server is unknown are dropped, so a failing get_dns cannot loop through its own error event.
     */
    private fun upload(name: String, params: Map<String, Any?>) {
        synchronized(pending) {
            // The time is in seconds. Values are sent as strings, and null stays null.
            pending.add(LogListRequestEntity.Log(name, System.currentTimeMillis() / 1000,
                params.mapValues { it.value?.toString() }))
            // The running loop picks this event up.
            if (uploading) return
            uploading = true
        }
        scope.launch {
            var url: String?
            do {
                url = try {
                    DopamServerList.logServer()
                } catch (e: Throwable) {
                    null
                }
                // The queue is drained under the lock. With no url the drained batch is dropped.
                val logs = synchronized(pending) { pending.toList().also { pending.clear() } }
                try {
                    // close releases the response. A failed send loses that batch; the queue is
                    // not refilled.
                    if (url != null) DopamService.create(Channel.value).sendLogs(url, LogListRequestEntity(logs)).close()
                } catch (e: Throwable) {
                    Logger.t("lib_foundation").w("applog upload failed: ${e.message}")
                }
                // Events queued while this batch was sent go in the next one
            } while (url != null && synchronized(pending) { pending.isNotEmpty().also { if (!it) uploading = false } })
            // Without a url the loop condition never cleared the flag, so it is cleared here. The
            // next upload call then starts a new loop.
            if (url == null) synchronized(pending) { uploading = false }
        }
    }
}
