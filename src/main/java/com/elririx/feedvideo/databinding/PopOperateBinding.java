/*
 * Exposes the operate menu's share TextView and holds one WebDetailMenuViewModel for the layout's
 * click expression. The static factories inflate R.layout.pop_operate or wrap an existing view.
 * Callers then pass the model to setWebDetailMenuViewModel, which the concrete subclass implements
 * to observe it and rebind the share click. The getter returns whatever was last set.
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
 * Binding for the operate menu; its share row calls webDetailMenuViewModel.showSharePop.
 */
public abstract class PopOperateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvShare;

  /**
   * Written only by the subclass's setter. It is null until that setter runs, and the getter
   * returns it as is.
   */
  @Bindable
  protected com.elririx.feedvideo.data.viewmodel.WebDetailMenuViewModel mWebDetailMenuViewModel;

  /**
   * The subclass passes 1 as the local field count, which reserves local field slot 0 for the
   * observed view model.
   */
  protected PopOperateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShare = tvShare;
  }

  /**
   * The implementation stores the model, registers it for change callbacks and schedules a rebind.
   * Passing null leaves the share row with no click listener after the next rebind.
   */
  public abstract void setWebDetailMenuViewModel(@Nullable com.elririx.feedvideo.data.viewmodel.WebDetailMenuViewModel webDetailMenuViewModel);

  @Nullable
  public com.elririx.feedvideo.data.viewmodel.WebDetailMenuViewModel getWebDetailMenuViewModel() {
    return mWebDetailMenuViewModel;
  }

  @NonNull
  public static PopOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the menu view is added to root. Otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopOperateBinding>inflateInternal(inflater, R.layout.pop_operate, root, attachToRoot, component);
  }

  @NonNull
  public static PopOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopOperateBinding>inflateInternal(inflater, R.layout.pop_operate, null, false, component);
  }

  public static PopOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from pop_operate.
    return (PopOperateBinding)bind(component, view, R.layout.pop_operate);
  }
}
