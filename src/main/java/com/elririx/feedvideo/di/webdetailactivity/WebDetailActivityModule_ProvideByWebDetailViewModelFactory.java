/*
 * Builds a WebDetailViewModel from the module, drawing its two inputs, the activity and the data
 * model, from providers when a view model is requested. The module and both providers are fixed at
 * construction. Each get() resolves both providers, then passes the results to the module's
 * provideByWebDetailViewModel, whose result must not be null.
 */
package com.elririx.feedvideo.di.webdetailactivity;

import com.elririx.feedvideo.data.datamodel.WebDetailDataModel;
import com.elririx.feedvideo.data.viewmodel.WebDetailViewModel;
import com.elririx.feedvideo.ui.activity.WebDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebDetailActivityModule_ProvideByWebDetailViewModelFactory implements Factory<WebDetailViewModel> {
  private final WebDetailActivityModule module;

  /**
   * Held as a Provider, not an instance, so the activity is looked up only when a view model is
   * requested.
   */
  private final Provider<WebDetailActivity> activityProvider;

  private final Provider<WebDetailDataModel> modelProvider;

  public WebDetailActivityModule_ProvideByWebDetailViewModelFactory(
      WebDetailActivityModule module,
      Provider<WebDetailActivity> activityProvider,
      Provider<WebDetailDataModel> modelProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebDetailViewModel get() {
    // Java evaluates arguments left to right, so the activity provider is read before the model
    // provider; a provider that throws stops the call before the module is reached.
    return provideByWebDetailViewModel(module, activityProvider.get(), modelProvider.get());
  }

  public static WebDetailActivityModule_ProvideByWebDetailViewModelFactory create(
      WebDetailActivityModule module,
      Provider<WebDetailActivity> activityProvider,
      Provider<WebDetailDataModel> modelProvider) {
    return new WebDetailActivityModule_ProvideByWebDetailViewModelFactory(module, activityProvider, modelProvider);
  }

  public static WebDetailViewModel provideByWebDetailViewModel(
      WebDetailActivityModule module,
      WebDetailActivity activity,
      WebDetailDataModel model) {
    return Preconditions.checkNotNull(module.provideByWebDetailViewModel(activity, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
