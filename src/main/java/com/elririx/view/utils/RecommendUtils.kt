/*
 * Stores the user's personalized-recommendation choice, caches it in memory and mirrors it into
 * Foundation. It also rations how often the recommendation prompt may appear, using three stored
 * values: the last show date, the number of distinct days shown and the number of shows on the
 * current day. checkSettings compares those counters with the limits from
 * PersonalizedRecommendationProvider, and judgeShowView records a showing. save restarts both
 * counters from today whenever a choice is written.
 */
package com.elririx.view.utils

import com.elririx.lib.foundation.Foundation
import com.elririx.view.configkcs.PersonalizedRecommendationProvider
import com.elririx.view.datastore.DataStoreUtils
import com.elririx.view.datastore.MyAppDataStore.PREFS_KEY_PERSONALIZED_RECOMMENDATION
import com.elririx.view.datastore.MyAppDataStore.PREFS_KEY_PERSONALIZED_RECOMMENDATION_DATE
import com.elririx.view.datastore.MyAppDataStore.PREFS_KEY_PERSONALIZED_RECOMMENDATION_DATES_NUM
import com.elririx.view.datastore.MyAppDataStore.PREFS_KEY_PERSONALIZED_RECOMMENDATION_SHOW_TIMES_PER_DAY
import com.orhanobut.logger.Logger

object RecommendUtils {
    /**
     * Null means not loaded yet. isRecommend fills it from storage, and reSetCache and the save
     * callback clear it.
     */
    private var cacheIsRecommend: Boolean? = null

    fun isRecommend(): Boolean {
        if (cacheIsRecommend == null) {
            // Defaults to true when nothing has been stored.
            cacheIsRecommend = DataStoreUtils.read(PREFS_KEY_PERSONALIZED_RECOMMENDATION, true)
        }
        // Foundation is updated on every call, not only when the cache is loaded.
        Foundation.setRecommend(cacheIsRecommend!!)
        return cacheIsRecommend!!
    }

    /**
     * Besides dropping the cache, this zeroes the prompt counters and stamps them with today's
     * date, so limits count afresh after any choice.
     */
    private fun reSetCache() {
        cacheIsRecommend = null
        DataStoreUtils.save(PREFS_KEY_PERSONALIZED_RECOMMENDATION_DATE,DateUtils.getToday())
        DataStoreUtils.save(PREFS_KEY_PERSONALIZED_RECOMMENDATION_DATES_NUM,0)
        DataStoreUtils.save(PREFS_KEY_PERSONALIZED_RECOMMENDATION_SHOW_TIMES_PER_DAY,0)
    }

    fun save(value: Boolean) {
        reSetCache()

        DataStoreUtils.save(PREFS_KEY_PERSONALIZED_RECOMMENDATION, value) {
            // A read while the write was pending cached the old value. Foundation (the KCS
            // query's personalize) follows the choice at once.
            cacheIsRecommend = null
            Foundation.setRecommend(value)
        }
    }

    // 记录个性化推荐弹出的次数和日期
    fun judgeShowView(){
        // Example: with 2 shows stored today, this writes 3. If the stored date is not today, the
        // day count also rises, for example from 4 to 5.
        val timesPerDay = DataStoreUtils.read(PREFS_KEY_PERSONALIZED_RECOMMENDATION_SHOW_TIMES_PER_DAY, 0)
        DataStoreUtils.save(PREFS_KEY_PERSONALIZED_RECOMMENDATION_SHOW_TIMES_PER_DAY, timesPerDay + 1)
        Logger.d("个性化推荐:增加一天的弹出次数 增加完之后:" + (timesPerDay + 1))
        if (DataStoreUtils.read(PREFS_KEY_PERSONALIZED_RECOMMENDATION_DATE, "") != DateUtils.getToday()){
            val datesNum = DataStoreUtils.read(PREFS_KEY_PERSONALIZED_RECOMMENDATION_DATES_NUM, 0)

            DataStoreUtils.save(PREFS_KEY_PERSONALIZED_RECOMMENDATION_DATES_NUM, datesNum + 1)
            Logger.d("个性化推荐:增加弹出的天数 增加完之后:" + (datesNum + 1))
        }
        // The date is written after the check, so a second showing on the same day leaves the day
        // count alone. The per-day count is not reset here; checkSettings does that when the date
        // has changed.
        DataStoreUtils.save(PREFS_KEY_PERSONALIZED_RECOMMENDATION_DATE,DateUtils.getToday())
        Logger.d("个性化推荐:刷新弹出的日期 修改之后:" + DateUtils.getToday())
    }

    /**
     * 检查配置项
     */
    fun checkSettings(): Boolean {
        val isSameDay = DataStoreUtils.read(PREFS_KEY_PERSONALIZED_RECOMMENDATION_DATE, "") == DateUtils.getToday()

        // When the stored date is not today, the per-day count is zeroed before it is compared
        // below.
        if (!isSameDay) {
            DataStoreUtils.save(PREFS_KEY_PERSONALIZED_RECOMMENDATION_SHOW_TIMES_PER_DAY, 0)
            Logger.d("个性化推荐:第二天了 清除times_per_day")
        }

        val datesNum = DataStoreUtils.read(PREFS_KEY_PERSONALIZED_RECOMMENDATION_DATES_NUM, 0)

        // A missing model or days value skips this limit. Example: days = 3 with 3 recorded days
        // returns false. Because run is inline, that return leaves checkSettings itself.
        PersonalizedRecommendationProvider.getModel()?.days?.run {
            if (datesNum >= this) {
                Logger.d("个性化推荐:判断弹出的天数 当前:$datesNum 配置次数:$this")
                return false
            }
        }

        val timesPerDay = DataStoreUtils.read(PREFS_KEY_PERSONALIZED_RECOMMENDATION_SHOW_TIMES_PER_DAY, 0)

        // Same rule per day: times_per_day = 2 with 2 shows today returns false, while 1 show
        // passes.
        PersonalizedRecommendationProvider.getModel()?.times_per_day?.run {
            if (timesPerDay >= this) {
                Logger.d("个性化推荐:判断一天的弹出次数 当前:$timesPerDay 配置次数:$this")
                return false
            }
        }

        return true
    }
}
