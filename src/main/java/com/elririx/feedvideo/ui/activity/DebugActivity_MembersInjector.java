/*
 * Fills the viewModel field of a DebugActivity for Dagger: create or the constructor stores a
 * DebugViewModel provider, and injectMembers pulls one value from it and passes it to the static
 * injectViewModel.
 */
package com.elririx.feedvideo.ui.activity;

import com.elririx.feedvideo.data.viewmodel.DebugViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  private final Provider<DebugViewModel> viewModelProvider;

  public DebugActivity_MembersInjector(Provider<DebugViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DebugActivity> create(Provider<DebugViewModel> viewModelProvider) {
    return new DebugActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DebugActivity instance) {
    // Nothing is cached here, so each call asks the provider again.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DebugActivity instance, DebugViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
