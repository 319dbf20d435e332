/*
 * Only the event list must be given; the other fields default at construction to the current app
 * id, channel, version name, device model, OS release and two UniqueIds values, so one body
 * carries these once for all events.
 */
package com.elririx.lib.foundation.services.dopam

import android.os.Build

import com.elririx.lib.foundation.Channel
import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.UniqueIds
import com.elririx.lib.foundation.utils.MetadataUtils

/**
 * Body of the applog upload: the device once, then the events.
 */
data class LogListRequestEntity(
    val logs: List<Log>,
    val appid: String = Foundation.appId,
    val app_channel: String = Channel.value,
    val clientversion: String = MetadataUtils.appVersionName,
    val device_type: String = Build.MODEL,
    val os_version: String = Build.VERSION.RELEASE,
    val uuid: String? = UniqueIds.get(UniqueIds.Id.IMEI),
    val iid: String? = UniqueIds.get(UniqueIds.Id.UUID),
) {
    data class Log(val event: String, val timestamp: Long, val params: Map<String, String?>)
}
