/*
 * Builds the query parameters for a news stream request to the Dopam service. Callers pass
 * category, channel, refresh flag, text size and apps. Every other field defaults to device, app,
 * location, identifier and remote-config values read at the moment the instance is created, so
 * instances made at different times can differ. The final defaults derive a ticket from fields
 * declared above it.
 */
package com.elririx.lib.news.services.dopam

import android.os.Build
import com.elririx.lib.foundation.Channel
import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.Location
import com.elririx.lib.foundation.UniqueIds
import com.elririx.lib.foundation.extension.getSha1
import com.elririx.lib.foundation.remote_config.UMRemoteConfig
import com.elririx.lib.foundation.utils.DopamServerList
import com.elririx.lib.foundation.utils.MetadataUtils
import com.elririx.lib.foundation.utils.SystemUtils
import com.elririx.lib.volcengine.VolcengineSdk

/**
 * Defaults are evaluated in declaration order, so ticket uses this instance's own timestamp, uuid,
 * appid and other fields. timestamp is whole seconds, for example 1234567890 ms becomes 1234567.
 * The nine values are joined with '|' and passed to getSha1, and a null uuid enters the string as
 * the text null. is_refresh and app_text_size can change later without affecting the ticket, since
 * neither is part of it.
 */
data class DopamStreamRequestEntity(
    val content_category: String,
    val content_channel: String,
    var is_refresh: String,
    var app_text_size: Int,
    val count: Int = 24,
    val device_type: String = Build.MODEL,
    val os_api: Int = Build.VERSION.SDK_INT,
    val os_version: String = Build.VERSION.RELEASE,
    val screen_width: Int = SystemUtils.screenSize.x, // 画面宽度
    val screen_height: Int = SystemUtils.screenSize.y, // 画面高度
    val system_text_size: Float = Foundation.context.resources.configuration.fontScale,
    val ac: String = SystemUtils.connectivityStatusName(Foundation.context),
    val install_time: Long = SystemUtils.installTime,
    val apps: String?,

    val clientversion: String = MetadataUtils.appVersionName,
    val manifest_version_code: Int = MetadataUtils.appVersionCode,

    val latitude: String? = Location.value.latitude.toString(), // 纬度
    val longitude: String? = Location.value.longitude.toString(), // 经度
    val city: String? = Location.value.city, // gps获取的城市

    // -----必传-----
    val appid: String = Foundation.appId,
    val app_channel: String = Channel.value,
    val source: String = MetadataUtils.getMajorProvider(), // 渠道

    val uuid: String? = UniqueIds.get(UniqueIds.Id.IMEI),
    val openudid: String? = UniqueIds.get(UniqueIds.Id.ANDROID_ID),
    val iid: String? = UniqueIds.get(UniqueIds.Id.UUID),

    val abtests: String = UMRemoteConfig.abTestParams,

    val volcengine_abtests: String = if (VolcengineSdk.hasInit) "true" else "false",
    val volcengine_abtests_value: String = VolcengineSdk.abTestParams,

    // -----自定义-----
    val authorization: String? = DopamServerList.authorization,
    val timestamp: Long? = System.currentTimeMillis() / 1000,
    val ticket: String? = "${DopamServerList.ticket}|${timestamp}|${uuid}|${appid}|${device_type}|${clientversion}|${content_channel}|${app_channel}|${count}".getSha1(),
)
