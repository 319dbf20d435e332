/*
 * Exposes the DebugActivity held by a DebugActivityModule as a Dagger Factory, so it can feed
 * bindings such as the debug view model factory.
 */
package com.elririx.feedvideo.di.debugactivity;

import com.elririx.feedvideo.ui.activity.DebugActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DebugActivityModule_ProvideActivityFactory implements Factory<DebugActivity> {
  private final DebugActivityModule module;

  public DebugActivityModule_ProvideActivityFactory(DebugActivityModule module) {
    this.module = module;
  }

  @Override
  public DebugActivity get() {
    return provideActivity(module);
  }

  public static DebugActivityModule_ProvideActivityFactory create(DebugActivityModule module) {
    return new DebugActivityModule_ProvideActivityFactory(module);
  }

  /**
   * Asks the module for its activity each time, with no caching, and throws NullPointerException
   * with the message below if the module returns null.
   */
  public static DebugActivity provideActivity(DebugActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
