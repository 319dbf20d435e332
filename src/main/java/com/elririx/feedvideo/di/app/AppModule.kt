/*
 * Binds the App instance once per component and hands out its applicationContext wherever a
 * Context is injected.
 */
package com.elririx.feedvideo.di.app

import android.content.Context
import com.elririx.feedvideo.App
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(val app: App) {

    @Singleton
    @Provides
    fun provideApp() = app

    @Provides
    fun provideContext(): Context {
        return app.applicationContext
    }
}
