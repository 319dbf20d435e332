/*
 * Dagger subcomponent injecting a WebViewFragment from WebFragmentModule bindings.
 */
package com.elririx.feedvideo.di.webfragment

import com.elririx.feedvideo.ui.fragment.WebViewFragment
import dagger.Subcomponent

@Subcomponent(modules = [(WebFragmentModule::class)])
interface WebFragmentComponent {
    fun inject(fragment: WebViewFragment)
}
