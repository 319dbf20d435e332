/*
 * Resolves hostnames for OkHttp by asking HttpDNSUtils.httpDns for an IP first. It falls back to
 * the system resolver when that helper is absent or returns null. The companion creates one
 * instance on first access, and getInstance returns it.
 */
package com.elririx.lib.foundation.network

import com.elririx.lib.foundation.utils.protectdns.HttpDNSUtils
import com.orhanobut.logger.Logger

import java.net.InetAddress

import okhttp3.Dns

class OkHttpDns : Dns {

    companion object {
        @get:JvmName("createdInstance")
        private var instance: OkHttpDns? = null
            get() {
                if (field == null) field = OkHttpDns()
                return field
            }

        fun getInstance(): OkHttpDns = instance!!
    }

    override fun lookup(hostname: String): List<InetAddress> {
        HttpDNSUtils.httpDns?.let {
            val httpDnsResult = it.getIp(hostname)
            if (httpDnsResult != null) {
                Logger.t("lib_foundation").d("OkHttpDns: 域名${hostname}解析到$httpDnsResult")
                return InetAddress.getAllByName(httpDnsResult).toList()
            }
        }
        // 若 HttpDns 解析失败则再进行默认的 DNS 解析
        return Dns.SYSTEM.lookup(hostname)
    }
}
