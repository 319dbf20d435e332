// Stand-in for the TalkingData SDK (com.tendcloud.tenddata, not served): init is a no-op that
// only records its arguments.
package com.tendcloud.tenddata

import android.content.Context
import android.util.Log

object TCAgent {
    @JvmField
    var LOG_ON = true

    @JvmStatic
    fun init(context: Context, appId: String?, channel: String?) {
        if (LOG_ON) Log.d("TCAgent", "init $appId $channel (stand-in, nothing is reported)")
    }

    @JvmStatic
    fun setReportUncaughtExceptions(enabled: Boolean) {
    }
}
