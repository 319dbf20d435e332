/*
 * Abstract binding for widget_toast that holds its text view and a bindable msg string. The
 * subclass supplies setMsg and copies the string into the view on each binding pass. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or the base bind with this
 * layout id. The undeprecated ones add DataBindingUtil's default component.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.R;

/**
 * Toast view showing msg.
 */
public abstract class WidgetToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToast;

  /**
   * Null until setMsg runs; getMsg returns it unchanged.
   */
  @Bindable
  protected String mMsg;

  /**
   * The subclass passes 0, since msg is a plain String with nothing to observe.
   */
  protected WidgetToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToast = tvToast;
  }

  /**
   * The view text changes only when the scheduled rebind runs, not inside this call.
   */
  public abstract void setMsg(@Nullable String msg);

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  @NonNull
  public static WidgetToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot only has an effect when it is not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetToastBinding>inflateInternal(inflater, R.layout.widget_toast, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WidgetToastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated toast view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetToastBinding>inflateInternal(inflater, R.layout.widget_toast, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.widget_toast.
   */
  @NonNull
  public static WidgetToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetToastBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the base bind's result for this view and layout id, typed as this class.
    return (WidgetToastBinding)bind(bindingComponent, view, R.layout.widget_toast);
  }
}
