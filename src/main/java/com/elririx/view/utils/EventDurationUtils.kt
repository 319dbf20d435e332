package com.elririx.view.utils

object EventDurationUtils {
    /**
     * Buckets a stay in ms into a section label, e.g. 4500 -> "3-5s", 70000 -> "60-120s".
     */
    fun eventDuration(duration: Long): String {
        // Integer division floors, so 2999 ms is 2 s and lands in "1-3s"; each upper bound is
        // exclusive, and negatives fall into "0-1s".
        val seconds = duration / 1000
        return when {
            seconds < 1 -> "0-1s"
            seconds < 3 -> "1-3s"
            seconds < 5 -> "3-5s"
            seconds < 10 -> "5-10s"
            seconds < 30 -> "10-30s"
            seconds < 60 -> "30-60s"
            seconds < 120 -> "60-120s"
            seconds < 300 -> "120-300s"
            else -> "300s+"
        }
    }
}
