/*
 * Supplies the WebDetailActivity held by a WebDetailActivityModule and refuses a null result. Both
 * get() and the static provideActivity end in the module's provideActivity, so a caller holding
 * only a module can skip building a factory.
 */
package com.elririx.feedvideo.di.webdetailactivity;

import com.elririx.feedvideo.ui.activity.WebDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebDetailActivityModule_ProvideActivityFactory implements Factory<WebDetailActivity> {
  private final WebDetailActivityModule module;

  public WebDetailActivityModule_ProvideActivityFactory(WebDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public WebDetailActivity get() {
    return provideActivity(module);
  }

  public static WebDetailActivityModule_ProvideActivityFactory create(WebDetailActivityModule module) {
    return new WebDetailActivityModule_ProvideActivityFactory(module);
  }

  /**
   * If the module's provideActivity returns null, Preconditions.checkNotNull throws a
   * NullPointerException with this message instead of passing null on.
   */
  public static WebDetailActivity provideActivity(WebDetailActivityModule module) {
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
