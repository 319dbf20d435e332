/*
 * Exposes the AboutUsActivity held by an AboutUsActivityModule as a Dagger Factory, so it can feed
 * bindings such as the about-us view model factory.
 */
package com.elririx.feedvideo.di.aboutusactivity;

import com.elririx.feedvideo.ui.activity.AboutUsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsActivityModule_ProvideActivityFactory implements Factory<AboutUsActivity> {
  private final AboutUsActivityModule module;

  public AboutUsActivityModule_ProvideActivityFactory(AboutUsActivityModule module) {
    this.module = module;
  }

  @Override
  public AboutUsActivity get() {
    return provideActivity(module);
  }

  public static AboutUsActivityModule_ProvideActivityFactory create(AboutUsActivityModule module) {
    return new AboutUsActivityModule_ProvideActivityFactory(module);
  }

  /**
   * Asks the module for its activity on every call and throws NullPointerException with the
   * message below if the module returns null.
   */
  public static AboutUsActivity provideActivity(AboutUsActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
