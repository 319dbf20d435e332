/*
 * Supplies the NewsCategoryModel that a WebFragmentModule returns, through get() or through the
 * static provideCategory, which get() calls.
 */
package com.elririx.feedvideo.di.webfragment;

import com.elririx.lib.news.models.NewsCategoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebFragmentModule_ProvideCategoryFactory implements Factory<NewsCategoryModel> {
  private final WebFragmentModule module;

  public WebFragmentModule_ProvideCategoryFactory(WebFragmentModule module) {
    this.module = module;
  }

  @Override
  public NewsCategoryModel get() {
    return provideCategory(module);
  }

  public static WebFragmentModule_ProvideCategoryFactory create(WebFragmentModule module) {
    return new WebFragmentModule_ProvideCategoryFactory(module);
  }

  /**
   * A null category from the module triggers checkNotNull's NullPointerException with this
   * message; each call reaches the module again.
   */
  public static NewsCategoryModel provideCategory(WebFragmentModule module) {
    return Preconditions.checkNotNull(module.provideCategory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
