/*
 * Holds the single TextView of fragment_twk_web_source, tvSource, with no view model or observed
 * state. inflate creates the layout, under a parent or detached, and bind wraps a view already
 * inflated from it. Both ask ViewDataBinding for the binding that belongs to that layout id, and
 * that binding fills the field.
 */
package com.elririx.feedvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;

public abstract class FragmentTwkWebSourceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSource;

  /**
   * The subclass supplies the TextView already cast from its bindings array.
   */
  protected FragmentTwkWebSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSource = tvSource;
  }

  @NonNull
  public static FragmentTwkWebSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwkWebSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTwkWebSourceBinding>inflateInternal(inflater, R.layout.fragment_twk_web_source, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTwkWebSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwkWebSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is attached nowhere.
    return ViewDataBinding.<FragmentTwkWebSourceBinding>inflateInternal(inflater, R.layout.fragment_twk_web_source, null, false, component);
  }

  public static FragmentTwkWebSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwkWebSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_twk_web_source layout.
    return (FragmentTwkWebSourceBinding)bind(component, view, R.layout.fragment_twk_web_source);
  }
}
