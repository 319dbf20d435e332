/*
 * Starts the four UniqueIds init steps as sibling async children of the caller's scope and waits
 * for all of them, then logs the total elapsed time. If any step throws, awaitAll rethrows that
 * failure to the caller.
 */
package com.elririx.lib.foundation

import android.content.Context

import com.orhanobut.logger.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.preloadTimer(ctx: Context) {
    val enterMillis = System.currentTimeMillis()
    awaitAll(
        async {
            UniqueIds.initUuid()
        },
        async {
            UniqueIds.initImei()
        },
        async {
            UniqueIds.initAndroidId(ctx)
        },
        // oaid是异步回调
        async {
            UniqueIds.initOaid(ctx)
        }
    )
    val timeConsuming = System.currentTimeMillis() - enterMillis
    Logger.t("lib_foundation").d("UniqueIds.time: $timeConsuming(ms)")
}
