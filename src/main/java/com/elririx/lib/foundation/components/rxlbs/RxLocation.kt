/*
 * Exposes one shared LocationClient as cold Observables, either a fresh one-shot fix or the cached
 * last fix.
 */
package com.elririx.lib.foundation.components.rxlbs

import android.content.Context

import com.baidu.location.BDLocation

import io.reactivex.rxjava3.core.Observable

class RxLocation(val ctx: Context) {

    /**
     * Both Observables use this single client instance.
     */
    val client: LocationClient = LocationClient(ctx)

    fun locate(): Observable<BDLocation> {
        return Observable.create(LocateOnSubscribe(client))
    }

    fun lastKnown(): Observable<BDLocation> {
        return Observable.create(LastKnownOnSubscribe(client))
    }
}
