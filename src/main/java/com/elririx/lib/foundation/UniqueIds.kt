/*
 * Resolves device identifiers into an in-memory map that get() serves. Each id must be initialised
 * before get() returns a real value, either through preload or preloadTimer. UUID and IMEI come
 * from stored values or are generated and saved, so later launches reuse them. The OAID starts as
 * the stored value or FAKED_OAID and is replaced when the umeng callback delivers it.
 */
package com.elririx.lib.foundation

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.elririx.lib.foundation.event_tracking.EventTracking.EventBuilder
import com.elririx.lib.foundation.traypreferences.SharedPreferencesPlus
import com.orhanobut.logger.Logger
import com.umeng.commonsdk.UMConfigure

import java.util.UUID

import kotlin.math.absoluteValue

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

object UniqueIds {
    const val FAKED_OAID = "fakedOaid"
    val PREFS_KEY_IMEI = stringPreferencesKey("foundation.imei")
    val PREFS_KEY_UUID = stringPreferencesKey("foundation.uuid")
    val PREFS_KEY_OAID = stringPreferencesKey("foundation.oaid")

    private const val PREFS_KEY_IMEI_OLD_VERSION = "imei"

    /**
     * Written by the init functions and the OAID callback, read by get(), and cleared by reset().
     */
    internal val cachedValues = mutableMapOf<Id, String>()
    private val dataStore get() = Foundation.dataStore

    enum class Id {
        UUID,
        IMEI,
        OAID,
        ANDROID_ID
    }

    /**
     * isNewUuid is true only when initUuid had to generate a UUID. isDeviceImei is true only when
     * the IMEI came from TelephonyManager.
     */
    var isNewUuid = false
    var isDeviceImei = false

    private suspend fun readUuidFromPrefs(): String? {
        val v = dataStore.data.map { it[PREFS_KEY_UUID] }.firstOrNull()
        // Cleared before generateNewUuid may run, so a missing or empty stored UUID leaves
        // isNewUuid true.
        isNewUuid = false
        return v
    }

    private suspend fun generateNewUuid(): String {
        val v = UUID.randomUUID().toString()
        save(PREFS_KEY_UUID, v)
        isNewUuid = true
        return v
    }

    internal suspend fun initUuid() {
        // A stored empty string counts as missing, so a new UUID is generated and saved over it.
        val uuid =
            readUuidFromPrefs()
                ?.takeIf { it.isNotEmpty() }
                ?: generateNewUuid()
        cachedValues[Id.UUID] = uuid
        Logger.t("lib_foundation").d("UUID: ${get(Id.UUID)}")
    }

    @SuppressLint("HardwareIds", "MissingPermission")
    private fun tryGetDeviceImei(): String? {
        return try {
            val tm =
                Foundation.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            @Suppress("DEPRECATION")
            val imei = tm.deviceId
            imei
        } catch (e: Throwable) {
            Logger.t("lib_foundation").e(e, "Can not get imei")
            null
        }
    }

    private fun readImeiFromDevice(): String? {
        val v = tryGetDeviceImei()
        if (!v.isNullOrEmpty()) {
            isDeviceImei = true
        }
        Logger.d("testtest:readImeiFromDevice $v")

        return v
    }

    private suspend fun readImeiFromPrefs(): String? {
        val v = dataStore.data.map { it[PREFS_KEY_IMEI] }.firstOrNull()
        if (v != null) {
            isDeviceImei = false
        }
        Logger.d("testtest:readImeiFromPrefs $v")

        return v
    }

    private suspend fun readOaidFromPrefs(): String? {
        return dataStore.data.map { it[PREFS_KEY_OAID] }.firstOrNull()
    }

    private fun readImeiFromOldVersion(): String? {
        val v = SharedPreferencesPlus.getString(PREFS_KEY_IMEI_OLD_VERSION)
        if (!v.isNullOrEmpty()) {
            isDeviceImei = false
        }
        Logger.d("testtest:readImeiFromOldVersion $v")

        return v
    }

    private fun getRandomImei(): String {
        // Zero-pads the absolute hash of a random UUID to at least 16 digits; a hash of 12345
        // gives 0000000000012345.
        return "%016d".format(UUID.randomUUID().toString().hashCode().absoluteValue)
    }

    private suspend fun generateNewImei(): String {
        val v = getRandomImei()
        save(PREFS_KEY_IMEI, v)
        // Also store it under the old-version key.
        SharedPreferencesPlus.put(PREFS_KEY_IMEI_OLD_VERSION, v)
        isDeviceImei = false
        Logger.d("testtest:generateNewImei $v")
        return v
    }

    internal suspend fun initImei() {
        // Each source runs only when the previous one returned null. Only a generated IMEI is
        // saved here; a device IMEI is cached but not persisted.
        val imei =
            readImeiFromDevice()
                ?: readImeiFromPrefs()
                ?: readImeiFromOldVersion()
                ?: generateNewImei()
        cachedValues[Id.IMEI] = imei
        Logger.t("lib_foundation").d("IMEI: ${get(Id.IMEI)}")
    }

    internal fun initAndroidId(ctx: Context) {
        val androidId = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
        cachedValues[Id.ANDROID_ID] = androidId
        Logger.t("lib_foundation").d("ANDROID_ID: ${get(Id.ANDROID_ID)}")
    }

    private fun requestOaid(ctx: Context) {
        val enterMillis = System.currentTimeMillis()
        // The callback receives the OAID or null. A null is only reported, which keeps the
        // fallback that initOaid cached.
        UMConfigure.getOaid(ctx) { oaid ->
            Logger.t("lib_foundation").d("Received OAID from umeng: $oaid")
            if (oaid == null) {
                uploadIds("error_msg", "Received OAID from umeng: $oaid", System.currentTimeMillis() - enterMillis)
                return@getOaid
            }
            cachedValues[Id.OAID] = oaid
            MainScope().launch {
                save(PREFS_KEY_OAID, oaid)
            }
            uploadIds("oaid", get(Id.OAID), System.currentTimeMillis() - enterMillis)
        }
    }

    internal suspend fun initOaid(ctx: Context) {
        // Seeds the cache so get(Id.OAID) has a value before the callback arrives.
        cachedValues[Id.OAID] = readOaidFromPrefs() ?: FAKED_OAID
        requestOaid(ctx)
    }

    internal suspend fun save(key: Preferences.Key<String>, value: String) {
        dataStore.edit {
            it[key] = value
        }
    }

    /**
     * 耗时操作或者异步回调
     */
    suspend fun preload(ctx: Context) {
        Logger.t("lib_foundation").d("Enter UniqueIds.init")
        val enterMillis = System.currentTimeMillis()
        // Runs the steps one after another, unlike preloadTimer, which starts them as sibling
        // async blocks.
        initUuid()
        initImei()
        initAndroidId(ctx)
        initOaid(ctx)
        val timeConsuming = System.currentTimeMillis() - enterMillis
        Logger.t("lib_foundation").d("UniqueIds.time: $timeConsuming(ms)")
        Logger.t("lib_foundation").d("Leave UniqueIds.init")
    }

    fun get(id: Id): String {
        // When isRecommend is false, IMEI and ANDROID_ID read as empty and OAID as FAKED_OAID,
        // whatever is cached. UUID is still served from the cache.
        if (!Foundation.isRecommend) {
            when (id) {
                Id.IMEI, Id.ANDROID_ID -> return ""
                Id.OAID -> return UniqueIds.FAKED_OAID
                else -> Unit
            }
        }
        if (!cachedValues.containsKey(id)) {
            Logger.t("lib_foundation").w("$id not exists")
        }
        return cachedValues[id] ?: ""
    }

    /**
     * 重置内部保存的数据
     */
    fun reset() {
        cachedValues.clear()
        // Matches the fallback in initOaid, so after a reset get(Id.OAID) gives FAKED_OAID rather
        // than an empty string.
        cachedValues[Id.OAID] = FAKED_OAID
        isNewUuid = false
        isDeviceImei = false
    }

    // 上传id获取结果及耗时
    internal fun uploadIds(action: String, value: String, time: Long) {
        // Integer division drops the remainder, so 2500 ms is sent as "2".
        EventBuilder("app_ids_async_get")
            .addParam(action, value)
            .addParam("time_use_seconds", (time / 1000).toString())
            .send(Foundation.context, false)
    }
}
