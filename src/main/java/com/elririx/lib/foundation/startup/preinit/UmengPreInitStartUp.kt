/*
 * Pre-initializes the Umeng SDK during startup with Foundation.context, the Umeng app key from
 * Foundation.params and the current Channel.value; the passed context is unused.
 */
package com.elririx.lib.foundation.startup.preinit

import android.content.Context

import com.elririx.lib.foundation.Channel
import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.startup.AndroidStartup
import com.umeng.commonsdk.UMConfigure

/**
 * ## @描述 : 用于在 刚启动的时候创建欲初始化的实例
 *
 */
class UmengPreInitStartUp : AndroidStartup() {
    override fun create(context: Context) {
        UMConfigure.preInit(Foundation.context, Foundation.params.uMengOption.appKey, Channel.value)
    }
}
