/*
 * Names the app-level statistics event keys as string constants; each value is its constant name
 * in lower case.
 */
package com.elririx.view.statistics

/**
 * App 统计点
 */

const val APPLICATION_START = "application_start"
const val MAIN_ACTIVITY_BTN_CLICKS = "main_activity_btn_clicks"
const val ACTIVITY_POPUP_FIRST = "activity_popup_first"
const val ABOUT_US_ACTIVITY_BTN_CLICKS = "about_us_activity_btn_clicks"
const val STARTING_MODE = "starting_mode"
const val TEXT_SIZE_CHOOSE = "text_size_choose"
