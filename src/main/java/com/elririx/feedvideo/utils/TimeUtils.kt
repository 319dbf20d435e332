/*
 * Turns a past or future timestamp into a localized relative-time string such as "just now" or "N
 * minutes ago", picking the largest unit bucket the gap falls under. Seconds and milliseconds are
 * both accepted, the current time comes from the system clock, and the strings are read from the
 * resources of ApplicationLike.instance, which must already be set.
 */
package com.elririx.feedvideo.utils

import com.elririx.feedvideo.ApplicationLike
import com.elririx.feedvideo.R
import kotlin.math.abs

class TimeUtils {
    /**
     * Units are in seconds; a month here is 28 days (four weeks) and three months are 84 days.
     */
    companion object {
        /**
         * 毫秒转秒
         */
        private const val millisecondToSecond = 1000L

        /**
         * 一分钟
         */
        private const val ONEMIN = 60L

        /**
         * 一小时
         */
        private const val ONEHOUR = 3600L

        /**
         * 一天
         */
        private const val ONEDAY = 86400L

        /**
         * 一周
         */
        private const val ONEWEEK = 604800L

        /**
         * 一月
         */
        private const val ONEMONTH = 2419200L

        /**
         * 三月
         */
        private const val THREEMONTH = 7257600L

        /**
         * 一年
         */
        private const val ONEYEAR = 29030400L
        val currentTimestampInSecond: Long
            /**
             * 返回当前时间戳（秒数）
             */
            get() {
                // Integer division drops the sub-second part, e.g. 1234567890999 ms gives
                // 1234567890.
                return System.currentTimeMillis() / millisecondToSecond
            }

        /**
         * 转换为“XXX以前”格式
         *
         * @param second 时间戳（秒数，13位及以上按毫秒处理）
         * @return 返回对应格式时间字符串 。xx以前
         */
        @JvmStatic
        fun fromNow(second: Long): String {
            // Inputs with 13 or more digits are taken as milliseconds: 1234567890123 becomes
            // 1234567890, while the 10-digit 1234567890 is used as is.
            val timeStamp = if (second.toString().length >= 13) {
                second / millisecondToSecond
            } else {
                second
            }
            // abs makes a timestamp in the future read the same as one equally far in the past.
            val interval = abs(currentTimestampInSecond - timeStamp)
            // Each branch divides with truncation: an interval of 59 s gives just now, 90 s gives
            // 1 minute, 7200 s gives 2 hours, 20 days gives 2 weeks, and 84 days or more gives the
            // fixed three-months string.
            return if (interval < ONEMIN) {
                /**
                 * “刚刚”
                 */
                ApplicationLike.instance.resources.getString(R.string.just_now)
            } else if (interval < ONEHOUR) {
                /**
                 * "分钟前"
                 */
                ApplicationLike.instance.resources.getString(
                    R.string.min_ago,
                    (interval / ONEMIN).toString()
                )
            } else if (interval < ONEDAY) {
                /**
                 * "小时前"
                 */
                ApplicationLike.instance.resources.getString(
                    R.string.hour_ago,
                    (interval / ONEHOUR).toString()
                )
            } else if (interval < ONEWEEK) {
                /**
                 * "天前"
                 */
                ApplicationLike.instance.resources.getString(
                    R.string.day_ago,
                    (interval / ONEDAY).toString()
                )
            } else if (interval < ONEMONTH) {
                /**
                 * "周前"
                 */
                ApplicationLike.instance.resources.getString(
                    R.string.week_ago,
                    (interval / ONEWEEK).toString()
                )
            } else if (interval < THREEMONTH) {
                /**
                 * "月前"
                 */
                ApplicationLike.instance.resources.getString(
                    R.string.month_ago,
                    (interval / ONEMONTH).toString()
                )
            } else {
                /**
                 * "三个月前"
                 */
                ApplicationLike.instance.resources.getString(
                    R.string.three_month_ago
                )
            }

        }
    }
}
