/*
 * The app id from the "volcengine_settings" remote config entry.
 */
package com.elririx.view.configkcs

data class VolcengineModel(
    val app_id: String? = null,
)
