/*
 * Base for one startup step: create runs synchronously, suspendCreate does nothing unless
 * overridden.
 */
package com.elririx.lib.foundation.startup

import android.content.Context

abstract class AndroidStartup {
    /**
     * 执行初始化
     */
    abstract fun create(context: Context)

    /**
     * 挂起函数
     */
    open suspend fun suspendCreate(context: Context) {

    }
}
