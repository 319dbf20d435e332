// Stand-in for the Baidu location SDK (com.baidu.location, not served): there is no positioning
// service, so every request answers (on the main thread) with a TypeServerError result, which
// callers treat as no fix; there is never a last known location.
package com.baidu.location

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Context and option are ignored here; the real client uses both.
 */
class LocationClient(context: Context, option: LocationClientOption) {
    private val listeners = mutableListOf<BDAbstractLocationListener>()
    private val handler = Handler(Looper.getMainLooper())

    var isStarted = false
        private set

    val lastKnownLocation: BDLocation? = null

    fun registerLocationListener(listener: BDAbstractLocationListener) {
        listeners.add(listener)
    }

    fun unRegisterLocationListener(listener: BDAbstractLocationListener) {
        listeners.remove(listener)
    }

    fun start() {
        isStarted = true
        handler.post {
            listeners.toList().forEach { it.onReceiveLocation(BDLocation(BDLocation.TypeServerError)) }
        }
    }

    fun stop() {
        isStarted = false
    }
}
