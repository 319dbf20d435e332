/*
 * Holds remote app settings as a Metadata map, along with the keys that its entries are looked up
 * by.
 */
package com.elririx.feedvideo.umeng

data class AppSettingsModel(var metadata: Metadata) {
    companion object {

        /**
         * 反馈地址
         */
        const val METADATA_FEED_BACK_URL = "feed_back_url"

        /**
         * 隐私政策
         */
        const val METADATA_PRIVACY_URL = "privacy_url"

        /**
         * 用户协议
         */
        const val METADATA_USER_AGREEMENT_URL = "user_agreement_url"

        /**
         * 是否显示流量Dialog
         */
        const val METADATA_IS_WIFI_TOAST_SHOW = "is_wifi_toast_show"

        /**
         * 流量Dialog显示次数
         */
        const val METADATA_WIFI_TOAST_NUM = "wifi_toast_num"

        /**
         * 流量Dialog内容
         */
        const val METADATA_WIFI_TOAST_CONTENT = "wifi_toast_content"

        /**
         * 客服邮箱
         */
        const val CUSTOMER_SERVICE_EMAIL = "customer_service_email"
    }

    /**
     * The caller picks T, and the cast is not checked, so a stored value of another type fails
     * only where the caller uses it.
     */
    fun <T> getMetadataValue(key: String): T? = metadata.getValue(key)
}
