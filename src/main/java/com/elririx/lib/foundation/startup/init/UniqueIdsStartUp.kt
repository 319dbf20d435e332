/*
 * Preloads the device unique identifiers from the suspending startup hook and leaves the blocking
 * create hook empty; preload receives Foundation.context, not the context parameter.
 */
package com.elririx.lib.foundation.startup.init

import android.content.Context

import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.UniqueIds
import com.elririx.lib.foundation.startup.AndroidStartup

/**
 * ### 功能: 预先加载 设备唯一码
 */
class UniqueIdsStartUp : AndroidStartup(){

    override suspend fun suspendCreate(context: Context) {
        UniqueIds.preload(Foundation.context)
    }

    override fun create(context: Context) {
    }
}
