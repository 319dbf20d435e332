/*
 * Gives typed, non-null access to the four text fields and the button of the pop_debug layout,
 * plus static factories. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those call the
 * ViewDataBinding base with R.layout.pop_debug, either to inflate a new tree or to wrap an
 * inflated one.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.R;

/**
 * Debug popup: the province, city, IMEI and channel sent with the next KCS request, and a confirm
 * button.
 */
public abstract class PopDebugBinding extends ViewDataBinding {
  @NonNull
  public final EditText edChannel;

  @NonNull
  public final EditText edCity;

  @NonNull
  public final EditText edImei;

  @NonNull
  public final EditText edProvince;

  @NonNull
  public final Button sureBtn;

  protected PopDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edChannel,
      EditText edCity,
      EditText edImei,
      EditText edProvince,
      Button sureBtn) {
    // The base is set up with the root before the fields are assigned. All five views come in
    // already cast, so nothing here checks their types.
    super(_bindingComponent, _root, _localFieldCount);
    this.edChannel = edChannel;
    this.edCity = edCity;
    this.edImei = edImei;
    this.edProvince = edProvince;
    this.sureBtn = sureBtn;
  }

  @NonNull
  public static PopDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root supplies layout parameters even when attachToRoot is false; in that case the caller
    // adds the view itself.
    return ViewDataBinding.<PopDebugBinding>inflateInternal(inflater, R.layout.pop_debug, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the layout_ attributes on the layout's root give no LayoutParams until the
    // view is added to a container.
    return ViewDataBinding.<PopDebugBinding>inflateInternal(inflater, R.layout.pop_debug, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.pop_debug.
   */
  @NonNull
  public static PopDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDebugBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PopDebugBinding)bind(bindingComponent, view, R.layout.pop_debug);
  }
}
