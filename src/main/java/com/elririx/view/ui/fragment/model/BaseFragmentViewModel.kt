/*
 * Reads a channel index and a refresh flag from the saved state, and looks up the matching
 * category and channel models from MainDataModel on first use. Subclasses read these lazy models
 * in their own property initializers, so the lookup runs while the view model is being built.
 */
package com.elririx.view.ui.fragment.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.elririx.lib.news.models.NewsCategoryModel
import com.elririx.lib.news.models.NewsChannelModel
import com.elririx.view.main.MainDataModel

/**
 * WebFragment、AppBarWebFragment、DopamVideoFragment 等 ViewModel 的基类
 */
open class BaseFragmentViewModel(
    val state: SavedStateHandle
) : ViewModel() {

    /**
     * Defaults to 0 when the key is absent, which selects the first channel.
     */
    val realIndex: Int = state[REAL_INDEX] ?: 0

    val canReFresh: Boolean = state[CAN_REFRESH] ?: true

    /**
     * 用户频道数据
     */
    val newsCategoryModel: NewsCategoryModel by lazy {
        MainDataModel.realCategoryModel(realIndex)
    }

    /**
     * 频道数据
     */
    val newsChannelModel: NewsChannelModel  by lazy {
        MainDataModel.realChannelModel(realIndex).apply {
            // Runs once, on first access, before the channel model is returned to any caller.
            MainDataModel.checkBaiduUrlAndMake(this)
        }
    }

    companion object {
        const val REAL_INDEX = "realIndex"
        const val CAN_REFRESH = "canReFresh"
        const val TEXT_ZOOM = "textZoom"
    }
}
