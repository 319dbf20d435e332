/*
 * Holds the process-wide application, context and Params that the rest of the library reads, and
 * starts the startup chain. Params is assembled through its nested Builder, whose build copies the
 * metadata and groups the keys into per-SDK option objects. preInit must run before anything reads
 * app, context, params, appId or dataStore, because they are lateinit or derived from them.
 * preInit also seeds the mutable metadata map from Params, which setMetadata can extend later, and
 * init passes a coroutine scope to the asynchronous startup steps.
 */
package com.elririx.lib.foundation

import android.app.Application
import android.content.Context

import androidx.annotation.XmlRes
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

import com.elririx.lib.foundation.network.HttpClientFactory
import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.UMRemoteConfig
import com.elririx.lib.foundation.startup.Startup

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

/**
 * A preferencesDataStore delegate keeps one DataStore per file name for the process, so every
 * access goes through this single top-level instance.
 */
private val Context.foundationDataStore: DataStore<Preferences> by preferencesDataStore(name = "foundation")

/**
 * Entry of the foundation library: keeps the app, its params and metadata, and runs the startup chain.
 */
object Foundation {

    // The constructor is private, so Params are made only by Builder.build.
    class Params private constructor(
        val appId: String,
        val metadata: Map<String, Any>,
        val uMengOption: UMengOption,
        val talkingDataOption: TalkingDataOption,
        val locationParams: LocationParams,
        val remoteConfigParams: KnewRemoteConfigOption,
        val debugMode: Boolean
    ) {
        class UMengOption(
            val appKey: String?,
            @XmlRes val defaultConfigXmlResId: Int?,
            val onRemoteConfigUpdated: UMRemoteConfig.OnConfigUpdatedListener?
        )

        class TalkingDataOption(val appId: String?)

        class LocationParams(val ipLocationAk: String?, val ipLocationSk: String?)

        class KnewRemoteConfigOption(
            val ruleName: String,
            val ruleVersion: String,
            val onRequestCompletedListener: KnewRemoteConfig.OnRequestCompletedListener?
        )

        /**
         * Unset strings stay empty and unset SDK keys stay null, and build does not check either.
         */
        class Builder {
            private var appId = ""
            private val metadata = mutableMapOf<String, Any>()
            private var umAppKey: String? = null
            private var umDefaultConfigXmlResId: Int? = null
            private var umRemoteConfigUpdateListener: UMRemoteConfig.OnConfigUpdatedListener? = null
            private var talkingDataAppid: String? = null
            private var baiduIpLocationAk: String? = null
            private var baiduIpLocationSk: String? = null
            private var ruleName = ""
            private var ruleVersion = ""
            private var remoteConfigCompletedListener: KnewRemoteConfig.OnRequestCompletedListener? = null

            fun appId(appId: String) = apply { this.appId = appId }
            fun metadata(key: String, value: Any) = apply { metadata[key] = value }
            fun umAppKey(appKey: String) = apply { umAppKey = appKey }
            fun umDefaultConfigXmlResId(@XmlRes resId: Int) = apply { umDefaultConfigXmlResId = resId }
            fun umRemoteConfigUpdateListener(listener: UMRemoteConfig.OnConfigUpdatedListener) =
                apply { umRemoteConfigUpdateListener = listener }
            fun talkingDataAppid(appId: String) = apply { talkingDataAppid = appId }
            fun baiduIpLocationAk(ak: String) = apply { baiduIpLocationAk = ak }
            fun baiduIpLocationSk(sk: String) = apply { baiduIpLocationSk = sk }
            fun remoteConfigRule(ruleName: String, ruleVersion: String) = apply {
                this.ruleName = ruleName
                this.ruleVersion = ruleVersion
            }
            fun remoteConfigCompletedListener(listener: KnewRemoteConfig.OnRequestCompletedListener) =
                apply { remoteConfigCompletedListener = listener }

            /**
             * toMap copies the metadata, so later builder calls do not change a Params that is
             * already built.
             */
            fun build(debugMode: Boolean): Params = Params(
                appId,
                metadata.toMap(),
                UMengOption(umAppKey, umDefaultConfigXmlResId, umRemoteConfigUpdateListener),
                TalkingDataOption(talkingDataAppid),
                LocationParams(baiduIpLocationAk, baiduIpLocationSk),
                KnewRemoteConfigOption(ruleName, ruleVersion, remoteConfigCompletedListener),
                debugMode
            )
        }
    }

    lateinit var app: Application
        private set
    lateinit var context: Context
        private set
    lateinit var params: Params
        private set

    val appId: String get() = params.appId

    // Separate from params.metadata. preInit copies those entries in, and setMetadata can add or
    // override keys afterwards. For example, params metadata k=1 followed by setMetadata("k", "v")
    // leaves k="v".
    internal val metadata = mutableMapOf<String, Any>()

    // A getter, so reading it before preInit fails on the unassigned context.
    val dataStore: DataStore<Preferences> get() = context.foundationDataStore

    // Built on first use and shared after that.
    val defaultHttpClient: OkHttpClient by lazy { HttpClientFactory.build(context) }

    // true until the app calls setRecommend.
    private var recommend = true

    /** Personalised recommendation switch, set by the app from the user's choice. */
    val isRecommend: Boolean get() = recommend

    fun setRecommend(isRecommend: Boolean) {
        recommend = isRecommend
    }

    fun setMetadata(key: String, value: String) {
        metadata[key] = value
    }

    /**
     * Runs in every process: stores the app and params, then the synchronous pre-init steps.
     */
    fun preInit(app: Application, params: Params) {
        this.app = app
        this.context = app.applicationContext
        this.params = params
        // putAll overwrites any key that setMetadata stored earlier under the same name.
        metadata.putAll(params.metadata)
        // Called last, so app, context and params are already set when the pre-init steps run.
        Startup.preInit()
    }

    /**
     * Main process only: the asynchronous startup steps on the given scope.
     */
    fun init(scope: CoroutineScope) {
        Startup.init(scope)
    }
}
