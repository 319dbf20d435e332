/*
 * Checks RecommendUtils against its stored preferences. Saving the switch writes MyAppDataStore
 * and passes the value to Foundation.isRecommend. With the preset limit of one popup per day,
 * checkSettings allows a popup until judgeShowView has counted one for today. Writes land
 * asynchronously, so settle drains the main looper for up to five seconds until the stored value
 * is the expected one. The first test ends with the switch back on, because the tests in this
 * process share that state.
 */
package com.elririx.view.utils

import android.os.Looper

import com.elririx.lib.foundation.Foundation
import com.elririx.view.configkcs.PersonalizedRecommendationProvider
import com.elririx.view.datastore.DataStoreUtils
import com.elririx.view.datastore.MyAppDataStore

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.elririx.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf

/** The personalized-recommendation switch and the popup limits of personalized_recommendation_settings. */
@RunWith(AppTestRunner::class)
class RecommendUtilsTest {
    private fun settle(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 5_000
        while (!what() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun switchOffIsStoredAndHandedToFoundation() {
        RecommendUtils.save(false)
        // Defaults to true, so the wait only ends once false has really been stored; the wait at
        // 608 uses the opposite default for the same reason.
        settle { !DataStoreUtils.read(MyAppDataStore.PREFS_KEY_PERSONALIZED_RECOMMENDATION, true) }
        assertFalse(RecommendUtils.isRecommend())
        assertFalse(Foundation.isRecommend)
        // back on, as the later tests in this process expect
        RecommendUtils.save(true)
        settle { DataStoreUtils.read(MyAppDataStore.PREFS_KEY_PERSONALIZED_RECOMMENDATION, false) }
        assertTrue(RecommendUtils.isRecommend())
        assertTrue(Foundation.isRecommend)
    }

    @Test
    fun popupLimitOfTheDayFromConfig() {
        // preset: {"days": 3, "times_per_day": 1}
        assertEquals(1, PersonalizedRecommendationProvider.getModel()?.times_per_day)
        RecommendUtils.save(true)  // a new choice restarts the counters
        // Saving resets the date to today and the daily count to 0. The defaults "" and -1 make
        // each wait end only on the real write.
        settle { DataStoreUtils.read(MyAppDataStore.PREFS_KEY_PERSONALIZED_RECOMMENDATION_DATE, "") == DateUtils.getToday() }
        settle { DataStoreUtils.read(MyAppDataStore.PREFS_KEY_PERSONALIZED_RECOMMENDATION_SHOW_TIMES_PER_DAY, -1) == 0 }
        // 0 shown of 1 allowed permits a popup. After judgeShowView records one, 1 of 1 means no
        // more today.
        assertTrue(RecommendUtils.checkSettings())

        RecommendUtils.judgeShowView()
        settle { DataStoreUtils.read(MyAppDataStore.PREFS_KEY_PERSONALIZED_RECOMMENDATION_SHOW_TIMES_PER_DAY, 0) == 1 }
        assertFalse(RecommendUtils.checkSettings())
    }
}
