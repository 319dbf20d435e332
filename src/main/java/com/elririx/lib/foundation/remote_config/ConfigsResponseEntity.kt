/*
 * Result of getConfigs: an expiry flag, a url and its md5, each null when absent.
 */
package com.elririx.lib.foundation.remote_config

data class ConfigsResponseEntity(
        var is_expired: Boolean? = null,
        var url: String? = null,
        var md5: String? = null)
