/*
 * Resolves a User-Agent string for a URL from per-host rules in a remote config, caching each
 * host's answer in memory. find takes the URL's host, returns a cached value if there is one, or
 * else goes to useRule. useRule takes the first matching rule and returns either its fixed user
 * agent or one built from a WebView-style prefix plus "key/value" params. Each param value comes
 * from the device, or a value stored in the data store, or a weighted random pick that is then
 * stored, so a host keeps its picks across runs.
 */
package com.elririx.lib.news

import android.content.Context
import android.net.Uri

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.ReloadEvent
import com.elririx.lib.foundation.utils.SystemUtils
import com.elririx.lib.news.models.UserAgentRuleModel
import com.elririx.lib.news.models.UserAgentRuleModel.WeightedValue
import com.orhanobut.logger.Logger

import kotlin.random.Random

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

object UserAgentProvider {
    private const val REMOTE_CONFIG_KEY = "user_agent_configs"
    // A rule with this user agent gets one generated from its params
    private const val AUTO = "__AUTO__"

    var model: UserAgentRuleModel? = null

    /**
     * Host to user agent for the process lifetime; filled only by useRule and emptied only by
     * reset.
     */
    private val cachedUserAgents = mutableMapOf<String,String?>()
    private inline val dataStore get() = Foundation.dataStore

    /**
     * Runs on first access to the object, so the config is parsed and the ReloadEvent subscription
     * is active before find is first used.
     */
    init {
        reload()
        EventBus.getDefault().register(this)
    }

    suspend fun find(ctx: Context, url: String): String? {
        val host = Uri.parse(url).host

        if (host.isNullOrEmpty()) {
            Logger.t("news.ua").e("Unknown URL $url")
            return null
        }

        // A null stored value counts as a miss, so a host with no rule goes through useRule on
        // every call.
        val cached = cachedUserAgents[host]
        val userAgent = cached ?: useRule(ctx, host)

        Logger.t("news.ua").e("HOST:$host USER_AGENT:$userAgent")
        return userAgent
    }

    /**
     * Only the memory cache is cleared; stored param values stay, so regenerated agents reuse the
     * same picks.
     */
    fun reset() = cachedUserAgents.clear()

    @Subscribe
    fun onReloadConfig(evt: ReloadEvent): Boolean {
        return reload()
    }

    private fun reload(): Boolean {
        // A failed parse leaves model null, so every host not yet cached resolves to null; cached
        // entries are not cleared here.
        model = KnewRemoteConfig.parse(REMOTE_CONFIG_KEY, UserAgentRuleModel::class.java)
        return model != null
    }

    private fun findRule(host: String): UserAgentRuleModel.Rule? {
        // Hosts must match exactly, so a subdomain is only matched if it is listed itself.
        return model?.rules?.firstOrNull { it.hosts.contains(host) }
    }

    private fun usePreset(ctx: Context, rule: UserAgentRuleModel.Rule): String? {
        return if (rule.userAgent != AUTO) rule.userAgent else null
    }

    /**
     * For host "a.com" and key "Chrome" the key is "ua.a.com.Chrome", so picks are kept per host
     * and per param.
     */
    internal fun generatePrefsKey(host: String, key: String) = stringPreferencesKey("ua.${host}.${key}")

    private suspend fun randomParamValue(ctx: Context, host: String, key: String, values: List<WeightedValue>): String {
        val value = randomValue(values)
        // Stored so that later lookups for this host and key read it back instead of rolling
        // again.
        save(host,key,value)
        return value
    }

    private suspend fun save(host: String, key: String, value: String) {
        dataStore.edit { it[generatePrefsKey(host, key)] = value }
    }

    private suspend fun loadPrefsParamValue(ctx: Context, host: String, key: String): String? {
        return dataStore.data.map { it[generatePrefsKey(host, key)] }.firstOrNull()
    }

    private suspend fun determineParamValue(ctx: Context, host: String, key: String, values: List<WeightedValue>): String? {
        // Device getters win over stored values, and a random pick is made only when nothing is
        // stored.
        return valueGetter[key]?.invoke(ctx,values) ?:
            loadPrefsParamValue(ctx, host, key) ?:
            randomParamValue(ctx, host, key, values)
    }

    private suspend fun useGenerated(ctx: Context, host: String, rule: UserAgentRuleModel.Rule): String? {
        if (rule.userAgent != AUTO) return null
        val list = arrayListOf<String>()

        // With params Chrome and NetType the result reads "Mozilla/5.0 (...; wv)
        // AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/x NetType/y".
        list.add("Mozilla/5.0 (Linux; Android ${android.os.Build.VERSION.RELEASE}; ${android.os.Build.MODEL} Build/${android.os.Build.ID}; wv)")
        list.add("AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0")

        for (param in rule.params) {
            val value = determineParamValue(ctx, host, param.key, param.values)
            list.add("${param.key}/${value}")
        }

        return list.joinToString(" ")
    }

    private suspend fun useRule(ctx: Context, host: String): String? {
        val rule = findRule(host) ?: return null
        // A non-AUTO preset is returned as is; useGenerated runs only for AUTO rules.
        val newUserAgent = usePreset(ctx, rule) ?: useGenerated(ctx, host, rule)
        cachedUserAgents[host] = newUserAgent
        return newUserAgent
    }

    // Picks a value with a chance in proportion to its weight, else the first value
    private fun randomValue(values: List<WeightedValue>): String {
        if (values.isEmpty()) return ""
        if (values.size == 1) return values[0].value

        // With weights 0.5 and 0.2, r falls in [0, 0.7): below 0.5 picks the first value, the rest
        // the second.
        val r = Random.nextFloat() * values.sumOf { it.weight.toDouble() }.toFloat()
        var sum = 0f
        for (item in values) {
            sum += item.weight
            if (r < sum)
                return item.value
        }
        // Reached when all weights are 0: r is 0, and 0 < 0 never holds.
        return values[0].value
    }

    // Params whose value comes from the device instead of stored or random values
    private val valueGetter = mutableMapOf(
        "NetType" to ::getNetTypeValue,
        "Language" to ::getSystemLanguage
    )

    /**
     * Both getters ignore the configured values and read the device.
     */
    private fun getNetTypeValue(ctx: Context, values: List<WeightedValue>) = SystemUtils.connectivityStatusName(ctx)
    private fun getSystemLanguage(ctx: Context, values: List<WeightedValue>): String = SystemUtils.getLanguage()
}
