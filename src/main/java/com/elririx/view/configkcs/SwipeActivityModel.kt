package com.elririx.view.configkcs

/**
 * Simple class names of the activities that may be closed by swiping.
 */
data class SwipeActivityModel(
    val enable_swipe_activity_list: List<String>? = null,
)
