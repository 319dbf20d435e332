/*
 * Dagger subcomponent that injects a MainActivity using MainActivityModule's bindings.
 */
package com.elririx.feedvideo.di.mainactivity

import com.elririx.feedvideo.ui.activity.MainActivity
import dagger.Subcomponent

@Subcomponent(modules = [MainActivityModule::class])
interface MainActivityComponent {
    fun inject(activity: MainActivity)
}
