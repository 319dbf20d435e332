/*
 * Dagger subcomponent that injects a WebDetailActivity using bindings from
 * WebDetailActivityModule.
 */
package com.elririx.feedvideo.di.webdetailactivity

import com.elririx.feedvideo.ui.activity.WebDetailActivity
import dagger.Subcomponent

@Subcomponent(modules = [(WebDetailActivityModule::class)])
interface WebDetailActivityComponent {
    fun inject(activity: WebDetailActivity)
}
