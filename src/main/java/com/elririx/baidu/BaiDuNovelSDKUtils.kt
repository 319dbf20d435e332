/*
 * Both factory methods ignore their arguments and always return null, so the novel paths in
 * BaiDuSDKUtils yield no fragment.
 */
package com.elririx.baidu

import com.elririx.lib.news.models.NewsChannelModel
import com.elririx.view.ui.fragment.basefragment.KnewBaseFragment

internal object BaiDuNovelSDKUtils {
    fun createFragmentForViewPager(type: NewsChannelModel.Type, realIndex: Int): KnewBaseFragment? {
        return null
    }

    fun createFragmentForViewPagerKeepInMemory(type: NewsChannelModel.Type, realIndex: Int): KnewBaseFragment? {
        return null
    }
}
