package com.elririx.lib.foundation.utils.protectdns

/**
 * HTTPDNS used by OkHttpDns; null (system DNS) while no HTTPDNS service is set.
 */
object HttpDNSUtils {
    interface HttpDns {
        /**
         * Null when the service has no address for the hostname.
         */
        fun getIp(hostname: String): String?
    }

    var httpDns: HttpDns? = null
}
