/*
 * Accepts every log call and passes it to a CSV format strategy whose output step appends each
 * formatted line to a per-day file. The appends run on one background thread, so they keep call
 * order and the caller never waits on disk.
 */
package com.elririx.lib.foundation.internal

import com.orhanobut.logger.CsvFormatStrategy
import com.orhanobut.logger.LogAdapter
import com.orhanobut.logger.LogStrategy

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Writes every log line as CSV to a file per day in the given directory.
 */
class CustomDiskLogAdapter(private val dir: File) : LogAdapter {
    private val executor = Executors.newSingleThreadExecutor()

    private val strategy = CsvFormatStrategy.newBuilder()
        .logStrategy(object : LogStrategy {
            override fun log(priority: Int, tag: String?, message: String) {
                executor.execute {
                    dir.mkdirs()
                    // The day is read when the queued task runs, so a line logged just before
                    // midnight can land in the next day's file.
                    val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
                    File(dir, "log-$day.csv").appendText(message)
                }
            }
        })
        .build()

    override fun isLoggable(priority: Int, tag: String?): Boolean = true

    override fun log(priority: Int, tag: String?, message: String) {
        strategy.log(priority, tag, message)
    }
}
