/*
 * Retrofit API for fetching remote configuration. getConfigs sends a GET to the given URL with the
 * rule name, rule version and local value, plus defaulted query values describing the app,
 * channel, location, device ids, OS and personalization setting, and it parses the JSON reply into
 * ConfigsResponseEntity with the shared Moshi instance. download streams a response body from a
 * URL. create builds the service on Foundation's default HTTP client.
 */
package com.elririx.lib.foundation.remote_config

import android.os.Build

import com.elririx.lib.foundation.Channel
import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.Location
import com.elririx.lib.foundation.UniqueIds
import com.elririx.lib.foundation.utils.JsonUtils
import com.elririx.lib.foundation.utils.MetadataUtils

import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ConfigService {

    /**
     * Default arguments are evaluated at each call, so location, ids and the personalize flag
     * reflect their values at request time; extraParams entries are added as further query pairs.
     */
    @GET
    suspend fun getConfigs(
        @Url url: String,
        @Query("rule_name") ruleName: String,
        @Query("rule_version") ruleVersion: String,
        @Query("local") local: String,
        @Query("app_id") appId: String = Foundation.appId,
        @Query("channel") channel: String = Channel.value,
        @Query("version") version: String = MetadataUtils.appVersionName,
        @Query("app_package_name") appPackageName: String = MetadataUtils.appPackageName,
        @Query("app_name") appName: String = MetadataUtils.appName,
        @Query("province") province: String = Location.value.province,
        @Query("city") city: String = Location.value.city,
        @Query("district") district: String = Location.value.district,
        @Query("imei") imei: String = UniqueIds.get(UniqueIds.Id.IMEI),
        @Query("uuid") uuid: String = UniqueIds.get(UniqueIds.Id.UUID),
        @Query("osApi") osApi: Int = Build.VERSION.SDK_INT,
        @Query("osVersion") osVersion: String = Build.VERSION.RELEASE,
        @Query("device") device: String = Build.MODEL,
        @Query("personalize") personalize: String = Foundation.isRecommend.toString(),
        @Query("major_provider") majorProvider: String = MetadataUtils.majorProvider,
        @QueryMap extraParams: Map<String, String> = emptyMap()
    ): ConfigsResponseEntity

    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody

    companion object {
        private const val baseUrl = "https://config.example"

        fun create(): ConfigService =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(Foundation.defaultHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(JsonUtils.moshi))
                .build()
                .create(ConfigService::class.java)
    }
}
