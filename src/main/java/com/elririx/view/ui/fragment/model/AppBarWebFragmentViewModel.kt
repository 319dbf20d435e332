/*
 * Decides whether a tapped URL should open in a new window, judged against the channel's base URL.
 */
package com.elririx.view.ui.fragment.model

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.elririx.view.component.webwidget.ShouldOverrideUrlUtil

class AppBarWebFragmentViewModel(state: SavedStateHandle) : BaseFragmentViewModel(state) {
    val baseUrl = newsChannelModel.url

    /**
     * 是否可以打开新的Url
     */
    fun canOpenNewUrl(url: String): Boolean {
       // Only paths are compared, so a URL that differs from baseUrl just in host or query returns
       // false.
       return ShouldOverrideUrlUtil.urlStartWithHttp(url)  && newsCategoryModel.isOpenInNewWindow() && (Uri.parse(baseUrl).path != Uri.parse(url).path)
    }

}
