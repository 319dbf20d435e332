// Stand-in for the KuaiShou (快手) content SDK (com.kwad.sdk.api, not served): its entry point. init
// succeeds once an app context is given; the load manager's content pages show a plain placeholder
// page instead of KuaiShou content.
package com.kwad.sdk.api

import android.content.Context

object KsAdSDK {
    @JvmStatic
    fun init(context: Context): Boolean = context.applicationContext != null

    @JvmStatic
    fun getLoadManager(): KsLoadManager = KsLoadManager
}
