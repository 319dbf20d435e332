/*
 * Shortens counts for display, choosing Chinese units when the default locale's language starts
 * with zh and K/M/G/T suffixes otherwise. Negatives are formatted as their positive value with a
 * minus sign.
 */
package com.elririx.feedvideo.utils

import java.text.DecimalFormat
import java.util.Locale

class NumberUtils {
    companion object {
        @JvmStatic
        fun abbreviate(value: Long): String {
            val currentLanguage = Locale.getDefault().language
            return if (currentLanguage.startsWith("zh", true)) {
                abbreviateForChina(value)
            } else {
                abbreviateForUs(value)
            }
        }

        private fun abbreviateForChina(value: Long) : String {
            return when {
                value < 0 -> "-" + abbreviateForChina(-value)
                value < 1000 -> value.toString()
                // Integer division truncates: 1500 gives 1千次 and 12345 gives 1万, while 250000000
                // reaches the last branch as 2.5亿.
                value < 10000 -> "${(value / 1000).toInt()}千次"
                value < 100000000 -> "${(value / 10000).toInt()}万"
                else -> String.format("%.1f亿", value.toFloat() / 100000000)
            }
        }

        private fun abbreviateForUs(value: Long) : String {
            // 初始化一个 DecimalFormat 实例
            val decimalFormat = DecimalFormat("#.##")
            return when {
                value < 0 -> "-" + abbreviateForUs(-value)
                value < 1000 -> value.toString()
                value in 1000..999999 -> "${decimalFormat.format(value/1000.0)}K"
                value in 1000000..999999999 -> "${decimalFormat.format(value/1000000.0)}M"
                value in 1000000000..999999999999 -> "${decimalFormat.format(value/1000000000.0)}G"
                else -> "${decimalFormat.format(value/1000000000000.0)}T"
            }
        }
    }
}
