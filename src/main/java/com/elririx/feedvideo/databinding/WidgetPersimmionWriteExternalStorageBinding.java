/*
 * Wraps the widget_persimmion_write_external_storage layout in a ViewDataBinding and publishes its
 * frame, title view and content view as final fields. There is no public constructor, so instances
 * come from the static factories. inflate builds a new tree from the layout, and bind wraps an
 * existing root. Each overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to its counterpart, so the layout id appears in just three
 * places. The class holds no bindable variable, and the three views are all it offers.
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

public abstract class WidgetPersimmionWriteExternalStorageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPermissonToast;

  @NonNull
  public final TextView tvPermissonToastContent;

  @NonNull
  public final TextView tvPermissonToastTitle;

  /**
   * The parameter order is frame, content, title. A subclass that swaps the two text views would
   * expose each under the other's name.
   */
  protected WidgetPersimmionWriteExternalStorageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flPermissonToast, TextView tvPermissonToastContent,
      TextView tvPermissonToastTitle) {
    // _localFieldCount reserves that many observable slots in the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPermissonToast = flPermissonToast;
    this.tvPermissonToastContent = tvPermissonToastContent;
    this.tvPermissonToastTitle = tvPermissonToastTitle;
  }

  @NonNull
  public static WidgetPersimmionWriteExternalStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPersimmionWriteExternalStorageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing true for attachToRoot adds the new tree to root. Passing false uses root only for
    // layout parameters.
    return ViewDataBinding.<WidgetPersimmionWriteExternalStorageBinding>inflateInternal(inflater, R.layout.widget_persimmion_write_external_storage, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPersimmionWriteExternalStorageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPersimmionWriteExternalStorageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated tree stays detached and has no parent layout parameters.
    return ViewDataBinding.<WidgetPersimmionWriteExternalStorageBinding>inflateInternal(inflater, R.layout.widget_persimmion_write_external_storage, null, false, component);
  }

  public static WidgetPersimmionWriteExternalStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPersimmionWriteExternalStorageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type. The view passed in should be the root of
    // widget_persimmion_write_external_storage, because that is the layout id requested.
    return (WidgetPersimmionWriteExternalStorageBinding)bind(component, view, R.layout.widget_persimmion_write_external_storage);
  }
}
