/*
 * Declares the binding for the video detail container layout: one public rootLayout view, handed
 * in by a subclass constructor, and static factories that inflate that layout or bind an existing
 * view to it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_video_web_detail_container, and both bind overloads go through bind with the
 * same layout id and cast the result to this type.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.R;

/**
 * Video detail container: a black LinearLayout the web view is added to. The toolbar comes from
 * widget_web_toolbar, which the activity lays over the page.
 */
public abstract class ActivityVideoWebDetailContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  protected ActivityVideoWebDetailContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    // _localFieldCount tells the base class how many observable fields it must keep listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityVideoWebDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent held by DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoWebDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityVideoWebDetailContainerBinding>inflateInternal(inflater, R.layout.activity_video_web_detail_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVideoWebDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoWebDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and attachToRoot false, so the returned root is detached and gets no layout
    // params from a container.
    return ViewDataBinding.<ActivityVideoWebDetailContainerBinding>inflateInternal(inflater, R.layout.activity_video_web_detail_container, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.activity_video_web_detail_container.
   */
  @NonNull
  public static ActivityVideoWebDetailContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoWebDetailContainerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind looks up the implementation for this layout id, so the cast holds only for a view
    // inflated from this layout.
    return (ActivityVideoWebDetailContainerBinding)bind(bindingComponent, view, R.layout.activity_video_web_detail_container);
  }
}
