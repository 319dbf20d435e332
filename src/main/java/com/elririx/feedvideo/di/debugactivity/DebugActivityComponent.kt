/*
 * Dagger subcomponent that injects a DebugActivity from DebugActivityModule's bindings.
 */
package com.elririx.feedvideo.di.debugactivity

import com.elririx.feedvideo.ui.activity.DebugActivity
import dagger.Subcomponent

@Subcomponent(modules = [DebugActivityModule::class])
interface DebugActivityComponent {
    fun inject(activity: DebugActivity)
}
