// Stand-in for Alibaba HA (com.alibaba.ha, not served): start configuration.
package com.alibaba.ha.adapter

import android.app.Application
import android.content.Context

class AliHaConfig {
    var appKey: String? = null
    var appSecret: String? = null
    var rsaPublicKey: String? = null
    var appVersion: String? = null
    var channel: String? = null
    var userNick: String? = null
    var application: Application? = null
    var context: Context? = null
    var isAliyunos: Boolean = false
}
