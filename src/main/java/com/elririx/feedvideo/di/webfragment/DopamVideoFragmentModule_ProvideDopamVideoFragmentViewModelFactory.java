/*
 * Produces a DopamVideoFragmentViewModel by resolving the fragment and category providers and
 * handing both to the module's provideDopamVideoFragmentViewModel. The module and providers are
 * set once in the constructor. Each get() repeats the lookups and calls the module again, so
 * nothing is cached here. A null view model is rejected with a NullPointerException.
 */
package com.elririx.feedvideo.di.webfragment;

import com.elririx.feedvideo.data.viewmodel.DopamVideoFragmentViewModel;
import com.elririx.feedvideo.ui.fragment.DopamVideoFragment;
import com.elririx.lib.news.models.NewsCategoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DopamVideoFragmentModule_ProvideDopamVideoFragmentViewModelFactory implements Factory<DopamVideoFragmentViewModel> {
  private final DopamVideoFragmentModule module;

  private final Provider<DopamVideoFragment> fragmentProvider;

  private final Provider<NewsCategoryModel> categoryProvider;

  public DopamVideoFragmentModule_ProvideDopamVideoFragmentViewModelFactory(
      DopamVideoFragmentModule module,
      Provider<DopamVideoFragment> fragmentProvider,
      Provider<NewsCategoryModel> categoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.categoryProvider = categoryProvider;
  }

  @Override
  public DopamVideoFragmentViewModel get() {
    // The fragment is resolved before the category because Java evaluates arguments left to right;
    // if either provider throws, the module's method is never called.
    return provideDopamVideoFragmentViewModel(module, fragmentProvider.get(), categoryProvider.get());
  }

  public static DopamVideoFragmentModule_ProvideDopamVideoFragmentViewModelFactory create(
      DopamVideoFragmentModule module,
      Provider<DopamVideoFragment> fragmentProvider,
      Provider<NewsCategoryModel> categoryProvider) {
    return new DopamVideoFragmentModule_ProvideDopamVideoFragmentViewModelFactory(module, fragmentProvider, categoryProvider);
  }

  /**
   * Static entry point for callers that already hold a fragment and a category and need no
   * providers.
   */
  public static DopamVideoFragmentViewModel provideDopamVideoFragmentViewModel(
      DopamVideoFragmentModule module,
      DopamVideoFragment fragment,
      NewsCategoryModel category) {
    return Preconditions.checkNotNull(module.provideDopamVideoFragmentViewModel(fragment, category), "Cannot return null from a non-@Nullable @Provides method");
  }
}
