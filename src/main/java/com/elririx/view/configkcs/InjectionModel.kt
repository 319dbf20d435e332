package com.elririx.view.configkcs

/**
 * Scripts injected into web pages whose host is in domains.
 */
data class InjectionModel(
    val webview_injections: List<Injection>? = null,
) {
    /**
     * One script for every listed domain. Either field may be missing from the config.
     */
    data class Injection(
        val domains: List<String>? = null,
        val script: String? = null,
    )
}
