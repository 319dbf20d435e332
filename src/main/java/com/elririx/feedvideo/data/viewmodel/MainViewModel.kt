/*
 * Backs the main screen's tabs and toolbar. Category data and the current bottom and top tab
 * indexes live in the shared MainDataModel, and this class reads and writes them there. The class
 * itself keeps only per-instance state: the last top tab used on each bottom tab, and the time of
 * the last counted back press. Call onBottomTabSelected before resetHistoryTopTabIndex, because
 * the first saves the tab being left and the second restores the new tab's index.
 */
package com.elririx.feedvideo.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.elririx.feedvideo.configkcs.ClipsSettingsProvider
import com.elririx.lib.news.models.NewsCategoryModel
import com.elririx.view.configkcs.AppSettingsProvider
import com.elririx.view.configkcs.TextSizeSettingsProvider
import com.elririx.view.main.MainDataModel

class MainViewModel(state: SavedStateHandle) : ViewModel() {
    companion object {
        //双击退出的时间阈值
        private const val EXIT_APP_THRESHOLD = 2000L
    }

    /**
     * Starts at 0, so the first check always finds more than 2000 ms elapsed.
     */
    private var lastBackKeyPressed: Long = 0
    var toolBarStatus = MutableLiveData(ToolBarStatus.NORMAL)

    /**
     * Maps a bottom tab index to the top tab index last shown on it. It lives only in this
     * instance and is not written to the SavedStateHandle.
     */
    private val historyBottomTabTopTabIndex = HashMap<Int, Int>()

    // 需要常驻内存的频道，以分号分隔
    val keepInMemory: List<String> =
        AppSettingsProvider.getModel()?.metadata?.getString("channels_keep_in_memory")?.split(";") ?: ArrayList()

    init {
        reLoadPagerBeanList()
    }

    //是否展示底部tab
    fun isShowBottomTabBar(): MutableLiveData<Boolean> {
        // Each call builds a new LiveData holding the size check at that moment.
        return MutableLiveData(MainDataModel.newsCategoryModelsSize > 1)
    }

    //获取底部的所有分类
    fun getAllNewsCategoryModels(): ArrayList<NewsCategoryModel> {
        return MainDataModel.allNewsCategoryModels
    }

    fun getBottomTabIndex(): Int {
        return MainDataModel.bottomTabIndex
    }

    fun onBottomTabSelected(position: Int) {
        // Records the top tab of the bottom tab being left. This must happen before the assignment
        // below, which repoints bottomTabIndex to the new tab.
        historyBottomTabTopTabIndex[MainDataModel.bottomTabIndex] = MainDataModel.topTabIndex
        MainDataModel.bottomTabIndex = position
    }

    fun getNowNewsCategoryModel(): NewsCategoryModel {
        return MainDataModel.nowNewsCategoryModel
    }

    //切换底部时回到历史页面
    fun resetHistoryTopTabIndex() {
        // A bottom tab never left before has no entry, so the lookup gives null and the top tab
        // falls back to 0.
        val historyIndex = historyBottomTabTopTabIndex[MainDataModel.bottomTabIndex]
        MainDataModel.topTabIndex = historyIndex ?: 0
    }

    fun reLoadPagerBeanList() {
        MainDataModel.reLoadPagerBeanList()
    }

    private fun getBackPressOnMainActivity(): Boolean {
        // Gives false only when isFalse reports the flag as false. A missing model or metadata
        // leaves null, and null != true is true, so the check stays on.
        return ClipsSettingsProvider.model?.metadata?.isFalse("back_press_on_main_activity") != true
    }


    fun getBackPressOnMainActivityText(): String? {
        return ClipsSettingsProvider.model?.metadata?.getString("back_press_on_main_activity_text")
    }

    // 判断主页两次返回退出
    fun checkBackTwice(): Boolean {
        // Example: last=0, press at t=10000 returns true and stores 10000. A press at 11500 is
        // only 1500 ms later, so it returns false without storing, and the window still counts
        // from 10000. When the check is off, the result is always false.
        if (getBackPressOnMainActivity() && System.currentTimeMillis() - lastBackKeyPressed > EXIT_APP_THRESHOLD) {
            lastBackKeyPressed = System.currentTimeMillis()
            return true
        }

        return false
    }

    fun checkToolBarStatus(): ToolBarStatus {
        // Checks run in priority order: a hidden toolbar wins, then the last bottom tab, then the
        // font-scale flags.
        if (getNowNewsCategoryModel().isHiddenToolBar) {
            return ToolBarStatus.NONE
        }
        if (getBottomTabIndex() == getAllNewsCategoryModels().size - 1) {
            // 个人中心展示设置按钮
            return ToolBarStatus.SHOW_SETTING
        }
        // Both flags must be exactly true. A null model falls through to NORMAL.
        if (TextSizeSettingsProvider.getModel()?.enable_font_scale == true
            && TextSizeSettingsProvider.getModel()?.enable_font_scale_in_home_page == true) {
            return ToolBarStatus.SHOW_TEXT_SIZE
        }
        return ToolBarStatus.NORMAL
    }

    enum class ToolBarStatus {
        /**
         * 默认显示
         */
        NORMAL,
        /**
         * 显示设置
         */
        SHOW_SETTING,

        /**
         * 显示字体按钮(配置开启首页字体调节时显示)
         */
        SHOW_TEXT_SIZE,

        /**
         * 都不显示
         */
        NONE
    }
}
