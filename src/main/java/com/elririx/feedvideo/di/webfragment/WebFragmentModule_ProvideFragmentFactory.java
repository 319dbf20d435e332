/*
 * Supplies the WebViewFragment held by a WebFragmentModule as a Factory, with get() forwarding to
 * the static provideFragment.
 */
package com.elririx.feedvideo.di.webfragment;

import com.elririx.feedvideo.ui.fragment.WebViewFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebFragmentModule_ProvideFragmentFactory implements Factory<WebViewFragment> {
  private final WebFragmentModule module;

  public WebFragmentModule_ProvideFragmentFactory(WebFragmentModule module) {
    this.module = module;
  }

  @Override
  public WebViewFragment get() {
    return provideFragment(module);
  }

  public static WebFragmentModule_ProvideFragmentFactory create(WebFragmentModule module) {
    return new WebFragmentModule_ProvideFragmentFactory(module);
  }

  /**
   * The module is asked on every call, with no caching here; a null fragment throws a
   * NullPointerException carrying the message below.
   */
  public static WebViewFragment provideFragment(WebFragmentModule module) {
    return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
