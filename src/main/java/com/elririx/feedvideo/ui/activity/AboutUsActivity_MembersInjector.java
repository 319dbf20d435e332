/*
 * Sets the viewModel field of an AboutUsActivity through Dagger's MembersInjector contract:
 * injectMembers asks the held provider for a value and hands it to the static injectViewModel.
 */
package com.elririx.feedvideo.ui.activity;

import com.elririx.feedvideo.data.viewmodel.AboutUsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<AboutUsViewModel> viewModelProvider;

  public AboutUsActivity_MembersInjector(Provider<AboutUsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<AboutUsViewModel> viewModelProvider) {
    return new AboutUsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    // The provider is queried on every call, and this class does not cache the result.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AboutUsActivity instance, AboutUsViewModel viewModel) {
    // This is a plain field write, so the field cannot be private to the activity.
    instance.viewModel = viewModel;
  }
}
