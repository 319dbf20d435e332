/*
 * Gives Dagger the WebViewFragment, its news category and a WebFragmentViewModel, decoding
 * category and channel from the fragment arguments when the module is built.
 */
package com.elririx.feedvideo.di.webfragment

import com.elririx.feedvideo.data.viewmodel.WebFragmentViewModel
import com.elririx.feedvideo.ui.fragment.WebViewFragment
import com.elririx.lib.news.models.NewsCategoryModel
import com.elririx.lib.news.models.NewsChannelModel
import dagger.Module
import dagger.Provides

@Module
class WebFragmentModule(val fragment: WebViewFragment) {

    private val category: NewsCategoryModel = WebViewFragment.fromBundleNewsCategory(fragment.arguments)
    private val newsChannel:NewsChannelModel = WebViewFragment.fromBundleNewsChannel(fragment.arguments)
    @Provides
    fun provideFragment(): WebViewFragment = fragment

    @Provides
    fun provideCategory(): NewsCategoryModel {
        return category
    }

    /**
     * The view model gets the injected category, but takes the channel from this module's own
     * field.
     */
    @Provides
    fun provideByWebViewViewModel(fragment: WebViewFragment, category:NewsCategoryModel): WebFragmentViewModel {
        return WebFragmentViewModel(fragment, category,newsChannel)
    }

}
