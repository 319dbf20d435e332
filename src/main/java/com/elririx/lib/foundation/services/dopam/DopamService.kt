/*
 * Retrofit API for the dopam backend, which fetches DNS entries and posts log batches to an
 * absolute URL. The companion picks the base URL when create builds a client. A non-empty
 * dopam.server.url system property comes first. Release channels without a dbgsvr directory use
 * the head of a cached ProtectDnsUtils list, or production if that list is empty. All other
 * channels use the debug server. removeCacheBaseUrl drops the list head, so the next create moves
 * on to the following entry.
 */
package com.elririx.lib.foundation.services.dopam

import com.elririx.lib.foundation.Channel
import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.Path
import com.elririx.lib.foundation.utils.JsonUtils
import com.elririx.lib.foundation.utils.protectdns.ProtectDnsUtils
import com.orhanobut.logger.Logger
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface DopamService {

    @POST("get_dns")
    suspend fun getDns(@Body entity: GetDnsRequestEntity): GetDnsResponseEntity

    @POST
    suspend fun sendLogs(@Url url: String, @Body logList: LogListRequestEntity): ResponseBody

    companion object {
        private const val PROD_SERVER_URL = "https://dns.prod-server.example"
        private const val DBG_SERVER_URL = "http://203.0.113.10:8083"
        /**
         * Only baseUrl updates this, so getDopamUseUrl reports production until create has run.
         */
        private var cacheBaseUrl = PROD_SERVER_URL
        private val dnsList: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
        fun getDopamUseUrl(): String {
            return cacheBaseUrl
        }
        private fun baseUrl(channel: String): String {
            // The server this run points at (tests, the start command) wins
            System.getProperty("dopam.server.url")?.takeIf { it.isNotEmpty() }?.let {
                cacheBaseUrl = it
                return it
            }
            // os释放包使用dopam正式地址
            if (Channel.isRel(channel) && !Path.isDirExistsOnExternalDataPath("dbgsvr")) {
                // 获取 oss dns地址，当前地址错误时会被移除并使用下一个，没有可用地址时使用正式Dopam地址
                loadDnsList()
                val firstValue = dnsList.firstOrNull()
                if (firstValue.isNullOrEmpty()) {
                    // 未获取到oss地址时使用线上环境
                    Logger.t("lib_foundation").d("DopamService: Use dopam production server")
                    cacheBaseUrl = PROD_SERVER_URL
                    return cacheBaseUrl
                }
                Logger.t("lib_foundation").d("DopamService: Use oss ulr: $firstValue")
                cacheBaseUrl = firstValue
                return cacheBaseUrl
            }
            Logger.t("lib_foundation").d("DopamService: Use dopam debug server")
            cacheBaseUrl = DBG_SERVER_URL
            return DBG_SERVER_URL
        }

        private fun loadDnsList() {
            // Skipped while entries remain so that removals persist; once every entry has been
            // removed, the next call loads the list again.
            if (dnsList.isNotEmpty()) return
            ProtectDnsUtils.getDnsUrls()?.let {
                dnsList.addAll(it)
            }
        }



        fun removeCacheBaseUrl() {
            if (dnsList.isEmpty()) return
            Logger.t("lib_foundation").d("DopamService: Use oss ulr happen error  remove: ${dnsList.firstOrNull()}")
            // Drops the head whichever URL is cached; cacheBaseUrl keeps its old value until
            // create runs again.
            dnsList.removeAt(0)
        }

        fun create(channel: String): DopamService {
            val retrofit = Retrofit.Builder().apply {
                // Qualified to call the companion's baseUrl(channel), not the Builder's own
                // baseUrl method.
                baseUrl(this@Companion.baseUrl(channel))
                client(Foundation.defaultHttpClient)
                addConverterFactory(MoshiConverterFactory.create(JsonUtils.moshi))
            }.build()
            return retrofit.create(DopamService::class.java)
        }
    }
}
