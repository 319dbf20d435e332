/*
 * Exposes the TwinklingRefreshLayout root and the VideoWebView of fragment_twk_web as final
 * fields, with no view model or bindable state. The inflate overloads create the layout, under a
 * parent or detached. The bind overloads wrap a view already inflated from it. Each goes through
 * ViewDataBinding's lookup by layout id, and since nothing is bound, the class serves only as a
 * typed holder for the two views.
 */
package com.elririx.feedvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;
import com.elririx.feedvideo.ui.view.VideoWebView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentTwkWebBinding extends ViewDataBinding {
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final VideoWebView webView;

  /**
   * The subclass passes zero local fields, as nothing here is observed.
   */
  protected FragmentTwkWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinklingRefreshLayout refreshLayout, VideoWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentTwkWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwkWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the layout id fixed to fragment_twk_web.
    return ViewDataBinding.<FragmentTwkWebBinding>inflateInternal(inflater, R.layout.fragment_twk_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTwkWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwkWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTwkWebBinding>inflateInternal(inflater, R.layout.fragment_twk_web, null, false, component);
  }

  public static FragmentTwkWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwkWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_twk_web layout.
    return (FragmentTwkWebBinding)bind(component, view, R.layout.fragment_twk_web);
  }
}
