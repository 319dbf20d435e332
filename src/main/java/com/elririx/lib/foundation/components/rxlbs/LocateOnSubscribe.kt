/*
 * Turns a single location request into an Observable that emits at most one fix and then
 * completes. A null result, or one that fails LocationUtils.isLocationResultEffective, completes
 * the stream with no item.
 */
package com.elririx.lib.foundation.components.rxlbs

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

internal class LocateOnSubscribe(private val client: LocationClient) : ObservableOnSubscribe<BDLocation> {

    override fun subscribe(emitter: ObservableEmitter<BDLocation>) {
        // subscribe returns at once, and the emitter is only finished when the listener fires;
        // LocationClient.locate calls it at most once per request.
        client.locate(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(bdLocation: BDLocation?) {
                if (bdLocation == null || !LocationUtils.isLocationResultEffective(bdLocation)) {
                    emitter.onComplete()
                } else {
                    emitter.onNext(bdLocation)
                    emitter.onComplete()
                }
            }
        })
    }
}
