/*
 * Wraps the widget_refresh_header_video layout as a ViewDataBinding that exposes two image views
 * and a bindable RefreshHeaderView.ViewModel held in mViewModel. The setter is abstract; the
 * getter only returns the stored reference. Instances are created by the static factories, where
 * inflate creates a new tree and bind wraps an existing root. Each overload without a component
 * argument uses DataBindingUtil.getDefaultComponent() and forwards to the variant that accepts
 * one.
 */
package com.elririx.feedvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;
import com.elririx.feedvideo.ui.view.RefreshHeaderView;

public abstract class WidgetRefreshHeaderVideoBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel assigns this field. It stays null until that setter runs.
   */
  @Bindable
  protected RefreshHeaderView.ViewModel mViewModel;

  @NonNull
  public final AppCompatImageView refreshIcon;

  @NonNull
  public final AppCompatImageView refreshingIcon;

  /**
   * Views arrive as refreshIcon first, then refreshingIcon.
   */
  protected WidgetRefreshHeaderVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView refreshIcon, AppCompatImageView refreshingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshIcon = refreshIcon;
    this.refreshingIcon = refreshingIcon;
  }

  /**
   * The implementation in this document stores the model, starts observing it, and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable RefreshHeaderView.ViewModel viewModel);

  @Nullable
  public RefreshHeaderView.ViewModel getViewModel() {
    // Returns whatever was last set, which may be null.
    return mViewModel;
  }

  @NonNull
  public static WidgetRefreshHeaderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRefreshHeaderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed. attachToRoot decides whether the new tree is added to root or
    // whether root only supplies layout parameters.
    return ViewDataBinding.<WidgetRefreshHeaderVideoBinding>inflateInternal(inflater, R.layout.widget_refresh_header_video, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetRefreshHeaderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRefreshHeaderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<WidgetRefreshHeaderVideoBinding>inflateInternal(inflater, R.layout.widget_refresh_header_video, null, false, component);
  }

  public static WidgetRefreshHeaderVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetRefreshHeaderVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a binding for widget_refresh_header_video, so the view should be that
    // layout's root.
    return (WidgetRefreshHeaderVideoBinding)bind(component, view, R.layout.widget_refresh_header_video);
  }
}
