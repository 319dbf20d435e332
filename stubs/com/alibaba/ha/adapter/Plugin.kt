// Stand-in for Alibaba HA (com.alibaba.ha, not served): the plugins that can be added.
package com.alibaba.ha.adapter

enum class Plugin {
    tlog,
    apm
}
