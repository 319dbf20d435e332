/*
 * Gives typed access to the toast_back_press layout: a TextView field plus a bindable msg string,
 * and static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.toast_back_press, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). setMsg is abstract, so the concrete
 * subclass stores the value and pushes it into tvMsg, while getMsg only reads the stored field.
 */
package com.elririx.feedvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;

/**
 * Binding for the press-back-again toast; tvMsg shows msg.
 */
public abstract class ToastBackPressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMsg;

  /**
   * Written only by the subclass's setMsg; getMsg returns it as is, so it is null until a message
   * is set.
   */
  @Bindable
  protected java.lang.String mMsg;

  protected ToastBackPressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
  }

  public abstract void setMsg(@Nullable java.lang.String msg);

  @Nullable
  public java.lang.String getMsg() {
    return mMsg;
  }

  @NonNull
  public static ToastBackPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params, and the view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastBackPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastBackPressBinding>inflateInternal(inflater, R.layout.toast_back_press, root, attachToRoot, component);
  }

  @NonNull
  public static ToastBackPressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached, as MainActivity needs when it hands the root
    // to a Toast.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastBackPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToastBackPressBinding>inflateInternal(inflater, R.layout.toast_back_press, null, false, component);
  }

  public static ToastBackPressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastBackPressBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view tree of this layout onto a binding instead of inflating a new
    // one.
    return (ToastBackPressBinding)bind(component, view, R.layout.toast_back_press);
  }
}
