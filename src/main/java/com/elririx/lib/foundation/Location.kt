/*
 * Keeps the last known location in memory and saves every new fix as JSON in the foundation
 * DataStore. preload must run first: it stores the LocationParams that locateFromIp needs and
 * restores the cached Model. locateFromIp asks the Baidu IP location web API and locate takes one
 * fix from RxLocation. Both pass a successful result to update, which replaces value and writes it
 * back, and both leave value as it was on failure.
 */
package com.elririx.lib.foundation

import android.content.Context

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.baidu.location.BDLocation
import com.elririx.lib.foundation.components.rxlbs.RxLocation
import com.elririx.lib.foundation.extension.md5
import com.elririx.lib.foundation.utils.JsonUtils
import com.orhanobut.logger.Logger

import java.net.URLEncoder

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import okhttp3.Request
import org.json.JSONObject

/**
 * The device location: cached in DataStore, refreshed from Baidu IP location or Baidu LBS.
 */
object Location {
    /**
     * The defaults, empty strings and 0.0, are what value holds before any load or fix.
     */
    data class Model(
        val province: String = "",
        val city: String = "",
        val district: String = "",
        val latitude: Double = 0.0,
        val longitude: Double = 0.0
    )

    private val PREFS_KEY_LOCATION = stringPreferencesKey("foundation.location")
    private const val IP_LOCATION_HOST = "https://api.map.baidu.com"
    private const val IP_LOCATION_PATH = "/location/ip"

    private var params: Foundation.Params.LocationParams? = null

    @get:JvmName("value")
    var value: Model = Model()
        private set

    fun getValue(): Model = value

    /**
     * Loads the cached location; false when there is none.
     */
    suspend fun preload(params: Foundation.Params.LocationParams): Boolean {
        this.params = params
        // firstOrNull reads a single preferences snapshot. A missing key returns false and leaves
        // value as it was.
        val json = Foundation.dataStore.data.map { it[PREFS_KEY_LOCATION] }.firstOrNull() ?: return false
        return try {
            value = JsonUtils.parse(json, Model::class.java)
            true
        } catch (e: Throwable) {
            Logger.t("lib_foundation").e(e, "cached location unreadable")
            false
        }
    }

    /**
     * Baidu IP location web API (signed with the SK); failures leave the location unchanged.
     */
    suspend fun locateFromIp(ctx: Context) {
        // Without an AK no request is made. A missing SK becomes empty, so the signature can still
        // be computed.
        val ak = params?.ipLocationAk ?: return
        val sk = params?.ipLocationSk ?: ""
        try {
            val query = "ak=${URLEncoder.encode(ak, "UTF-8")}&coor=bd09ll"
            // sn is the MD5 of the URL-encoded path and query with the SK appended, and the query
            // must match the one sent below.
            val sn = URLEncoder.encode("$IP_LOCATION_PATH?$query$sk", "UTF-8").md5
            val request = Request.Builder().url("$IP_LOCATION_HOST$IP_LOCATION_PATH?$query&sn=$sn").build()
            // The blocking execute runs on the IO dispatcher. A null body returns without calling
            // update.
            val body = withContext(Dispatchers.IO) {
                Foundation.defaultHttpClient.newCall(request).execute().use { it.body?.string() }
            } ?: return
            val json = JSONObject(body)
            // Any status other than 0 counts as a failure, and a missing status reads as -1.
            if (json.optInt("status", -1) != 0) {
                Logger.t("lib_foundation").w("ip location failed: $body")
                return
            }
            // getJSONObject throws when content is missing, and the catch below logs that.
            val content = json.getJSONObject("content")
            val detail = content.optJSONObject("address_detail")
            // From point, y is taken as latitude and x as longitude. Both are strings parsed to
            // Double, and unparsable values become 0.0.
            val point = content.optJSONObject("point")
            update(
                Model(
                    detail?.optString("province") ?: "",
                    detail?.optString("city") ?: "",
                    detail?.optString("district") ?: "",
                    point?.optString("y")?.toDoubleOrNull() ?: 0.0,
                    point?.optString("x")?.toDoubleOrNull() ?: 0.0
                )
            )
        } catch (e: Throwable) {
            Logger.t("lib_foundation").e(e, "ip location failed")
        }
    }

    /**
     * One Baidu LBS fix; a result that is not effective leaves the location unchanged.
     */
    suspend fun locate(ctx: Context) {
        // Bridges the Rx stream to a coroutine. firstElement takes only the first fix, and an
        // error or a completion without a fix resumes with null, which returns early. The isActive
        // checks keep a cancelled continuation from being resumed.
        val location = suspendCancellableCoroutine<BDLocation?> { cont ->
            val disposable = RxLocation(ctx).locate().firstElement().subscribe(
                { if (cont.isActive) cont.resume(it) },
                { if (cont.isActive) cont.resume(null) },
                { if (cont.isActive) cont.resume(null) }
            )
            // Cancelling the coroutine disposes the subscription.
            cont.invokeOnCancellation { disposable.dispose() }
        } ?: return
        update(
            Model(
                location.province ?: "",
                location.city ?: "",
                location.district ?: "",
                location.latitude,
                location.longitude
            )
        )
    }

    /**
     * value is set before the write, so the new fix stays in memory even if the DataStore write
     * throws.
     */
    private suspend fun update(model: Model) {
        value = model
        Logger.t("lib_foundation").d("Location: $model")
        Foundation.dataStore.edit { it[PREFS_KEY_LOCATION] = JsonUtils.serialize(model) }
    }
}
