package com.elririx.view.statistics

/**
 * 多巴胺页面上报
 */

const val DOPAM_ITEM_FIRST_EXPOSURE = "dopam_item_first_exposure"

// 访问了哪篇文章详情（多巴胺的item）
const val LEAVE_DETAIL_PAGE = "leave_detail_page"

// 点击了打开内置中的文章
const val SOURCE_NATIVE_LOG = "source_native_log"
