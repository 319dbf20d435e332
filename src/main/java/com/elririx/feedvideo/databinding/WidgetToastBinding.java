/*
 * Declares the binding for the toast layout, holding its single message TextView and a bindable
 * message string. setMsg is left to the concrete subclass that pushes the value into the view. The
 * static inflate and bind overloads all end in the framework's inflateInternal or bind with the
 * widget_toast layout, supplying the default binding component when none is given.
 */
package com.elririx.feedvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;

public abstract class WidgetToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToast;

  /**
   * Read by getMsg and written by subclasses in setMsg, so it holds the last message set, which
   * may be null.
   */
  @Bindable
  protected String mMsg;

  protected WidgetToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToast = tvToast;
  }

  public abstract void setMsg(@Nullable String msg);

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  @NonNull
  public static WidgetToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetToastBinding>inflateInternal(inflater, R.layout.widget_toast, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetToastBinding>inflateInternal(inflater, R.layout.widget_toast, null, false, component);
  }

  public static WidgetToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from widget_toast.
    return (WidgetToastBinding)bind(component, view, R.layout.widget_toast);
  }
}
