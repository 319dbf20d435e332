/*
 * Supplies a DebugViewModel to Dagger by handing a DebugActivity, read from a Provider, to the
 * module's provideDebugViewModel method. get() resolves the activity and delegates to the static
 * helper, which the app component also calls directly. The helper throws NullPointerException if
 * the module returns null.
 */
package com.elririx.feedvideo.di.debugactivity;

import com.elririx.feedvideo.data.viewmodel.DebugViewModel;
import com.elririx.feedvideo.ui.activity.DebugActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugActivityModule_ProvideDebugViewModelFactory implements Factory<DebugViewModel> {
  private final DebugActivityModule module;

  private final Provider<DebugActivity> activityProvider;

  public DebugActivityModule_ProvideDebugViewModelFactory(DebugActivityModule module,
      Provider<DebugActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DebugViewModel get() {
    // The Provider is queried on every call, so nothing here is cached and each get() asks the
    // module for a new view model.
    return provideDebugViewModel(module, activityProvider.get());
  }

  public static DebugActivityModule_ProvideDebugViewModelFactory create(DebugActivityModule module,
      Provider<DebugActivity> activityProvider) {
    return new DebugActivityModule_ProvideDebugViewModelFactory(module, activityProvider);
  }

  public static DebugViewModel provideDebugViewModel(DebugActivityModule instance,
      DebugActivity activity) {
    return Preconditions.checkNotNull(instance.provideDebugViewModel(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
