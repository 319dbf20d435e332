/*
 * Sets up the channel value during startup by running the suspending initChannel and blocking the
 * calling thread until it completes.
 */
package com.elririx.lib.foundation.startup.preinit

import android.content.Context

import com.elririx.lib.foundation.startup.AndroidStartup

import kotlinx.coroutines.runBlocking

/**
 *### 功能: 主要用于初始化通道号
 */
class ChannelStartUp: AndroidStartup(){
    override fun create(context: Context) {
        runBlocking {
            initChannel()
        }
    }
}
