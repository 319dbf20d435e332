/*
 * Maps a list text-size setting, given in percent, to title and subtitle sizes in sp and passes
 * them to DimensionUtils.sp2px with the application context. Both public getters read the same
 * setting and choose from a four-step table; any unknown percent falls back to the middle step.
 */
package com.elririx.view.utils

import com.elririx.view.main.KnewView

object DopamTextSizeUtils {
    /**
     * Percent levels; each one selects one subtitle size and one title size below.
     */
    private const val SMALL_TEXT_SIZE = 100
    private const val MIDDLE_TEXT_SIZE = 120
    private const val BIG_TEXT_SIZE = 140
    private const val HUGE_TEXT_SIZE = 160

    /**
     * Subtitle sizes in sp, one for each percent level.
     */
    private const val SUB_MIDDLE_TEXT_SIZE = 14
    private const val SUB_SMALL_TEXT_SIZE = 13
    private const val SUB_BIG_TEXT_SIZE = 17
    private const val SUB_HUGE_TEXT_SIZE = 20

    /**
     * Title sizes in sp, one for each percent level.
     */
    private const val TITLE_MIDDLE_TEXT_SIZE = 21
    private const val TITLE_SMALL_TEXT_SIZE = 19
    private const val TITLE_BIG_TEXT_SIZE = 23
    private const val TITLE_HUGE_TEXT_SIZE = 25

    fun getTitleTextSize(): Int {
        val textSize = getDopamListTextSize()
        val spSize = when (textSize) {
            SMALL_TEXT_SIZE -> TITLE_SMALL_TEXT_SIZE
            MIDDLE_TEXT_SIZE -> TITLE_MIDDLE_TEXT_SIZE
            BIG_TEXT_SIZE -> TITLE_BIG_TEXT_SIZE
            HUGE_TEXT_SIZE -> TITLE_HUGE_TEXT_SIZE
            else -> TITLE_MIDDLE_TEXT_SIZE
        }
        // With the setting at 120, this passes 21 sp.
        return DimensionUtils.sp2px(KnewView.application, spSize)
    }

    fun getSubTitleTextSize(): Int {
        val textSize = getDopamListTextSize()
        val spSize = when (textSize) {
            SMALL_TEXT_SIZE -> SUB_SMALL_TEXT_SIZE
            MIDDLE_TEXT_SIZE -> SUB_MIDDLE_TEXT_SIZE
            BIG_TEXT_SIZE -> SUB_BIG_TEXT_SIZE
            HUGE_TEXT_SIZE -> SUB_HUGE_TEXT_SIZE
            else -> SUB_MIDDLE_TEXT_SIZE
        }
        // With the setting at 120, this passes 14 sp.
        return DimensionUtils.sp2px(KnewView.application, spSize)
    }

    // List text size in percent; currently fixed at the middle size.
    private fun getDopamListTextSize(): Int = MIDDLE_TEXT_SIZE
}
