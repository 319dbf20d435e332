package com.elririx.lib.news.models

/**
 * Per-host User-Agent rules (KCS key "user_agent_configs").
 */
data class UserAgentRuleModel(val rules: List<Rule>? = null) {
    /**
     * Every field has a default, so a rule missing keys has no hosts, an empty userAgent and no
     * params.
     */
    data class Rule(
        val hosts: List<String> = emptyList(),
        // a fixed User-Agent, or "__AUTO__" for one generated from params
        val userAgent: String = "",
        val params: List<Param> = emptyList()
    )

    data class Param(val key: String, val values: List<WeightedValue> = emptyList())

    data class WeightedValue(val value: String, val weight: Float = 0f)
}
