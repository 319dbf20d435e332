/*
 * Request body for getDns. Every field defaults from app, device, location and identifier state
 * read at the moment an instance is built, so a fresh instance carries current values. Fields stay
 * mutable so callers can override them before sending.
 */
package com.elririx.lib.foundation.services.dopam

import android.os.Build
import com.elririx.lib.foundation.Channel
import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.Location
import com.elririx.lib.foundation.UniqueIds
import com.elririx.lib.foundation.utils.MetadataUtils

data class GetDnsRequestEntity(
    var app_channel: String = Channel.value,
    var city: String? = Location.value.city,
    var latitude: String? = Location.value.latitude.toString(),
    var longitude: String? = Location.value.longitude.toString(),
    var appid: String = Foundation.appId,
    var clientversion: String = MetadataUtils.appVersionName,
    var device_type: String = Build.MODEL,
    var loc_time: String = (System.currentTimeMillis() / 1000L).toString(),
    var openudid: String? = UniqueIds.get(UniqueIds.Id.ANDROID_ID),
    var os_api: Int = Build.VERSION.SDK_INT,
    var os_version: String = Build.VERSION.RELEASE,
    var source: String = MetadataUtils.majorProvider,
    var uuid: String? = UniqueIds.get(UniqueIds.Id.IMEI),
    var dns_version: String? = "1"
)
