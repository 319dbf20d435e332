/*
 * Dagger subcomponent that injects a DopamVideoFragment using DopamVideoFragmentModule bindings.
 */
package com.elririx.feedvideo.di.webfragment

import com.elririx.feedvideo.ui.fragment.DopamVideoFragment
import dagger.Subcomponent

@Subcomponent(modules = [(DopamVideoFragmentModule::class)])
interface DopamVideoFragmentComponent {
    fun inject(fragment: DopamVideoFragment)
}
