// Stand-in for Alibaba HA TLog (com.alibaba.ha, not served): log levels.
package com.alibaba.ha.adapter.service.tlog

enum class TLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
