/*
 * ViewModel for a debug screen. initList fills an ordered map of labelled diagnostic strings: app
 * metadata, device IDs, location, stored test overrides, SDK parameters, cookie and user-agent
 * lookups, and a dump of the visible news categories. initValue loads the test-mode flag into
 * LiveData, and getSettingsValue reads a remote-config key from the source chosen by type. Failed
 * or missing lookups become fixed fallback labels instead of errors.
 */
package com.elririx.view.ui.activity.model

import android.webkit.CookieManager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elririx.lib.foundation.Channel
import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.Location
import com.elririx.lib.foundation.Path
import com.elririx.lib.foundation.UniqueIds
import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.lib.foundation.remote_config.UMRemoteConfig
import com.elririx.lib.foundation.services.dopam.DopamService
import com.elririx.lib.foundation.utils.JsonUtils
import com.elririx.lib.foundation.utils.MetadataUtils
import com.elririx.lib.foundation.utils.UmengUtils
import com.elririx.lib.news.UserAgentProvider
import com.elririx.lib.volcengine.VolcengineSdk
import com.elririx.view.configkcs.KCSVersionSettingsProvider
import com.elririx.view.datastore.DataStoreUtils
import com.elririx.view.datastore.DebugDataStore
import com.elririx.view.main.KnewView
import com.elririx.view.main.MainDataModel
import com.elririx.view.utils.RecommendUtils
import com.orhanobut.logger.Logger

import kotlinx.coroutines.runBlocking

class DebugViewModel : ViewModel() {

    /**
     * Filled from the test device info pair, or with two empty strings when there is none.
     */
    data class UmengDeviceInfo(val device_id: String?, val mac: String?)

    /**
     * Insertion order is kept, so entries appear in the order initList writes them; calling
     * initList again overwrites values in place.
     */
    val dataList = LinkedHashMap<String, String>()
    /**
     * Selects which remote config source getSettingsValue reads.
     */
    var type = Type.NONE
    /**
     * Empty until initValue runs.
     */
    val isTestMode = MutableLiveData<Boolean>()

    private fun getNewsCategoryDescription(): String {
        val sb = StringBuilder()
        // The same filter applies to categories and channels: keep an entry if recommendation is
        // on or it is not flagged isNoRecommendNoShow. With recommendation off, a flagged category
        // is dropped along with all its channels.
        MainDataModel.configs.newsCategoryModels.filter {
            RecommendUtils.isRecommend() || !it.isNoRecommendNoShow
        }.forEach { categoryModel ->
            sb.append("Category: ${categoryModel.title}\n")
            categoryModel.channels.filter {
                RecommendUtils.isRecommend() || !it.isNoRecommendNoShow
            }.forEach { channelModel ->
                MainDataModel.checkBaiduUrlAndMake(channelModel)
                // Each channel gives four tab-indented lines under its category header, e.g.
                // "\tChannel: X" then TYPE, KEYWORD and URL at two tabs.
                sb.append("\tChannel: ${channelModel.title}").append("\n")
                sb.append("\t\tTYPE: ${channelModel.type}").append("\n")
                sb.append("\t\tKEYWORD: ${channelModel.keyword}").append("\n")
                // A channel with no url in its metadata prints an empty URL field.
                sb.append("\t\tURL: ${channelModel.metadata["url"] ?: ""}").append("\n")
            }
        }

        return sb.toString()
    }

    private fun getUmengTestDeviceInfo(): String {
        val deviceInfo = UmengUtils.getTestDeviceInfo(KnewView.application)?.run {
            UmengDeviceInfo(first, second)
        } ?: UmengDeviceInfo("", "")
        // Serialized so the pair fits in the string map as a single value.
        return JsonUtils.serialize(deviceInfo)
    }

    private fun getDopamIsDebug(): String {
        // Gives the production label only when the channel is a release one and no "dbgsvr"
        // directory exists on the external data path; that directory forces the test label even on
        // release builds.
        if (Channel.isRel(Channel.value) && !Path.isDirExistsOnExternalDataPath("dbgsvr")) {
            Logger.t("lib_foundation").d("Use dopam production server")
            return "正式环境"
        } else {
            Logger.t("lib_foundation").d("Use dopam debug server")
            return "测试环境"
        }
    }

    fun initValue() {
        isTestMode.value = DebugDataStore.isTestMode()
    }

    fun initList() {
        dataList["appPackageName"] = MetadataUtils.getAppPackageName()
        dataList["versionName"] = MetadataUtils.getAppVersionName()
        dataList["appVersionCode"] = MetadataUtils.getAppVersionCode().toString()
        dataList["源"] = MetadataUtils.getMajorProvider()
        dataList["渠道"] = Channel.value
        dataList["oaid"] = UniqueIds.get(UniqueIds.Id.OAID)
        // Appends T or F depending on whether the IMEI came from the device, e.g. "abc(T)".
        dataList["imei"] = "${UniqueIds.get(UniqueIds.Id.IMEI)}(${if (UniqueIds.isDeviceImei) 'T' else 'F'})"
        // Stored test overrides show the "未设置" label when never set.
        dataList["测试_imei"] = DataStoreUtils.read(DebugDataStore.PREFS_KEY_TEST_IMEI, "未设置")
        dataList["uuid"] = UniqueIds.get(UniqueIds.Id.UUID)
        dataList["android_id"] = UniqueIds.get(UniqueIds.Id.ANDROID_ID)
        dataList["province"] = Location.value.province
        dataList["city"] = Location.value.city
        dataList["测试_province"] = DataStoreUtils.read(DebugDataStore.PREFS_KEY_TEST_PROVINCE, "未设置")
        dataList["测试_city"] = DataStoreUtils.read(DebugDataStore.PREFS_KEY_TEST_CITY, "未设置")
        //dopam
        dataList["dopam环境"] = getDopamIsDebug()
        dataList["dopam的AppId"] = Foundation.params.appId
        dataList["get_dns使用的url"] = DopamService.getDopamUseUrl()
        //umeng
        dataList["友盟appKey"] = Foundation.params.uMengOption.appKey ?: "无"
        dataList["友盟集成测试deviceId"] = getUmengTestDeviceInfo()
        //ip
        dataList["百度IP定位Ak"] = Foundation.params.locationParams.ipLocationAk
            ?: "无"
        dataList["百度IP定位Sk"] = Foundation.params.locationParams.ipLocationSk
            ?: "无"
        //baidu
        dataList["百度CpuAppId"] = MainDataModel.configs.baiduCpuAppId ?: "无"
        dataList["KCS配置版本"] = KCSVersionSettingsProvider.model?.version ?: "无"
        dataList["火山引擎ssid"] = VolcengineSdk.ssid
        dataList["火山引擎did"] = VolcengineSdk.did
        // Blocks the calling thread until the lookup finishes; a null or failed lookup shows
        // "本地UA".
        dataList["百度UserAgent"] = getUserAgentStr("http://cpu.baidu.com/") ?: "本地UA"
        dataList["百度cookie"] = getCookieStr("http://cpu.baidu.com/") ?: "未获取"
        dataList["频道信息"] = getNewsCategoryDescription()
    }

    /**
     * Returns a nullable String; NONE always gives a fixed label, and VOLCENGINE gives null when
     * no object exists for the key.
     */
    fun getSettingsValue(key: String) = when (type) {
        Type.NONE -> "没有这个"
        Type.KCS -> KnewRemoteConfig.get(key)
        Type.UMENG -> UMRemoteConfig.get(key)
        Type.VOLCENGINE -> VolcengineSdk.getAbTestJsonObject(key)?.toString()
    }

    private fun getCookieStr(url: String): String? {
        try {
            // Only URLs starting with "http" are queried; any Throwable, including one from
            // CookieManager itself, yields null.
            return if (url.startsWith("http"))
                CookieManager.getInstance().getCookie(url)
            else
                null
        } catch (e: Throwable) {
            return null
        }
    }

    private fun getUserAgentStr(url: String): String? {
        return try {
            runBlocking {
                // Checked exceptions and runtime failures become null; Errors still propagate.
                UserAgentProvider.find(KnewView.application, url)
            }
        } catch (e: Exception) {
            null
        }
    }

    enum class Type {
        NONE, KCS, UMENG, VOLCENGINE
    }
}
