/*
 * Hands out the WebDetailDataModel built by a WebDetailActivityModule, through either the
 * Provider-style get() or the static provideByWebDetailModel, and rejects a null one.
 */
package com.elririx.feedvideo.di.webdetailactivity;

import com.elririx.feedvideo.data.datamodel.WebDetailDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebDetailActivityModule_ProvideByWebDetailModelFactory implements Factory<WebDetailDataModel> {
  private final WebDetailActivityModule module;

  public WebDetailActivityModule_ProvideByWebDetailModelFactory(WebDetailActivityModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again and this factory caches nothing, so whether the same model
   * comes back depends only on the module's method.
   */
  @Override
  public WebDetailDataModel get() {
    return provideByWebDetailModel(module);
  }

  public static WebDetailActivityModule_ProvideByWebDetailModelFactory create(
      WebDetailActivityModule module) {
    return new WebDetailActivityModule_ProvideByWebDetailModelFactory(module);
  }

  public static WebDetailDataModel provideByWebDetailModel(WebDetailActivityModule module) {
    return Preconditions.checkNotNull(module.provideByWebDetailModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
