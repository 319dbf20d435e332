package com.elririx.lib.ad.models

/**
 * One ad provider of KCS key "ad_providers": its name (e.g. "pangolin"), its app id there, the code id
 * of its splash ad and the code id of each list ad position (a channel's `adPosition`).
 */
data class ProviderModel(
    val name: String,
    val appId: String,
    val splashCodeId: String? = null,
    val codeIds: Map<String, String> = emptyMap()
)
