/*
 * Exposes the share popup's three TextViews and holds one ShareViewModel for the layout's click
 * expressions. The static factories inflate R.layout.pop_share or wrap an existing view with bind.
 * Callers then pass the model to setShareViewModel, which the concrete subclass implements to
 * observe it and rebind all three clicks. The getter returns whatever model was last set.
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
 * Binding for the share popup; its rows call shareWX, shareWXFriends and copyUrl on shareViewModel.
 */
public abstract class PopShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCopyUrl;

  @NonNull
  public final android.widget.TextView tvShareWx;

  @NonNull
  public final android.widget.TextView tvShareWxFriends;

  /**
   * Written only by the subclass's setter. It is null until that setter runs, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected com.elririx.feedvideo.data.viewmodel.ShareViewModel mShareViewModel;

  /**
   * The subclass passes 1 as the local field count, reserving slot 0 for the observed share model.
   * The views arrive in alphabetical order, not layout order.
   */
  protected PopShareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCopyUrl, android.widget.TextView tvShareWx, android.widget.TextView tvShareWxFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopyUrl = tvCopyUrl;
    this.tvShareWx = tvShareWx;
    this.tvShareWxFriends = tvShareWxFriends;
  }

  /**
   * The implementation stores the model, registers it for change callbacks and schedules a rebind.
   * With null, all three rows end up with no click listener after the next pass.
   */
  public abstract void setShareViewModel(@Nullable com.elririx.feedvideo.data.viewmodel.ShareViewModel shareViewModel);

  @Nullable
  public com.elririx.feedvideo.data.viewmodel.ShareViewModel getShareViewModel() {
    return mShareViewModel;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the popup content is added to root. Otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopShareBinding>inflateInternal(inflater, R.layout.pop_share, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the popup content is built detached, as a popup window
    // expects.
    return ViewDataBinding.<PopShareBinding>inflateInternal(inflater, R.layout.pop_share, null, false, component);
  }

  public static PopShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from pop_share.
    return (PopShareBinding)bind(component, view, R.layout.pop_share);
  }
}
