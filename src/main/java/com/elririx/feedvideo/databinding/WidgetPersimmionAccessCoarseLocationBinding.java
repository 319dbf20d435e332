/*
 * Gives typed access to the widget_persimmion_access_coarse_location layout, a location-permission
 * notice with a FrameLayout, a title TextView and a content TextView. There are no bindable
 * variables, so the fields are only fixed handles to views. The static inflate overloads all end
 * in ViewDataBinding.inflateInternal with that layout id, and those without a component pass
 * DataBindingUtil.getDefaultComponent(); bind maps an already inflated view tree of the layout.
 * MainActivity shows the same layout by id through QuickPopupBuilder while the permission request
 * runs.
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
 * Binding for the location-permission toast layout; no variables.
 */
public abstract class WidgetPersimmionAccessCoarseLocationBinding extends ViewDataBinding {
  /**
   * Container of the notice, distinct from the layout's root FrameLayout, which the subclass keeps
   * separately.
   */
  @NonNull
  public final android.widget.FrameLayout flPermissonToast;

  @NonNull
  public final android.widget.TextView tvPermissonToastContent;

  @NonNull
  public final android.widget.TextView tvPermissonToastTitle;

  /**
   * The parameter order is container, content, title; the subclass passes its mapped views in that
   * order, not in layout order.
   */
  protected WidgetPersimmionAccessCoarseLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flPermissonToast, android.widget.TextView tvPermissonToastContent, android.widget.TextView tvPermissonToastTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPermissonToast = flPermissonToast;
    this.tvPermissonToastContent = tvPermissonToastContent;
    this.tvPermissonToastTitle = tvPermissonToastTitle;
  }

  @NonNull
  public static WidgetPersimmionAccessCoarseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and the view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPersimmionAccessCoarseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetPersimmionAccessCoarseLocationBinding>inflateInternal(inflater, R.layout.widget_persimmion_access_coarse_location, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPersimmionAccessCoarseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPersimmionAccessCoarseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetPersimmionAccessCoarseLocationBinding>inflateInternal(inflater, R.layout.widget_persimmion_access_coarse_location, null, false, component);
  }

  public static WidgetPersimmionAccessCoarseLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPersimmionAccessCoarseLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetPersimmionAccessCoarseLocationBinding)bind(component, view, R.layout.widget_persimmion_access_coarse_location);
  }
}
