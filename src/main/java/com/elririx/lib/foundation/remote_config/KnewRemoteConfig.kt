/*
 * Holds one process-wide string-to-string config map and keeps it filled from several sources.
 * preInit fills it synchronously from the cached download, falls back to a bundled asset, and then
 * lets a debug file on external storage override both. init later asks the server whether the
 * config identified by the current md5 is expired. If it is, init downloads the new file, checks
 * its md5, swaps it in and caches it for the next preInit. get, getOrDefault, exists and parse all
 * read whichever map was loaded last.
 */
package com.elririx.lib.foundation.remote_config

import android.content.Context

import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.Path
import com.elririx.lib.foundation.retryIo
import com.elririx.lib.foundation.extension.md5
import com.elririx.lib.foundation.utils.DopamServerList
import com.elririx.lib.foundation.utils.JsonUtils
import com.elririx.lib.volcengine.VolcengineSdk
import com.orhanobut.logger.Logger

import okhttp3.ResponseBody

object KnewRemoteConfig {
    private const val cachedFileName = "kcs_data.json"
    private const val presetFileName = "kcs_default.json"
    private const val debugFileName = "kcs_debug.json"
    private const val baseUrl = "http://203.0.113.10:1080"
    /**
     * Set only by init when no debug file exists; fetchConfigs reads it, so fetchConfigs must not
     * run before that assignment.
     */
    private lateinit var params: Foundation.Params.KnewRemoteConfigOption

    private var configData: Map<String, String>? = null
    /**
     * Hash of the text behind configData, sent to the server so it can tell whether the client
     * copy is stale.
     */
    private var md5: String = ""

    /**
     * When set, its result takes the place of the real getConfigs request, still under the same
     * three-attempt retry.
     */
    var replaceFetchConfigs: ((String) -> ConfigsResponseEntity)? = null

    interface OnRequestCompletedListener {
        fun onError(throwable: Throwable)
        fun onSuccess(isExpired: Boolean)
    }

    fun preInit(ctx: Context) {
        // loadLocal returns false when the cache file is missing or parses to null or an empty
        // map, and only then is the preset asset tried.
        if (!loadLocal()) {
            loadPreset(ctx)
        }
        // Runs last so that a readable debug file replaces whatever the cache or preset produced.
        loadDebug()
    }

    suspend fun init(
        params: Foundation.Params.KnewRemoteConfigOption
    ) {
        Logger.t("lib_foundation").d("Enter KnewRemoteConfig.init")
        val start = System.currentTimeMillis()

        // A debug config file on external storage takes precedence over the remote fetch
        if (loadDebug()) {
            // Reported as expired so listeners treat the debug data as freshly loaded; params
            // stays unset on this path.
            params.onRequestCompletedListener?.onSuccess(true)
            Logger.t("lib_foundation").d("KnewRemoteConfig.init.coroutineScope.time: ${System.currentTimeMillis() - start}")
            Logger.t("lib_foundation").d("Leave KnewRemoteConfig.init")
            return
        }

        // Must come before fetchConfigs, which reads ruleName and ruleVersion from params.
        this.params = params

        try {
            val expired = fetchConfigs()
            params.onRequestCompletedListener?.onSuccess(expired)
        } catch (e: Throwable) {
            // Any failure, such as a null server URL, an md5 mismatch or a failed save, goes to
            // onError and is not rethrown. configData keeps its earlier values unless the failure
            // came after it was replaced.
            Logger.t("lib_foundation").e(e, "can not fetch remote configs")
            params.onRequestCompletedListener?.onError(e)
        }
        Logger.t("lib_foundation").d(
                "KnewRemoteConfig.init.coroutineScope.time: ${
                    System.currentTimeMillis() - start
                }"
            )
        Logger.t("lib_foundation").d("Leave KnewRemoteConfig.init")
    }

    private  suspend fun download(url: String, md5: String) {

            val body =
                retryIo(
                    times = 3,
                    block = { ConfigService.create().download(url) }
                )

            // A null body after the three attempts is treated as an error, not as a silent no-op.
            if (body != null) {
                loadResponseBody(body, md5)
            } else {
                throw IllegalStateException("Wrong kcs download, url is $url")
            }

    }

    private  suspend fun fetchConfigs(): Boolean {
        val kcsUrl = DopamServerList.kcsServer() ?: throw IllegalStateException("Wrong kcs kcsUrl is null")
            val resp = retryIo(
                times = 3,
                block = {
                    replaceFetchConfigs?.invoke(kcsUrl)
                        ?: ConfigService.create().getConfigs(kcsUrl, params.ruleName, params.ruleVersion, md5)
                }
            ) ?: throw IllegalStateException("Wrong kcs interface kcsUrl is $kcsUrl")

            Logger.t("lib_foundation").d("Config fetched, is_expire: ${resp.is_expired}")
            // An is_expired of false or null both keep the current map; only an explicit true
            // leads to a download.
            if (resp.is_expired != true) {
                return false
            }

            val url = resp.url
            val md5 = resp.md5
            if (url == null || md5 == null) {
                throw IllegalStateException("Wrong kcs resp.url, resp.md5 has null value,resp.url is ${resp.url}")
            }
            download(url, md5)
           return (resp.is_expired == true)

    }

    private fun loadResponseBody(body: ResponseBody, expectedMd5: String): Boolean {
                try {
                    val bytes = body.bytes()
                    // Checked first, so a rejected file never replaces the loaded configs
                    if (expectedMd5 != bytes.md5) {
                        throw IllegalStateException("Wrong MD5")
                    }
                    configData = JsonUtils.parseMap(
                        bytes.toString(Charsets.UTF_8),
                        String::class.java
                    )
                    // Recomputed from the accepted bytes, so it equals expectedMd5 at this point.
                    md5 = bytes.md5


                    // Written only after a successful parse, so the next preInit's loadLocal reads
                    // this same data.
                    Path.saveFileOnExternalDataPath(cachedFileName, bytes)
                    Logger.t("lib_foundation").d("load configs from remote, md5: $md5")
                    return true
                } catch (e: Throwable) {
                    // Every failure, including the md5 mismatch, is rethrown as one generic
                    // IllegalStateException; the original cause is only logged, and the method
                    // never returns false.
                    Logger.t("lib_foundation").e(e, "can not parse configs from remote")
                    throw IllegalStateException("kcs jsonFile download or json.parseMap failed")
                }
    }

    private fun loadLocal(): Boolean {
        val json = Path.readTextOnExternalDataPath(cachedFileName)
        if (json == null) {
            Logger.t("lib_foundation").d("no cached configs")
            return false
        }

        try {
            // A parse failure leaves configData at its previous value, yet md5 below is still
            // taken from the unparsed text.
            configData = JsonUtils.parseMap(json, String::class.java)
        } catch (e: Throwable) {
            Logger.t("lib_foundation").e(e, "can not parse configs")
        }
        md5 = json.md5
        Logger.t("lib_foundation").d("cached configs loaded: md5: $md5")
        return !configData.isNullOrEmpty()
    }

    private fun loadDebug(): Boolean {
        val json = Path.readTextOnExternalStorageDirectory(debugFileName)
        if (json == null) {
            Logger.t("lib_foundation").d("no cached configs")
            return false
        }
        try {
            // As in loadLocal, a failed parse keeps the previous map while md5 still changes to
            // this file's hash.
            configData = JsonUtils.parseMap(json, String::class.java)
        } catch (e: Throwable) {
            Logger.t("lib_foundation").e(e, "can not parse configs")
        }
        md5 = json.md5
        Logger.t("lib_foundation").d("cached configs loaded: md5: $md5")
        return !configData.isNullOrEmpty()
    }

    private fun loadPreset(ctx: Context): Boolean {
        val json = Path.readTextOnAsset(ctx, presetFileName)
        if (json == null) {
            Logger.t("lib_foundation").d("no preset data")
            return false
        }

        try {
            configData = JsonUtils.parseMap(json, String::class.java)
        } catch (e: Throwable) {
            Logger.t("lib_foundation").e(e, "can not parse configs from preset")
        }
        md5 = json.md5
        Logger.t("lib_foundation").d("cached configs from preset loaded: md5: $md5")
        return !configData.isNullOrEmpty()
    }

    operator fun get(key: String): String? = configData?.get(key)

    fun getOrDefault(key: String, default: () -> String): String =
        configData?.get(key) ?: default()

    fun exists(key: String): Boolean = configData?.containsKey(key) == true

    fun <T> parse(key: String, valueType: Class<T>): T? {
        // An A/B test value for the same key wins over the config map; the result is null when
        // neither source has the key.
        val s = VolcengineSdk.getAbTestJsonObject(key)?.toString() ?: this[key] ?: return null
        var result: T? = null
        try {
            result = JsonUtils.parse(s, valueType)
        } catch (t: Throwable) {
            // A parse failure is logged and yields null, the same result as a missing key.
            Logger.t("lib_foundation").e(t, "Parse config for $key failed!")
        }
        return result
    }
}
