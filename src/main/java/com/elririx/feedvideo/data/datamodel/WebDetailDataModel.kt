/*
 * Bundles a page URL with its news category, a black back toolbar flag that defaults to off, and a
 * title that defaults to empty.
 */
package com.elririx.feedvideo.data.datamodel

import com.elririx.lib.news.models.NewsCategoryModel

class WebDetailDataModel(var url: String,
                         var category: NewsCategoryModel,
                         var isShowBlackBackToolBar: Boolean = false,
                         /** Page title */
                         var pageTitle: String = "")
