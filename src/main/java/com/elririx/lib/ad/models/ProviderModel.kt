package com.elririx.lib.ad.models

/**
 * One ad provider of KCS key "ad_providers": its name (e.g. "pangolin") and its app id there.
 */
data class ProviderModel(val name: String, val appId: String)
