/*
 * Tray preferences in the "AppModule" module, version 1, holding the distribution channel key.
 */
package com.elririx.lib.foundation.traypreferences

import android.content.Context

import net.grandcentrix.tray.TrayPreferences

class MyAppPreferences(ctx: Context) :
    TrayPreferences(ctx, "AppModule", 1) {
    companion object{
        //投放渠道
        const val KEY_DIST_CHANNEL = "distribution_channel"
    }

}
