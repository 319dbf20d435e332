// Stand-in for the Volcengine DataRangers SDK (com.bytedance.applog, not served): init
// configuration.
package com.bytedance.applog

class InitConfig(val aid: String, val channel: String) {
    var isAbEnable = false
        private set

    fun setAbEnable(enable: Boolean) {
        isAbEnable = enable
    }
}
