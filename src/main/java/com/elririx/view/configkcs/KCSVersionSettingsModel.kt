/*
 * The version field of the "kcs_version_settings" remote config entry.
 */
package com.elririx.view.configkcs

data class KCSVersionSettingsModel(
    val version: String? = null,
)
