// Stand-in for the Pangolin ad SDK (com.bytedance.sdk.openadsdk, not served): init configuration.
package com.bytedance.sdk.openadsdk

class TTAdConfig private constructor(val appId: String?) {
    class Builder {
        private var appId: String? = null

        fun appId(appId: String) = apply { this.appId = appId }
        /**
         * These setters ignore their argument in this stub; Pangolin's builder keeps each setting
         * in the built config.
         */
        fun useTextureView(use: Boolean) = this
        fun titleBarTheme(theme: Int) = this
        fun allowShowNotify(allow: Boolean) = this
        fun debug(debug: Boolean) = this
        fun directDownloadNetworkType(vararg types: Int) = this
        fun supportMultiProcess(support: Boolean) = this
        fun asyncInit(async: Boolean) = this
        fun build() = TTAdConfig(appId)
    }
}
