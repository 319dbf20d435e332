/*
 * Exposes the MainActivity held by a MainActivityModule as a Dagger Factory, the source of the
 * activity argument for the main view model.
 */
package com.elririx.feedvideo.di.mainactivity;

import com.elririx.feedvideo.ui.activity.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideActivityFactory implements Factory<MainActivity> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideActivityFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MainActivity get() {
    return provideActivity(module);
  }

  public static MainActivityModule_ProvideActivityFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideActivityFactory(module);
  }

  /**
   * Calls the module's provideActivity on every use, with no caching, and throws
   * NullPointerException if the module returns null.
   */
  public static MainActivity provideActivity(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
