package com.elririx.view.objectbox

import com.elririx.feedvideo.box.MyObjectBox
import com.elririx.view.main.KnewView
import com.elririx.view.utils.DateUtils
import com.orhanobut.logger.Logger

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index

/**
 * Time spent on detail pages, summed per day.
 */
@Entity
class DetailReadTimeEntity(
    @Id var id: Long = 0,
    // "yyyy-MM-dd"
    @Index var date: String = "",
    // ms
    var readTime: Long = 0
) {
    companion object {
        // The one generated MyObjectBox (see pom.xml) in a store of its own, "view".
        private val boxStore by lazy {
            // Named "view" so its files stay apart from any store that uses the default name.
            // Lazy, so a native load failure first shows up in addTodayDetailReadTime.
            MyObjectBox.builder().androidContext(KnewView.application).name("view").build()
        }
        private val box by lazy { boxStore.boxFor(DetailReadTimeEntity::class.java) }

        /**
         * Adds duration (ms) to today's total, in the background. Where the ObjectBox native library
         * does not load, the time is only logged.
         */
        fun addTodayDetailReadTime(duration: Long) {
            try {
                // Read, add and put run in one transaction, so two adds on the same day cannot
                // both read the old total and lose one.
                boxStore.runInTxAsync({
                    // The date is taken when the transaction runs, not when the call is made.
                    val today = DateUtils.getToday()
                    val entity = box.query().equal(DetailReadTimeEntity_.date, today).build().findFirst()
                        ?: DetailReadTimeEntity(date = today)
                    // E.g. 30000 then 45000 ms on the same day gives readTime 75000.
                    entity.readTime += duration
                    box.put(entity)
                }, null)
            } catch (e: Throwable) {
                // Throwable, because a native library that fails to load raises an Error, not an
                // Exception.
                Logger.t("lib_views").e(e, "can not save detail read time $duration")
            }
        }
    }
}
