// Stand-in for Alibaba HA TLog (com.alibaba.ha, not served): remote logging does nothing; the
// level is kept.
package com.alibaba.ha.adapter.service.tlog

object TLogService {
    private var level = TLogLevel.VERBOSE

    @JvmStatic
    fun updateLogLevel(level: TLogLevel) {
        this.level = level
    }

    @JvmStatic
    fun positiveUploadTlog(tag: String) {
    }

    /**
     * Real TLog records these; here they are dropped.
     */
    @JvmStatic
    fun logd(module: String, tag: String, msg: String) {
    }

    @JvmStatic
    fun logi(module: String, tag: String, msg: String) {
    }

    @JvmStatic
    fun logw(module: String, tag: String, msg: String) {
    }

    @JvmStatic
    fun loge(module: String, tag: String, msg: String) {
    }
}
