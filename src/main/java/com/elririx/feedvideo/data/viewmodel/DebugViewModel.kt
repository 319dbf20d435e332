/*
 * Gathers diagnostic values for the debug screen, such as config JSON, device identifiers,
 * channel, city and server mode. It exposes them as properties that a data-binding layout reads
 * once bindTo has attached this view model to the binding.
 */
package com.elririx.feedvideo.data.viewmodel

import com.elririx.feedvideo.App
import com.elririx.feedvideo.databinding.ActivityDebugBinding
import com.elririx.feedvideo.ui.activity.DebugActivity
import com.elririx.lib.foundation.Channel
import com.elririx.lib.foundation.Location
import com.elririx.lib.foundation.Path
import com.elririx.lib.foundation.UniqueIds
import com.elririx.lib.foundation.utils.JsonUtils
import com.elririx.lib.foundation.utils.UmengUtils
import com.elririx.lib.news.NewsProvider
import com.elririx.view.main.MainDataModel
import com.elririx.view.umeng.AppSettingsProvider
import com.orhanobut.logger.Logger

class DebugViewModel(private val activity: DebugActivity) : BaseViewModel() {
    private var binding: ActivityDebugBinding? = null

    val versionCode = 3363.toString()
    val uMengSettingsNowVersion = App.uMengSettingsNowVersion

    /**
     * These vals are evaluated once, when the view model is built, so later changes to the
     * providers, ids or location are not reflected here.
     */
    val newsProviderJson = JsonUtils.serialize(NewsProvider.model)
    val appSettingsProviderJson = JsonUtils.serialize(AppSettingsProvider.model)

    val umengStrs = UmengUtils.getTestDeviceInfo(activity)

    val oaid = UniqueIds.oaid
    val imei = UniqueIds.imei
    val uuid = UniqueIds.uuid
    val address = Location.value.city


    val channel = Channel.value

    /**
     * Recomputed on each read; a null array or one with fewer than two entries gives empty
     * strings, otherwise e.g. ["id1", "aa:bb"] becomes device_id id1 and mac aa:bb.
     */
    val umengTestDeviceInfo: String
        get() {
            return if (umengStrs != null && umengStrs.size >= 2)
                JsonUtils.serialize(DebugViewModel.UmengDeviceInfo(umengStrs[0], umengStrs[1]))
            else
                JsonUtils.serialize(DebugViewModel.UmengDeviceInfo("", ""))
        }

    // Release builds use the production server unless a "dbgsvr" directory exists on the external data path
    val dopamIsDebug: String
        get() {
            // Non-release channels skip the directory check and always report the debug server.
            if (Channel.isRelease && !Path.isDirExistsOnExternalDataPath("dbgsvr")) {
                Logger.t("lib_foundation").d("Use dopam production server")
                return "正式环境"
            }
            Logger.t("lib_foundation").d("Use dopam debug server")
            return "测试环境"
        }


    /**
     * Reads the configs that MainActivityModule stores when it provides MainViewModel.
     */
    val baiduAppId: String
        get() = MainDataModel.configs.baiduCpuAppId


    data class UmengDeviceInfo(val device_id: String?, val mac: String?)
    fun bindTo(binding: ActivityDebugBinding){
        this.binding = binding
        binding.viewModel = this
    }
}
