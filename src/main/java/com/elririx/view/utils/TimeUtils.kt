/*
 * Turns a timestamp into a localized "time ago" string by choosing a unit bucket from the gap to
 * the current time. Timestamps of 13 or more digits are taken as milliseconds and shorter ones as
 * seconds. The gap is absolute, so times in the future are shown the same way as past ones. Months
 * are fixed at 28 days, so the buckets are calendar-independent.
 */
package com.elririx.view.utils

import com.elririx.view.R
import com.elririx.view.component.dopamList.DopamItemModel
import com.elririx.view.main.KnewView
import kotlin.math.abs

class TimeUtils {
    companion object {
        private const val OneMinute = 60L
        private const val OneHour = OneMinute * 60
        private const val OneDay = OneHour * 24
        private const val OneWeek = OneDay * 7
        /**
         * OneMonth is 28 days (2,419,200 s), OneYear is 336 days and ThreeMonth is 84 days
         * (7,257,600 s).
         */
        private const val OneMonth = OneDay * 4 * 7
        private const val OneYear = OneMonth * 12
        private const val ThreeMonth = OneYear / 4

        @JvmStatic
        fun fromNow(model: DopamItemModel): String {
            // A model with no time yields an empty string.
            val time = model.time ?: return ""
            return fromNowForDopam(time)
        }

        private const val millisecondToSecond = 1000L
        private fun getCurrentTimestampInSecond(): Long =
            System.currentTimeMillis() / millisecondToSecond

        private fun fromNowForDopam(timestamp: Long): String {
            // Timestamps with 13 or more digits are treated as milliseconds
            val seconds = if(timestamp.toString().length>=13)
                // For example, 1,700,000,000,000 has 13 digits and becomes 1,700,000,000 seconds.
                timestamp / millisecondToSecond
            else
                timestamp
            val deltaSeconds = abs(getCurrentTimestampInSecond() - seconds)
            // Buckets are checked in increasing order, and each count is truncated by integer
            // division. For example, a 7,200 s gap is at least an hour but under a day, so it
            // gives hour_ago with "2".
            return when {
                deltaSeconds < OneMinute -> {
                    KnewView.application.resources.getString(R.string.just_now)
                }

                deltaSeconds < OneHour -> {
                    KnewView.application.resources.getString(
                        R.string.min_ago,
                        "${deltaSeconds / OneMinute}"
                    )
                }

                deltaSeconds < OneDay -> {
                    KnewView.application.resources.getString(
                        R.string.hour_ago,
                        "${deltaSeconds / OneHour}"
                    )
                }

                deltaSeconds < OneWeek -> {
                    KnewView.application.resources.getString(
                        R.string.day_ago,
                        "${deltaSeconds / OneDay}"
                    )
                }

                deltaSeconds < OneMonth -> {
                    KnewView.application.resources.getString(
                        R.string.week_ago,
                        "${deltaSeconds / OneWeek}"
                    )
                }

                // A 30-day gap (2,592,000 s) is at least 28 days but under 84, so it gives
                // month_ago with "1".
                deltaSeconds < ThreeMonth -> {
                    KnewView.application.resources.getString(
                        R.string.month_ago,
                        "${deltaSeconds / OneMonth}"
                    )
                }

                else -> {
                    // Gaps of 84 days or more all return the same fixed string, with no count.
                    KnewView.application.resources.getString(R.string.three_month_ago)
                }
            }
        }
    }
}
