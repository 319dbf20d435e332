/*
 * Supplies the AboutUsActivity it was built with, which Dagger then passes in to construct a new
 * AboutUsViewModel on each request.
 */
package com.elririx.feedvideo.di.aboutusactivity

import com.elririx.feedvideo.data.viewmodel.AboutUsViewModel
import com.elririx.feedvideo.ui.activity.AboutUsActivity
import dagger.Module
import dagger.Provides

@Module
class AboutUsActivityModule(val activity: AboutUsActivity) {
    @Provides
    fun provideActivity() = activity

    @Provides
    fun provideAboutUsModelViewModel(activity: AboutUsActivity) = AboutUsViewModel(activity)
}
