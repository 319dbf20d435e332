/*
 * Emits the location client's cached fix once and then completes. If there is no cached fix, or it
 * does not pass LocationUtils.isLocationResultEffective, it completes without emitting anything.
 */
package com.elririx.lib.foundation.components.rxlbs

import com.baidu.location.BDLocation

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

internal class LastKnownOnSubscribe(val client: LocationClient) : ObservableOnSubscribe<BDLocation> {

    override fun subscribe(emitter: ObservableEmitter<BDLocation>) {
        val location = client.getLastKnownLocation()
        if (location == null || !LocationUtils.isLocationResultEffective(location)) {
            emitter.onComplete()
        } else {
            emitter.onNext(location)
            emitter.onComplete()
        }
    }
}
