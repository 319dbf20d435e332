/*
 * Defines event ID strings for the Umeng tracking points; every value is simply its constant name
 * in lower case.
 */
package com.elririx.view.statistics

/**
 * 友盟埋点
 */

const val APP_START_APP_IDS = "app_start_app_ids"
const val SHARE_VIDEO = "share_video"
const val NEGATIVE_FEED_BACK = "negative_feed_back"
const val LEAVE_WEB_PAGE = "leave_web_page"
/**
 * The KCS event has a separate error ID, so failures are reported under their own key.
 */
const val KCS_EVENT = "kcs_event"
const val KCS_EVENT_ERROR = "kcs_event_error"
const val PANGOLIN_EVENT = "pangolin_event"
const val KUAISHOU_EVENT = "kuaishou_event"
const val CHANNEL_EVENT = "channel_event"

// 百度sdk的 事件ID
const val BAIDU_CPU_EVENT = "baidu_cpu_event"

// 好兔sdk的 事件ID
const val HAOTU_EVENT = "haotu_event"

// 初始化bugly的 事件ID
const val BUGLY_EVENT = "bugly_event"

// 点击了哪次获取的item
const val CLICK_DOPAM_ITEM_IN_WHICH_FETCH_NUM = "click_dopam_item_in_which_fetch_num"

// dopam页面的刷新事件
const val DOPAM_REFRESH_EVENT = "dopam_refresh_event"
