/*
 * Shows a debug popup where a tester enters province, city, IMEI and channel values for remote
 * config requests. Each time it is shown, the fields are filled from DebugDataStore keys. The
 * confirm button installs a replacement fetch function on KnewRemoteConfig, shows a toast and
 * dismisses the popup. That function reads the fields when KnewRemoteConfig calls it, not when the
 * button is pressed, and it saves them before it calls the config service.
 */
package com.elririx.view.ui.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elririx.lib.foundation.remote_config.ConfigService
import com.elririx.lib.foundation.remote_config.KnewRemoteConfig
import com.elririx.view.R
import com.elririx.view.databinding.PopDebugBinding
import com.elririx.view.datastore.DataStoreUtils
import com.elririx.view.datastore.DebugDataStore
import com.elririx.view.utils.ToastUtils
import kotlinx.coroutines.runBlocking
import razerdp.basepopup.BasePopupWindow

class DebugWindow(context: Context) : BasePopupWindow(context) {
    lateinit var popDebugBinding: PopDebugBinding
    init {
        // Inflating in init sets popDebugBinding before onShowing reads it.
        setContentView(onCreateContentView())
    }
    fun onCreateContentView(): View {
        popDebugBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.pop_debug,null,false)
        return popDebugBinding.root
    }

    override fun onShowing() {
        super.onShowing()
        // An empty string is shown when no value was saved under the key.
        popDebugBinding.edCity.setText(DataStoreUtils.read<String>(DebugDataStore.PREFS_KEY_TEST_CITY,""))
        popDebugBinding.edProvince.setText(DataStoreUtils.read<String>(DebugDataStore.PREFS_KEY_TEST_PROVINCE,""))
        popDebugBinding.edImei.setText(DataStoreUtils.read<String>(DebugDataStore.PREFS_KEY_TEST_IMEI,""))
        popDebugBinding.edChannel.setText(DataStoreUtils.read<String>(DebugDataStore.PREFS_KEY_TEST_CHANNEL,""))
        // The listener is set again on every show, and each assignment replaces the previous one.
        popDebugBinding.sureBtn.setOnClickListener {
            setValue()
            // The toast lists province, city and imei but not the channel.
            ToastUtils.toast("kcs请求替换值:\n省:${popDebugBinding.edProvince.text}\n市:${popDebugBinding.edCity.text}\nimei:${popDebugBinding.edImei.text}")
            dismiss()
        }
    }

    private fun setValue() {
        // A new lambda replaces any earlier one, and nothing is saved or fetched until
        // KnewRemoteConfig invokes it.
        KnewRemoteConfig.replaceFetchConfigs = {
            runBlocking {
                DataStoreUtils.save(DebugDataStore.PREFS_KEY_TEST_PROVINCE,popDebugBinding.edProvince.text.toString())
                DataStoreUtils.save(DebugDataStore.PREFS_KEY_TEST_CITY,popDebugBinding.edCity.text.toString())
                DataStoreUtils.save(DebugDataStore.PREFS_KEY_TEST_IMEI,popDebugBinding.edImei.text.toString())
                DataStoreUtils.save(DebugDataStore.PREFS_KEY_TEST_CHANNEL,popDebugBinding.edChannel.text.toString())
                // The fields are read again after saving, so these values match what was just
                // stored.
                val province = popDebugBinding.edProvince.text.toString()
                val city = popDebugBinding.edCity.text.toString()
                val imei = popDebugBinding.edImei.text.toString()
                val subChannel = popDebugBinding.edChannel.text.toString()
                val service = ConfigService.create()
                // it is the value handed to the callback. Only province, city, imei and subChannel
                // come from the fields; the rest take the service defaults.
                service.getConfigs(it, "debug", "debug", "debug", channel = subChannel, province = province, city = city, imei = imei, osApi = 0)
            }
        }
    }
}
