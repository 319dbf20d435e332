// Stand-in for the KuaiShou (快手) content/ad SDK entry point: init is a no-op.
package com.kwad.sdk.api

import android.content.Context

object KsAdSDK {
    @JvmStatic
    fun init(context: Context): Boolean = false
}
