package com.elririx.view.main

import android.app.Application
import com.elririx.lib.news.models.NewsChannelModel
import com.elririx.view.ui.fragment.basefragment.KnewBaseFragment
import com.kwad.sdk.api.KsAdSDK
import com.orhanobut.logger.Logger

/**
 * The KuaiShou (快手) SDK. This build has no KuaiShou channel page, so no channel type maps to one.
 */
object KuaiShouSdk {

    fun initKuyaiShou(application: Application) {
        val ok = KsAdSDK.init(application)
        Logger.t("lib_views").d("KuaiShou SDK init: $ok")
    }

    fun createFragmentForViewPager(type: NewsChannelModel.Type, realIndex: Int): KnewBaseFragment? = null
}
