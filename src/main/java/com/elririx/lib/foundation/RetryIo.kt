package com.elririx.lib.foundation

import com.orhanobut.logger.Logger

/**
 * Runs block up to times times; returns its first result, or null after the last failure, which
 * goes to onFinalError.
 */
suspend fun <T> retryIo(
    times: Int,
    block: suspend () -> T,
    onFinalError: ((Throwable) -> Unit)? = null
): T? {
    var last: Throwable? = null
    // A times of 0 or less runs nothing, returns null and does not call onFinalError.
    repeat(times) { attempt ->
        try {
            // repeat is inline, so this return leaves retryIo itself.
            return block()
        } catch (e: Throwable) {
            Logger.t("lib_foundation").w("retryIo attempt ${attempt + 1}/$times failed: ${e.message}")
            last = e
        }
    }
    last?.let { onFinalError?.invoke(it) }
    return null
}
