/*
 * Supplies the about page's contact email, legal and feedback links, and whether to show the
 * collection entry. Each value is read once, at construction, from remote settings, with local
 * defaults when a setting or key is missing.
 */
package com.elririx.feedvideo.data.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.elririx.view.configkcs.AppSettingsProvider
import com.elririx.view.configkcs.PangolinFragmentProvider

class AboutUsViewModel(state:SavedStateHandle):ViewModel() {

    var mail:String =
            AppSettingsProvider.model?.metadata?.getString("customer_service_email")
            ?: "contact@mail.example"

    /**
     * Is true only when the ad model exists and its ad_app_id is non-empty; a null model gives
     * false.
     */
    var isShowCollection =
            !PangolinFragmentProvider.model?.ad_app_id.isNullOrEmpty()

    /**
     * These fallbacks repeat the PRIVACY_HTML and USER_AGREEMENT_HTML strings literally, so
     * editing a constant does not change them.
     */
    var privacyUrl =
            AppSettingsProvider.model?.metadata?.getString("privacy_url")
            ?: "file:///android_asset/privacy.html"

    var userAgreementUrl =
            AppSettingsProvider.model?.metadata?.getString("user_agreement_url")
            ?: "file:///android_asset/user_agreement.html"

    var feedBackUrl =
            AppSettingsProvider.model?.metadata?.getString("feed_back_url")
            ?: FEED_BACK_LOCAL_URL

    companion object {
        const val USER_AGREEMENT_HTML = "file:///android_asset/user_agreement.html"
        const val PRIVACY_HTML = "file:///android_asset/privacy.html"
        const val FEED_BACK_LOCAL_URL = "https://support.qq.com/embed/phone/YOUR_PRODUCT_ID"
    }

}
