/*
 * Loads location before initialising KnewRemoteConfig, then refreshes the location in the
 * background; all work is in suspendCreate and create is empty.
 */
package com.elririx.lib.foundation.startup.init

import android.content.Context

import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.Location
import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.startup.AndroidStartup
import com.orhanobut.logger.Logger

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LocationAndKcsStartUp : AndroidStartup() {
    override suspend fun suspendCreate(context: Context) {
        super.suspendCreate(context)
        // 定位
        if (Location.preload(Foundation.params.locationParams)) {
            KnewRemoteConfig.init(Foundation.params.remoteConfigParams)
        } else {
            Logger.t("lib_foundation").d("no location precached, locate immediately")
            Location.locateFromIp(Foundation.context)
            KnewRemoteConfig.init(Foundation.params.remoteConfigParams)
        }
        // A new MainScope coroutine runs this, so Startup.init's loop is not held up. preload is
        // called a second time, and a full locate runs only if it returns true.
        MainScope().launch {
            if (Location.preload(Foundation.params.locationParams)) {
                Logger.t("lib_foundation").d("cached location loaded, start locate at background")
                Location.locate(Foundation.context)
            }
        }
    }

    override fun create(context: Context) {
    }
}
