/*
 * Startup step whose create calls ProtectDnsUtils.init; it has no suspending work.
 */
package com.elririx.lib.foundation.startup.init

import android.content.Context

import com.elririx.lib.foundation.startup.AndroidStartup
import com.elririx.lib.foundation.utils.protectdns.ProtectDnsUtils

/**
 * protectDns初始化
 */
class ProtectDnsStartUp : AndroidStartup() {
    override fun create(context: Context) {
        ProtectDnsUtils.init()
    }
}
