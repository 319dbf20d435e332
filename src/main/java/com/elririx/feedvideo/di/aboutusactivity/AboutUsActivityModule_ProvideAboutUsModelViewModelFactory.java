/*
 * Supplies an AboutUsViewModel to Dagger by passing an AboutUsActivity, fetched from a Provider,
 * to the module's provideAboutUsModelViewModel method. get() resolves the activity and delegates
 * to the static helper, which the app component also calls directly with an activity already in
 * hand. The helper throws NullPointerException if the module returns a null view model.
 */
package com.elririx.feedvideo.di.aboutusactivity;

import com.elririx.feedvideo.data.viewmodel.AboutUsViewModel;
import com.elririx.feedvideo.ui.activity.AboutUsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutUsActivityModule_ProvideAboutUsModelViewModelFactory implements Factory<AboutUsViewModel> {
  private final AboutUsActivityModule module;

  private final Provider<AboutUsActivity> activityProvider;

  public AboutUsActivityModule_ProvideAboutUsModelViewModelFactory(
      AboutUsActivityModule module, Provider<AboutUsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AboutUsViewModel get() {
    // The activity is looked up on every get(), and nothing is cached, so each call can yield a
    // new view model.
    return provideAboutUsModelViewModel(module, activityProvider.get());
  }

  public static AboutUsActivityModule_ProvideAboutUsModelViewModelFactory create(
      AboutUsActivityModule module, Provider<AboutUsActivity> activityProvider) {
    return new AboutUsActivityModule_ProvideAboutUsModelViewModelFactory(module, activityProvider);
  }

  public static AboutUsViewModel provideAboutUsModelViewModel(AboutUsActivityModule instance,
      AboutUsActivity activity) {
    return Preconditions.checkNotNull(instance.provideAboutUsModelViewModel(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
