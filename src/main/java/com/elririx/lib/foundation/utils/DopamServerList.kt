/*
 * Keeps three host lists (frontier, applog, kcs) plus a ticket and authorization taken from one
 * get_dns response, all sharing a single refresh timestamp that goes stale 25 minutes after the
 * last complete refresh. Each getter serves the first host of its list while the list is non-empty
 * and fresh; otherwise it calls request() and reads the list again, which may still hold its old
 * hosts if the refresh failed. The report functions drop a failing host so the next one in
 * response order becomes first.
 */
package com.elririx.lib.foundation.utils

import com.elririx.lib.foundation.Channel
import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.lib.foundation.retryIo
import com.elririx.lib.foundation.services.dopam.DopamService
import com.elririx.lib.foundation.services.dopam.GetDnsRequestEntity
import com.elririx.lib.foundation.services.dopam.GetDnsResponseEntity
import com.orhanobut.logger.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 此工具类用于获取多个-不同功能的动态服务器地址
 */
object DopamServerList {

    private val frontierList = UrlList()
    private val logServerList = UrlList()
    private val kcsServerList = UrlList()

    /**
     * Starts at 0, so the first getter call always counts as expired and triggers request().
     */
    private var updatedTimestamp = 0L //上次更新的时间戳
    var ticket: String? = null
        private set
    var authorization: String? = null
        private set

    //存活时长25分钟
    private const val EXPIRATION_TIME = 1500000L

    /**
     * Last response from getDns; assigned before its fields are checked, so it can hold an
     * incomplete response.
     */
    private var entity: GetDnsResponseEntity? = null
    //是否失效
    private fun isExpired(): Boolean {
        // Strictly greater: with a refresh at T, a call at T+1500000 ms is still fresh and one at
        // T+1500001 ms is expired.
        return System.currentTimeMillis() - updatedTimestamp > EXPIRATION_TIME
    }


    /**
     * 请求 get_dns，刷新 token 及各服务器列表，失败时重试
     * 响应中缺少任一字段时抛出异常
     */
    suspend fun request() = withContext(Dispatchers.IO){
        // Fields are applied in order and the timestamp is set last, so a response missing, say,
        // applog_list leaves ticket, authorization and frontier updated but the whole set still
        // expired.
        retryIo(3, block = {
            val service = DopamService.create(Channel.value)
            val request = GetDnsRequestEntity()
            entity = service.getDns(request)

            Logger.t("lib_foundation").d("newList ${entity?.data}")

            val data = entity?.data ?: throw IllegalArgumentException("null entity data")

            ticket = (data.token_info ?: throw IllegalArgumentException("null entity token_info")).ticket_key
            authorization = (data.token_info ?: throw IllegalArgumentException("null entity token_info")).authorization

            frontierList.reset(data.frontier_list ?: throw IllegalArgumentException("null entity frontier_list"))
            logServerList.reset(data.applog_list ?: throw IllegalArgumentException("null entity applog_list"))
            kcsServerList.reset(data.kcs_list ?: throw IllegalArgumentException("null entity kcs_list"))

            updatedTimestamp = System.currentTimeMillis()
        },onFinalError = {
            Logger.t("lib_foundation").e(it,"can not get frontier servers  get_dns use url:${DopamService.getDopamUseUrl()} ")
            EventTracking.EventBuilder("get_dns_event")
                .addParam("action", "onError")
                .addParam("msg", it.message.toString())
                .addParam("url", DopamService.getDopamUseUrl())
                .addParam("is_network_connected", SystemUtils.isNetworkConnected(Foundation.context).toString())
                .addParam("connectivity_status_name", SystemUtils.connectivityStatusName(Foundation.context))
                .send(Foundation.context, true)

            DopamService.removeCacheBaseUrl()
         })
    }

    suspend fun frontier(): String? {
        if (frontierList.isNotEmpty() && !isExpired()) {
            return frontierList.first
        }

        //为空或过期,重新请求
        request()
        // Checked again because first throws on an empty list, which happens when every host was
        // reported or the response had no usable host.
        return if (frontierList.isEmpty()) null else frontierList.first
    }

    suspend fun logServer(): String? {
        if (logServerList.isNotEmpty() && !isExpired()) {
            return logServerList.first
        }

        request()
        return if (logServerList.isEmpty()) null else logServerList.first
    }

    suspend fun kcsServer(): String? {
        if (kcsServerList.isNotEmpty() && !isExpired()) {
            return kcsServerList.first
        }

        request()
        return if (kcsServerList.isEmpty()) null else kcsServerList.first
    }

    /**
     * 报告Frontier服务器错误，移除该服务器
     * @param url 发生错误的服务器URL
     */
    fun reportFrontierError(url: String) {
        // Removes only the first matching entry; the host stays gone until the next reset by
        // request().
        frontierList.remove(url)
        Logger.t("lib_foundation").w("Frontier错误: $url, 移除该服务器")
    }

    /**
     * 报告LogServer服务器错误，移除该服务器
     * @param url 发生错误的服务器URL
     */
    fun reportLogServerError(url: String) {
        logServerList.remove(url)
        Logger.t("lib_foundation").w("LogServer错误: $url, 移除该服务器")
    }

    /**
     * 报告KcsServer服务器错误，移除该服务器
     * @param url 发生错误的服务器URL
     */
    fun reportKcsServerError(url: String) {
        kcsServerList.remove(url)
        Logger.t("lib_foundation").w("KcsServer错误: $url, 移除该服务器")
    }

    /**
     * Wraps the mutable host list; first throws NoSuchElementException when empty, so callers
     * check isEmpty first.
     */
    data class UrlList(val urls: MutableList<String> = mutableListOf()) {

        val first get() = urls.first()
        fun isEmpty() = urls.isEmpty()
        fun isNotEmpty() = urls.isNotEmpty()
        val size get() = urls.size
        fun remove(url: String) {
            urls.remove(url)
        }

        fun reset(source: List<GetDnsResponseEntity.Data.ServerInfo>) {
            urls.clear()
            // Entries whose host is null or empty are skipped, e.g. hosts [a, null, "", b] give
            // [a, b].
            source.filter { !it.host.isNullOrEmpty() }.forEach { urls.add(it.host!!) }
        }

    }
}
