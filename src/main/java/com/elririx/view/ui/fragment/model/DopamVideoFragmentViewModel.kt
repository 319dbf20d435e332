/*
 * Takes the ad spacing, history and floating-button settings for a dopam list from the channel
 * model, and pushes them into a DopamRecycleViewLayout before its first load. The interval getters
 * parse the channel strings each time they are read and fall back to fixed defaults.
 */
package com.elririx.view.ui.fragment.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elririx.view.component.dopamList.DopamRecycleViewLayout
import kotlinx.coroutines.launch

class DopamVideoFragmentViewModel(state: SavedStateHandle) : BaseFragmentViewModel(state) {
    val dopamKeyword: String = newsChannelModel.keyword ?: ""

    /**
     * Seeded once from the channel model, so later changes to the channel do not reach observers
     * through this value.
     */
    val isShowFloatingBtn: MutableLiveData<Boolean> = MutableLiveData(newsChannelModel.isShowFloatingBtn)

    /**
     * A null or non-numeric value such as "abc" gives 3, while "5" gives 5.
     */
    val minAdInterval: Int get() = newsChannelModel.minAdInterval?.toIntOrNull() ?: 3
    val avgAdInterval: Int get() = newsChannelModel.avgAdInterval?.toIntOrNull() ?: 3
    /**
     * Same parsing rule as the two intervals above, but with a default of 2.
     */
    val preventAdIfFetchTimesLessThen: Int get() = newsChannelModel.preventAdIfFetchTimesLessThen?.toIntOrNull() ?: 2
    val dopamAddHistory: Boolean get() = newsChannelModel.dopamAddHistory

    fun isNewYnet(): Boolean {
        return newsChannelModel.isNewYnet()
    }

    fun initDopamRecycleViewLayout(dopamRecycleViewLayout: DopamRecycleViewLayout) {
        // All settings are assigned before firstIn(), so the first load already uses the
        // configured ad intervals and history flag.
        viewModelScope.launch {
            //广告插入间隔
            dopamRecycleViewLayout.minAdInterval = minAdInterval
            dopamRecycleViewLayout.avgAdInterval = avgAdInterval
            // 防止触发单列广告最小刷新次数
            dopamRecycleViewLayout.preventAdIfFetchTimesLessThen =
                preventAdIfFetchTimesLessThen
            dopamRecycleViewLayout.dopamAddHistory = dopamAddHistory
            // First load: history, or an automatic refresh.
            dopamRecycleViewLayout.firstIn()
        }
    }
}
