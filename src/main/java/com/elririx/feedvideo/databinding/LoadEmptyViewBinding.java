/*
 * Exposes the empty-state layout's image and message text as public fields. The static factories
 * either inflate R.layout.load_empty_view or wrap an existing view with bind. Overloads without a
 * component pass DataBindingUtil's default component.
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

/**
 * Binding for the empty state shown when there is nothing to list.
 */
public abstract class LoadEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEmpty;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * The subclass passes the two views, already cast, from its bindings array, and 0 as the local
   * field count.
   */
  protected LoadEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivEmpty, android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static LoadEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the empty view is added to root. Otherwise root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadEmptyViewBinding>inflateInternal(inflater, R.layout.load_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoadEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the empty view is built detached.
    return ViewDataBinding.<LoadEmptyViewBinding>inflateInternal(inflater, R.layout.load_empty_view, null, false, component);
  }

  public static LoadEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from load_empty_view.
    return (LoadEmptyViewBinding)bind(component, view, R.layout.load_empty_view);
  }
}
