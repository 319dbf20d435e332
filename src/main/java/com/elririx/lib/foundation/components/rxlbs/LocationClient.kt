/*
 * Wraps the Baidu location client, set up to request addresses, for one-shot positioning. locate
 * registers a wrapper listener that removes itself and stops the client on its first result before
 * passing it on. getLastKnownLocation reads the cached fix without starting a request.
 */
package com.elririx.lib.foundation.components.rxlbs

import android.content.Context

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClientOption
import com.baidu.location.LocationClient as BDLocationClient

class LocationClient(ctx: Context) {

    private val locationClient: BDLocationClient = LocationClientOption().let { option ->
        option.setIsNeedAddress(true)
        BDLocationClient(ctx, option)
    }

    fun locate(listener: BDAbstractLocationListener) {
        locationClient.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(bdLocation: BDLocation?) {
                // Unregistering and stopping before forwarding keeps each locate call to a single
                // callback and releases positioning after the first fix.
                locationClient.unRegisterLocationListener(this)
                locationClient.stop()

                listener.onReceiveLocation(bdLocation)
            }
        })

        // If the client is already running, registering is enough to receive its next result.
        if (!locationClient.isStarted) {
            locationClient.start()
        }
    }

    fun getLastKnownLocation(): BDLocation? {
        return locationClient.lastKnownLocation
    }
}
