/*
 * Wraps the widget_persimmion_read_phone_state layout as a ViewDataBinding and exposes its frame
 * and two text views as final fields. Every instance comes from one of the static factories. The
 * inflate overloads build a new view tree from the layout, and bind attaches to a tree that
 * already exists. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the matching overload that takes one, so
 * there are only two places where the work happens. No bindable variable is declared.
 */
package com.elririx.feedvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;

public abstract class WidgetPersimmionReadPhoneStateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPermissonToast;

  @NonNull
  public final TextView tvPermissonToastContent;

  @NonNull
  public final TextView tvPermissonToastTitle;

  /**
   * The content view comes before the title view in this parameter list, so a subclass must pass
   * its views in that order.
   */
  protected WidgetPersimmionReadPhoneStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flPermissonToast, TextView tvPermissonToastContent,
      TextView tvPermissonToastTitle) {
    // _localFieldCount is the number of observable slots the subclass asks the base class to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPermissonToast = flPermissonToast;
    this.tvPermissonToastContent = tvPermissonToastContent;
    this.tvPermissonToastTitle = tvPermissonToastTitle;
  }

  @NonNull
  public static WidgetPersimmionReadPhoneStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPersimmionReadPhoneStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. With attachToRoot true the inflated tree is added to root, and
    // with false root only supplies layout parameters.
    return ViewDataBinding.<WidgetPersimmionReadPhoneStateBinding>inflateInternal(inflater, R.layout.widget_persimmion_read_phone_state, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPersimmionReadPhoneStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPersimmionReadPhoneStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attach leaves the inflated tree without a parent and without
    // parent layout parameters.
    return ViewDataBinding.<WidgetPersimmionReadPhoneStateBinding>inflateInternal(inflater, R.layout.widget_persimmion_read_phone_state, null, false, component);
  }

  public static WidgetPersimmionReadPhoneStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPersimmionReadPhoneStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is of this type, so view should
    // be the root of widget_persimmion_read_phone_state.
    return (WidgetPersimmionReadPhoneStateBinding)bind(component, view, R.layout.widget_persimmion_read_phone_state);
  }
}
