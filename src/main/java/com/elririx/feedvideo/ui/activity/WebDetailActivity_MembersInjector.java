/*
 * Fills the viewModel field of an existing WebDetailActivity from a WebDetailViewModel provider.
 * injectMembers draws one view model per call and hands it to injectViewModel, which assigns the
 * field.
 */
package com.elririx.feedvideo.ui.activity;

import com.elririx.feedvideo.data.viewmodel.WebDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebDetailActivity_MembersInjector implements MembersInjector<WebDetailActivity> {
  private final Provider<WebDetailViewModel> viewModelProvider;

  public WebDetailActivity_MembersInjector(Provider<WebDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WebDetailActivity> create(
      Provider<WebDetailViewModel> viewModelProvider) {
    return new WebDetailActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(WebDetailActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      WebDetailActivity instance, WebDetailViewModel viewModel) {
    // This is a direct field write, so viewModel cannot be private and must be visible within this
    // package; a second injection replaces the earlier value.
    instance.viewModel = viewModel;
  }
}
