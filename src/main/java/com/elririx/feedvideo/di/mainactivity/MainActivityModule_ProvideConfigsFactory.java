/*
 * Exposes the NewsProviderModel configuration held by a MainActivityModule as a Dagger Factory,
 * the source of the configs argument for the main view model.
 */
package com.elririx.feedvideo.di.mainactivity;

import com.elririx.lib.news.models.NewsProviderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideConfigsFactory implements Factory<NewsProviderModel> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideConfigsFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public NewsProviderModel get() {
    return provideConfigs(module);
  }

  public static MainActivityModule_ProvideConfigsFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideConfigsFactory(module);
  }

  /**
   * Calls the module's provideConfigs each time it is used, with no caching, and throws
   * NullPointerException if the module returns null.
   */
  public static NewsProviderModel provideConfigs(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideConfigs(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
