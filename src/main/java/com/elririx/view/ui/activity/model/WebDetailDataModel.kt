/*
 * Serializable holder for a url plus its page title, origin name, index, progress flag and
 * optional text zoom.
 */
package com.elririx.view.ui.activity.model

import java.io.Serializable

/**
 * Only url lacks a default; realIndex falls back to -1 and webTextZoomSize to null.
 */
class WebDetailDataModel(
        var comeFromFragmentName: String = "",//打开详情的时候是在哪里
        var realIndex: Int = -1,
        var url: String, var pageTitle: String = ""
        , var isShowWebProgress: Boolean = true
        , var webTextZoomSize: Int? = null
) : Serializable {

}
