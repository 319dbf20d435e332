/*
 * Runs ProtectDnsUtils.preInit as a startup task and does not use the context the framework passes
 * in.
 */
package com.elririx.lib.foundation.startup.preinit

import android.content.Context

import com.elririx.lib.foundation.startup.AndroidStartup
import com.elririx.lib.foundation.utils.protectdns.ProtectDnsUtils

class ProtectDnsStartUp : AndroidStartup() {
    override fun create(context: Context) {
        ProtectDnsUtils.preInit()
    }
}
