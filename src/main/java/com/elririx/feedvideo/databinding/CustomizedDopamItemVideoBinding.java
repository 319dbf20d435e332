/*
 * Declares the view fields and the model slot for the video item layout, along with the static
 * entry points that build or attach its binding. The inflate overloads create the view tree from
 * the layout resource, and the bind overloads wrap a tree that already exists. Either way the
 * result is a concrete subclass that stores a model through setModel and later copies its values
 * into the four public views.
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
 * App layout for a Dopam video item (replaces dopam_item_video): title, cover with duration, and source of model.
 */
public abstract class CustomizedDopamItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivImage;

  @NonNull
  public final android.widget.TextView tvSource;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvVideoLength;

  /**
   * Holds the item last passed to setModel and is null until one is set. getModel hands back this
   * same reference.
   */
  @Bindable
  protected com.elririx.view.component.dopamList.DopamItemModel mModel;

  /**
   * The views arrive already found and cast by the subclass, and this parameter order must match
   * what it passes.
   */
  protected CustomizedDopamItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivImage, android.widget.TextView tvSource, android.widget.TextView tvTitle, android.widget.TextView tvVideoLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvVideoLength = tvVideoLength;
  }

  /**
   * The implementation stores the model and schedules a rebind. With null, the title, length and
   * source text are cleared.
   */
  public abstract void setModel(@Nullable com.elririx.view.component.dopamList.DopamItemModel model);

  @Nullable
  public com.elririx.view.component.dopamList.DopamItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static CustomizedDopamItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizedDopamItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the new view is
    // also added to it.
    return ViewDataBinding.<CustomizedDopamItemVideoBinding>inflateInternal(inflater, R.layout.customized_dopam_item_video, root, attachToRoot, component);
  }

  @NonNull
  public static CustomizedDopamItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizedDopamItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout parameters from the layout file are not
    // applied here.
    return ViewDataBinding.<CustomizedDopamItemVideoBinding>inflateInternal(inflater, R.layout.customized_dopam_item_video, null, false, component);
  }

  public static CustomizedDopamItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomizedDopamItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, otherwise the binding returned for it does not match
    // the cast.
    return (CustomizedDopamItemVideoBinding)bind(component, view, R.layout.customized_dopam_item_video);
  }
}
