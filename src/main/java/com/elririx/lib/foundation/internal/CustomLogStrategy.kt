package com.elririx.lib.foundation.internal

import android.util.Log

import com.orhanobut.logger.LogStrategy

/**
 * Logcat output that splits messages longer than logcat's line limit into chunks.
 */
class CustomLogStrategy : LogStrategy {
    override fun log(priority: Int, tag: String?, message: String) {
        // Chunks of at most 4000 characters: 9000 characters print as 4000, 4000 and 1000, and an
        // empty message prints nothing.
        message.chunked(MAX_LENGTH).forEach { Log.println(priority, tag, it) }
    }

    companion object {
        private const val MAX_LENGTH = 4000
    }
}
