/*
 * Root singleton-scoped Dagger graph built from AppModule; it injects App and, through the plus
 * operators, creates per-activity subcomponents for the main, debug and about screens.
 */
package com.elririx.feedvideo.di.app

import com.elririx.feedvideo.App
import com.elririx.feedvideo.di.aboutusactivity.AboutUsActivityComponent
import com.elririx.feedvideo.di.aboutusactivity.AboutUsActivityModule
import com.elririx.feedvideo.di.debugactivity.DebugActivityComponent
import com.elririx.feedvideo.di.debugactivity.DebugActivityModule
import com.elririx.feedvideo.di.mainactivity.MainActivityComponent
import com.elririx.feedvideo.di.mainactivity.MainActivityModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    fun inject(app: App)

    /**
     * Lets callers write appComponent + MainActivityModule(activity); the returned subcomponent
     * can also use AppModule's App and Context bindings.
     */
    operator fun plus(module: MainActivityModule): MainActivityComponent

    operator fun plus(module: DebugActivityModule): DebugActivityComponent

    operator fun plus(module: AboutUsActivityModule): AboutUsActivityComponent
}
