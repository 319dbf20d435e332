package com.elririx.view.main

import android.app.Application
import androidx.fragment.app.Fragment
import com.elririx.lib.news.models.NewsChannelModel
import com.elririx.view.component.kuaishou.KuaiShouFragment
import com.elririx.view.ui.fragment.basefragment.KnewBaseFragment
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene
import com.orhanobut.logger.Logger

/**
 * The KuaiShou (快手) content SDK: its init, the page of the KUAISHOU channel type, and the content
 * pages that page and KuaiShouHotActivity show.
 */
object KuaiShouSdk {

    /**
     * The content position id; the channel page and the hot list share it.
     */
    private const val POS_ID = 0L

    fun initKuaiShou(application: Application) {
        // The result is only logged; a failed init does not stop the content pages from being
        // requested later.
        val ok = KsAdSDK.init(application)
        Logger.t("lib_views").d("KuaiShou SDK init: $ok")
    }

    /**
     * The page for the KUAISHOU channel type, or null for any other type.
     */
    fun createFragmentForViewPager(type: NewsChannelModel.Type, realIndex: Int): KnewBaseFragment? {
        // null tells the caller the type is not KuaiShou, so another handler can try it.
        return when (type) {
            NewsChannelModel.Type.KUAISHOU -> KuaiShouFragment.create(realIndex)
            else -> null
        }
    }

    /**
     * The SDK's content page for [page], e.g. "channel page" or "hot list".
     */
    fun loadContentPage(page: String): Fragment =
        KsAdSDK.getLoadManager().loadContentPage(KsScene(POS_ID, page)).fragment
}
