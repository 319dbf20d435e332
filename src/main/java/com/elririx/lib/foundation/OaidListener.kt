/*
 * Handles the umeng OAID callback. A null OAID is reported as an error event. Any other value is
 * cached in UniqueIds, written to DataStore from a new coroutine, and reported with the time
 * elapsed since this listener was created.
 */
package com.elririx.lib.foundation

import com.elririx.lib.foundation.UniqueIds.Id
import com.orhanobut.logger.Logger
import com.umeng.commonsdk.listener.OnGetOaidListener

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class OaidListener : OnGetOaidListener {
    /**
     * Set when the listener is constructed, so both uploads measure the time from construction to
     * the callback.
     */
    val startTimeMillis = System.currentTimeMillis()

    override fun onGetOaid(oaid: String?) {
        Logger.t("lib_foundation").d("Received OAID from umeng: $oaid")
        if (oaid == null) {
            UniqueIds.uploadIds("error_msg", "Received OAID from umeng: $oaid", System.currentTimeMillis() - startTimeMillis)
            return
        }
        UniqueIds.cachedValues[Id.OAID] = oaid
        MainScope().launch {
            UniqueIds.save(UniqueIds.PREFS_KEY_OAID, oaid)
        }
        UniqueIds.uploadIds("oaid", UniqueIds.get(Id.OAID), System.currentTimeMillis() - startTimeMillis)
    }
}
