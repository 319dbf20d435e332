/*
 * Flattens the configured news categories (bottom tabs) and their channels (top tabs) into one
 * pager list, with one ItemBean per visible channel, and translates between a pager position and a
 * (bottom, top) tab pair. The init block builds the list on first access to the object.
 * reLoadPagerBeanList rebuilds it and resets all tab indexes first. When no provider model is
 * loaded, configs supplies an empty one, which leaves every list empty.
 */
package com.elririx.view.main

import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.models.MetadataModel
import com.elririx.lib.news.NewsProvider
import com.elririx.lib.news.models.NewsCategoryModel
import com.elririx.lib.news.models.NewsChannelModel
import com.elririx.lib.news.models.NewsProviderModel
import com.elririx.lib.news.utils.BaiduCpuUtils
import com.elririx.view.configkcs.AppSettingsProvider
import com.elririx.view.utils.RecommendUtils

object MainDataModel {
    var topTabIndex = 0
    var bottomTabIndex = 0
    var firstTopTabIndex = 0
    var firstBottomTabIndex = 0
    /**
     * Channels of each category are concatenated in order: category A with 2 channels and B with 3
     * give indices 0-1 for A and 2-4 for B.
     */
    private val pagerBeanList = ArrayList<ItemBean>()
    val allNewsCategoryModels = ArrayList<NewsCategoryModel>()
    var previousChannelName: String
    var previousCategoryName: String


    data class ItemBean(
        val categoryPosition: Int,
        val channelPosition: Int,
        val newsCategoryModel: NewsCategoryModel,
        val newsChannelModel: NewsChannelModel,
        val isFirst: Boolean,
        val isLast: Boolean,
    )

    /**
     * Runs after the lists above are initialized, since Kotlin runs initializers and init blocks
     * in declaration order; the major_provider metadata is set only here, not on reload.
     */
    init {
        initPagerBeanList()
        Foundation.setMetadata("major_provider", majorProvider)
        previousChannelName = "auto"
        previousCategoryName = "auto"
    }

    /**
     * A getter, not a stored value, so each read reflects the current NewsProvider.model.
     */
    val configs: NewsProviderModel
        get() = (NewsProvider.model
            ?: NewsProviderModel(
                NewsProviderModel.NewsProvider.BAIDU,
                ArrayList<NewsCategoryModel>(),
                MetadataModel()
            ))

    val majorProvider: String
        get() = configs.majorProvider.toString()

    val pagerSize: Int
        get() = pagerBeanList.size

    val newsCategoryModelsSize: Int
        get() = allNewsCategoryModels.size

    val nowNewsCategoryModel: NewsCategoryModel
        get() = allNewsCategoryModels[bottomTabIndex]

    fun reLoadPagerBeanList() {
        initPagerBeanList()
    }

    fun realCategoryModel(realIndex: Int): NewsCategoryModel {
        return pagerBeanList[realIndex].newsCategoryModel
    }

    fun realChannelModel(realIndex: Int): NewsChannelModel {
        return pagerBeanList[realIndex].newsChannelModel
    }

    fun realIndex2BottomTabIndex(realIndex: Int): Int {
        return pagerBeanList[realIndex].categoryPosition
    }

    fun realIndex2TopTabIndex(realIndex: Int): Int {
        return pagerBeanList[realIndex].channelPosition
    }

    private fun initPagerBeanList() {
        reSet()
        configs
            .newsCategoryModels
            .filter {
                // Hidden items are filtered out before indexing, so categoryPosition and
                // channelPosition count only shown entries and match positions in
                // allNewsCategoryModels.
                RecommendUtils.isRecommend() || !it.isNoRecommendNoShow
            }.forEachIndexed { categoryPosition, newsCategoryModel ->

                allNewsCategoryModels.add(newsCategoryModel)
                val shownChannels = newsCategoryModel.channels
                    .filter {
                        RecommendUtils.isRecommend() || !it.isNoRecommendNoShow
                    }
                shownChannels.forEachIndexed { index, newsChannelModel ->
                        pagerBeanList.add(
                            ItemBean(
                                newsCategoryModel = newsCategoryModel,
                                newsChannelModel = newsChannelModel,
                                isFirst = index == 0,
                                isLast = index == shownChannels.size - 1,
                                categoryPosition = categoryPosition,
                                channelPosition = index
                            )
                        )
                        // If several channels carry the flag, the last one visited wins; if none
                        // does, both tabs stay at 0 from reSet.
                        if (newsChannelModel.isFirstInChooseFragment) {
                            firstBottomTabIndex = categoryPosition
                            firstTopTabIndex = index
                            bottomTabIndex = firstBottomTabIndex
                            topTabIndex = firstTopTabIndex
                        }
                    }
            }
    }

    private fun reSet() {
        topTabIndex = 0
        bottomTabIndex = 0
        firstTopTabIndex = 0
        firstBottomTabIndex = 0
        allNewsCategoryModels.clear()
        pagerBeanList.clear()
    }

    fun checkBaiduUrlAndMake(newsChannelModel: NewsChannelModel) {
        if (newsChannelModel.type == NewsChannelModel.Type.BAIDU_CPU) {
            // True only when the settings model exists and the flag is set; a missing model or
            // metadata gives false.
            val isTurnOff =
                AppSettingsProvider.model?.metadata?.isTrue("baidu_cpu_url_not_add_params") == true
            // Overwrites any earlier "url" entry; a null keyword throws at the !!.
            newsChannelModel.metadata.put(
                "url",
                BaiduCpuUtils.makeBaiduCpuUrl(
                    NewsProvider.model,
                    newsChannelModel.keyword!!,
                    newsChannelModel.scid,
                    isTurnOff
                )
            )
        }
    }

    /**
     * 得到真实的pagerBeanList 的 index 10 -> 8
     */
    fun realIndex(bottomTabIndex: Int = MainDataModel.bottomTabIndex, topTabIndex: Int = MainDataModel.topTabIndex): Int {
        // Linear scan; with the example above, realIndex(1, 2) returns 4. When no pair matches it
        // returns 0, the first page.
        pagerBeanList.forEachIndexed { index, itemBean ->
            if (itemBean.categoryPosition == bottomTabIndex) {
                if (itemBean.channelPosition == topTabIndex) {
                    return index
                }
            }
        }
        return 0
    }

}
