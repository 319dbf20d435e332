/*
 * Builds a MainViewModel from a MainActivityModule using two inputs, the MainActivity and its
 * NewsProviderModel configuration, each read from its own Provider. get() resolves the activity
 * first and then the configs, since Java evaluates arguments left to right, and hands both to the
 * static helper. The helper calls the module and throws NullPointerException if the module returns
 * null.
 */
package com.elririx.feedvideo.di.mainactivity;

import com.elririx.feedvideo.data.viewmodel.MainViewModel;
import com.elririx.feedvideo.ui.activity.MainActivity;
import com.elririx.lib.news.models.NewsProviderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainViewModelFactory implements Factory<MainViewModel> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<NewsProviderModel> configsProvider;

  public MainActivityModule_ProvideMainViewModelFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider, Provider<NewsProviderModel> configsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.configsProvider = configsProvider;
  }

  @Override
  public MainViewModel get() {
    return provideMainViewModel(module, activityProvider.get(), configsProvider.get());
  }

  public static MainActivityModule_ProvideMainViewModelFactory create(MainActivityModule module,
      Provider<MainActivity> activityProvider, Provider<NewsProviderModel> configsProvider) {
    return new MainActivityModule_ProvideMainViewModelFactory(module, activityProvider, configsProvider);
  }

  public static MainViewModel provideMainViewModel(MainActivityModule instance,
      MainActivity activity, NewsProviderModel configs) {
    // The app component calls this helper directly with values from the activity and configs
    // factories, so the Provider fields are used only through get().
    return Preconditions.checkNotNull(instance.provideMainViewModel(activity, configs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
