/*
 * Exposes the DebugActivity it holds so Dagger can build a fresh DebugViewModel for it on every
 * injection request.
 */
package com.elririx.feedvideo.di.debugactivity

import com.elririx.feedvideo.data.viewmodel.DebugViewModel
import com.elririx.feedvideo.ui.activity.DebugActivity
import dagger.Module
import dagger.Provides

@Module
class DebugActivityModule(val activity: DebugActivity) {

    @Provides
    fun provideActivity() = activity

    @Provides
    fun provideDebugViewModel(activity: DebugActivity) = DebugViewModel(activity)
}
