/*
 * Creates a WebFragmentViewModel for a WebViewFragment and its NewsCategoryModel, both fetched
 * from providers when get() runs. The module and providers are fixed at construction, either by
 * the constructor or by create. get() resolves the fragment, then the category, and passes them to
 * the module's provideByWebViewViewModel. A null result raises a NullPointerException rather than
 * reaching the consumer.
 */
package com.elririx.feedvideo.di.webfragment;

import com.elririx.feedvideo.data.viewmodel.WebFragmentViewModel;
import com.elririx.feedvideo.ui.fragment.WebViewFragment;
import com.elririx.lib.news.models.NewsCategoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebFragmentModule_ProvideByWebViewViewModelFactory implements Factory<WebFragmentViewModel> {
  private final WebFragmentModule module;

  /**
   * Providers, not instances, are stored so the fragment and category are resolved at each get(),
   * not when the factory is built.
   */
  private final Provider<WebViewFragment> fragmentProvider;

  private final Provider<NewsCategoryModel> categoryProvider;

  public WebFragmentModule_ProvideByWebViewViewModelFactory(
      WebFragmentModule module,
      Provider<WebViewFragment> fragmentProvider,
      Provider<NewsCategoryModel> categoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.categoryProvider = categoryProvider;
  }

  @Override
  public WebFragmentViewModel get() {
    return provideByWebViewViewModel(module, fragmentProvider.get(), categoryProvider.get());
  }

  public static WebFragmentModule_ProvideByWebViewViewModelFactory create(
      WebFragmentModule module,
      Provider<WebViewFragment> fragmentProvider,
      Provider<NewsCategoryModel> categoryProvider) {
    return new WebFragmentModule_ProvideByWebViewViewModelFactory(module, fragmentProvider, categoryProvider);
  }

  /**
   * Usable directly when the fragment and category are already in hand.
   */
  public static WebFragmentViewModel provideByWebViewViewModel(
      WebFragmentModule module,
      WebViewFragment fragment,
      NewsCategoryModel category) {
    return Preconditions.checkNotNull(module.provideByWebViewViewModel(fragment, category), "Cannot return null from a non-@Nullable @Provides method");
  }
}
