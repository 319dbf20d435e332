/*
 * Builds OkHttp clients that share one setup. Each client gets a disk cache under the app cache
 * directory, cookies persisted through SharedPreferences, body-level logging, one timeout applied
 * to connect, read and write, and DNS resolution through the OkHttpDns instance. Callers may
 * override cache size, timeout and retry, which default to 128 MiB, 10 seconds and no retry.
 */
package com.elririx.lib.foundation.network

import android.content.Context

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.orhanobut.logger.Logger

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object HttpClientFactory {

    private const val DEFAULT_CACHE_SIZE = 128 * 1024 * 1024L

    private const val DEFAULT_TIMEOUT = 10L

    /**
     * This is a getter, so each access creates a new interceptor; at BODY level it logs headers
     * and bodies of every request and response.
     */
    private val httpLogInterceptor: Interceptor
        get() {
            val logInterceptor = HttpLoggingInterceptor { message ->
                Logger.t("http_client").d(message)
            }
            logInterceptor.level = HttpLoggingInterceptor.Level.BODY
            return logInterceptor
        }

    fun build(
            ctx: Context,
            cacheSize: Long = DEFAULT_CACHE_SIZE,
            timeout: Long = DEFAULT_TIMEOUT,
            retry: Boolean = false): OkHttpClient {
        // Each build call creates its own Cache object on the same HttpCache directory.
        val cache = Cache(File(ctx.cacheDir, "HttpCache"), cacheSize)
        val cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(ctx))
        return OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .cache(cache)
                .addInterceptor(httpLogInterceptor)
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(retry)
                // 开启HTTPDns
                .dns(OkHttpDns.getInstance())
                .build()
    }
}
