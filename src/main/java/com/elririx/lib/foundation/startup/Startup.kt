/*
 * Runs two fixed, ordered lists of startup steps, each given the shared Foundation.context.
 * preInit calls only create on each step, in list order, on the caller's thread. init launches a
 * single coroutine in the given scope. That coroutine calls create and then suspendCreate on each
 * step before moving on, so a step that suspends delays every later one.
 */
package com.elririx.lib.foundation.startup

import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.startup.init.AliStartUp
import com.elririx.lib.foundation.startup.init.LocationAndKcsStartUp
import com.elririx.lib.foundation.startup.init.TalkingDataStartUp
import com.elririx.lib.foundation.startup.init.UmengInitStartUp
import com.elririx.lib.foundation.startup.init.UniqueIdsStartUp
import com.elririx.lib.foundation.startup.init.ProtectDnsStartUp
import com.elririx.lib.foundation.startup.preinit.ChannelStartUp
import com.elririx.lib.foundation.startup.preinit.KnewRemoteConfigPreInitStartUp
import com.elririx.lib.foundation.startup.preinit.LoggerStartUp
import com.elririx.lib.foundation.startup.preinit.UmengPreInitStartUp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object Startup {
    fun preInit() {
        // The preinit ProtectDnsStartUp needs its full name because the imported ProtectDnsStartUp
        // is the init-package class used in init.
        val list = arrayListOf(LoggerStartUp(), ChannelStartUp(), KnewRemoteConfigPreInitStartUp(), com.elririx.lib.foundation.startup.preinit.ProtectDnsStartUp(), UmengPreInitStartUp())
        list.forEach { it.create(Foundation.context) }
    }

    fun init(lifecycleScope: CoroutineScope) {
        lifecycleScope.launch {
            //执行异步初始化
            val list = arrayListOf(
                ProtectDnsStartUp(),
                AliStartUp(),
                UmengInitStartUp(),
                TalkingDataStartUp(),
                UniqueIdsStartUp(),
                LocationAndKcsStartUp()
            )
            // Steps run one after another; an exception thrown by any step ends the coroutine, so
            // the steps after it do not run.
            list.forEach {
                it.create(Foundation.context)
                it.suspendCreate(Foundation.context)
            }
        }
    }
}
