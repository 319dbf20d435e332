/*
 * Backs a category page with top tabs. It picks the category through MainDataModel, keeps the
 * channels the recommendation setting allows, and maps tab positions to channels and to
 * MainDataModel's real index. onTopTabSelected mirrors the chosen tab into
 * MainDataModel.topTabIndex.
 */
package com.elririx.feedvideo.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.elririx.lib.news.models.NewsCategoryModel
import com.elririx.lib.news.models.NewsChannelModel
import com.elririx.view.main.MainDataModel
import com.elririx.view.utils.RecommendUtils

class FragmentForCategoryModel(val state: SavedStateHandle) : ViewModel() {

    companion object{
        const val BOTTOM_INDEX = "bottom_index"
    }

    /**
     * Defaults to 0 when the saved state has no bottom_index.
     */
    private val bottomIndex: Int = state.get<Int>(BOTTOM_INDEX) ?: 0

    var topTabIndex: Int = 0

    /**
     * Uses MainDataModel.realIndex() with no arguments, not this model's bottomIndex.
     */
    val newsCategoryModel: NewsCategoryModel = MainDataModel.realCategoryModel(MainDataModel.realIndex())

    /**
     * The channels MainDataModel pages (without those hidden while recommendation is off); tab
     * positions index into it, as realIndex does.
     */
    val channels: List<NewsChannelModel> = newsCategoryModel.channels.filter {
        RecommendUtils.isRecommend() || !it.isNoRecommendNoShow
    }

    /**
     * The top tab bar shows only with two or more visible channels.
     */
    var isShowTopTabBar: MutableLiveData<Boolean> = MutableLiveData<Boolean>(channels.size>1)

    fun getChannelModel(position: Int): NewsChannelModel {
        // Throws IndexOutOfBoundsException for a position outside the filtered channels.
        return channels[position]
    }

    fun getChannelModelType(position: Int): NewsChannelModel.Type {
        return getChannelModel(position).type
    }

    fun onTopTabSelected(position: Int) {
        topTabIndex = position
        MainDataModel.topTabIndex = position
    }

    fun realIndex(topTabIndex:Int = this.topTabIndex): Int {
        return MainDataModel.realIndex(bottomIndex,topTabIndex)
    }

}
