/*
 * Supplies the NewsCategoryModel held by a DopamVideoFragmentModule, both as a Factory and through
 * the static provideCategory, which the instance get() delegates to.
 */
package com.elririx.feedvideo.di.webfragment;

import com.elririx.lib.news.models.NewsCategoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DopamVideoFragmentModule_ProvideCategoryFactory implements Factory<NewsCategoryModel> {
  private final DopamVideoFragmentModule module;

  public DopamVideoFragmentModule_ProvideCategoryFactory(DopamVideoFragmentModule module) {
    this.module = module;
  }

  @Override
  public NewsCategoryModel get() {
    return provideCategory(module);
  }

  public static DopamVideoFragmentModule_ProvideCategoryFactory create(
      DopamVideoFragmentModule module) {
    return new DopamVideoFragmentModule_ProvideCategoryFactory(module);
  }

  /**
   * If the module's provideCategory returns null, checkNotNull throws a NullPointerException with
   * this message instead of passing null on.
   */
  public static NewsCategoryModel provideCategory(DopamVideoFragmentModule module) {
    return Preconditions.checkNotNull(module.provideCategory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
