/*
 * Calls KnewRemoteConfig.preInit with the context that the startup framework passes in; this task
 * does nothing else.
 */
package com.elririx.lib.foundation.startup.preinit

import android.content.Context

import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.startup.AndroidStartup

/**
 * ## @描述 : 用于在 刚启动的时候创建欲初始化的实例
 *
 */
class KnewRemoteConfigPreInitStartUp : AndroidStartup(){
    override fun create(context: Context) {
        KnewRemoteConfig.preInit(context)
    }
}
