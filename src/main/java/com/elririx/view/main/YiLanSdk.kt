package com.elririx.view.main

import android.app.Application
import com.elririx.lib.news.models.NewsChannelModel
import com.elririx.view.component.yilan.YiLanFeedFragment
import com.elririx.view.component.yilan.YiLanFeedSingleFragment
import com.elririx.view.component.yilan.YiLanShortFragment
import com.elririx.view.component.yilan.YiLanShortKuaiShouFragment
import com.elririx.view.ui.fragment.basefragment.KnewBaseFragment
import com.orhanobut.logger.Logger
import com.yilan.sdk.ui.init.YLUIInit

/**
 * The YiLan (好兔) video SDK: its init, and the pages of the YiLan channel types.
 */
object YiLanSdk {

    fun initYiLan(application: Application) {
        // The application is set before build(), so the SDK is built with it.
        YLUIInit.getInstance().setApplication(application).build()
        Logger.t("lib_views").d("YiLan SDK init")
    }

    /**
     * The page for a YiLan channel type, or null for any other type.
     */
    fun createFragmentForViewPager(type: NewsChannelModel.Type, realIndex: Int): KnewBaseFragment? {
        // Four YiLan types map to their pages; any other type gives null, so the caller can try
        // another handler.
        return when (type) {
            NewsChannelModel.Type.YILAN_FEED -> YiLanFeedFragment.create(realIndex)
            NewsChannelModel.Type.YILAN_FEED_SINGLE -> YiLanFeedSingleFragment.create(realIndex)
            NewsChannelModel.Type.YILAN_SHORT -> YiLanShortFragment.create(realIndex)
            NewsChannelModel.Type.YILAN_SHORT_KUAISHOU -> YiLanShortKuaiShouFragment.create(realIndex)
            else -> null
        }
    }
}
