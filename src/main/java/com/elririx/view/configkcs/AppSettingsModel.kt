package com.elririx.view.configkcs

import com.elririx.lib.foundation.models.MetadataModel

/**
 * App-wide switches as free key/value metadata (e.g. "is_wifi_toast_show", "dopam_list_flush_model").
 */
data class AppSettingsModel(
    var metadata: MetadataModel,
)
