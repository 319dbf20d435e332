/*
 * Gives Dagger the DopamVideoFragment, its news category and a DopamVideoFragmentViewModel built
 * from fragment, category and channel.
 */
package com.elririx.feedvideo.di.webfragment

import com.elririx.feedvideo.data.viewmodel.DopamVideoFragmentViewModel
import com.elririx.feedvideo.ui.fragment.DopamVideoFragment
import com.elririx.lib.news.models.NewsCategoryModel
import com.elririx.lib.news.models.NewsChannelModel
import dagger.Module
import dagger.Provides

@Module
class DopamVideoFragmentModule(val fragment: DopamVideoFragment) {

    /**
     * Category and channel are decoded from the fragment arguments once, when the module is
     * created. The channel is not a binding and reaches only the view model.
     */
    private val category: NewsCategoryModel = DopamVideoFragment.fromBundleNewsCategory(fragment.arguments)
    private val newsChannel:NewsChannelModel = DopamVideoFragment.fromBundleNewsChannel(fragment.arguments)
    @Provides
    fun provideFragment(): DopamVideoFragment = fragment

    @Provides
    fun provideCategory(): NewsCategoryModel {
        return category
    }

    @Provides
    fun provideDopamVideoFragmentViewModel(fragment: DopamVideoFragment, category:NewsCategoryModel): DopamVideoFragmentViewModel {
        return DopamVideoFragmentViewModel(fragment, category,newsChannel)
    }

}
