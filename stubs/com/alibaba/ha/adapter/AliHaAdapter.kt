// Stand-in for Alibaba HA (com.alibaba.ha, not served): start only records the plugins; nothing
// is reported.
package com.alibaba.ha.adapter

import android.util.Log

class AliHaAdapter private constructor() {
    private val plugins = mutableSetOf<Plugin>()

    fun addPlugin(plugin: Plugin) {
        plugins.add(plugin)
    }

    fun openDebug(debug: Boolean) {
    }

    fun start(config: AliHaConfig) {
        Log.d("AliHaAdapter", "start ${config.appKey} $plugins (stand-in)")
    }

    companion object {
        private val instance = AliHaAdapter()

        @JvmStatic
        fun getInstance(): AliHaAdapter = instance
    }
}
