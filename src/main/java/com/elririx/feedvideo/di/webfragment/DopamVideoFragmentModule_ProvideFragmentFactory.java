/*
 * Supplies the DopamVideoFragment that a DopamVideoFragmentModule returns, via the Factory get()
 * or the static provideFragment, and fails fast on null.
 */
package com.elririx.feedvideo.di.webfragment;

import com.elririx.feedvideo.ui.fragment.DopamVideoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DopamVideoFragmentModule_ProvideFragmentFactory implements Factory<DopamVideoFragment> {
  private final DopamVideoFragmentModule module;

  public DopamVideoFragmentModule_ProvideFragmentFactory(DopamVideoFragmentModule module) {
    this.module = module;
  }

  @Override
  public DopamVideoFragment get() {
    return provideFragment(module);
  }

  public static DopamVideoFragmentModule_ProvideFragmentFactory create(
      DopamVideoFragmentModule module) {
    return new DopamVideoFragmentModule_ProvideFragmentFactory(module);
  }

  /**
   * Each call asks the module anew; a null result throws a NullPointerException with the message
   * below, so consumers never receive a null fragment.
   */
  public static DopamVideoFragment provideFragment(DopamVideoFragmentModule module) {
    return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
