/*
 * Declares the binding for the video info row, exposing the source, comment and date TextViews and
 * a bindable DopamVideoModel. setModel is left to the concrete subclass that formats the model
 * into those views. The static inflate and bind overloads all end in the framework's
 * inflateInternal or bind with the widget_video_info_group layout, supplying the default binding
 * component when none is given.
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
import com.elririx.feedvideo.data.datamodel.DopamVideoModel;

public abstract class WidgetVideoInfoGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView source;

  /**
   * Read by getModel and written by subclasses in setModel, so it holds the last model set, which
   * may be null.
   */
  @Bindable
  protected DopamVideoModel mModel;

  protected WidgetVideoInfoGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView datetime, TextView source) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.datetime = datetime;
    this.source = source;
  }

  public abstract void setModel(@Nullable DopamVideoModel model);

  @Nullable
  public DopamVideoModel getModel() {
    return mModel;
  }

  @NonNull
  public static WidgetVideoInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetVideoInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetVideoInfoGroupBinding>inflateInternal(inflater, R.layout.widget_video_info_group, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetVideoInfoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetVideoInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetVideoInfoGroupBinding>inflateInternal(inflater, R.layout.widget_video_info_group, null, false, component);
  }

  public static WidgetVideoInfoGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetVideoInfoGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from widget_video_info_group.
    return (WidgetVideoInfoGroupBinding)bind(component, view, R.layout.widget_video_info_group);
  }
}
