/*
 * Declares the typed view fields and the model slot for the video list item, plus the static entry
 * points that create a binding or attach one to existing views. inflate builds the view tree from
 * the layout resource and returns its binding, while bind wraps a view tree that already exists.
 * In both cases the returned object is a concrete subclass that implements setModel. Callers keep
 * the returned binding, hand it a model and reach the views through the public fields.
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
 * App layout for a Baidu CPU video item: title, thumbnail, author, time and play count of model.
 */
public abstract class CustomizedBaiduCpuListitemNewsVideoThumbBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it points at the same view for
   * the binding's whole life.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivThumb;

  @NonNull
  public final android.widget.TextView tvAuthor;

  @NonNull
  public final android.widget.TextView tvPlayCounts;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUpdateTime;

  /**
   * Holds the item last passed to setModel and stays null until then; getModel returns it
   * unchanged.
   */
  @Bindable
  protected com.elririx.baidu.data.model.BaiDuCpuModel mModel;

  /**
   * Subclasses pass in views they already found in the inflated tree, in this parameter order.
   * Swapping two of them would put the wrong view behind a field.
   */
  protected CustomizedBaiduCpuListitemNewsVideoThumbBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivThumb, android.widget.TextView tvAuthor, android.widget.TextView tvPlayCounts, android.widget.TextView tvTitle, android.widget.TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvAuthor = tvAuthor;
    this.tvPlayCounts = tvPlayCounts;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * The implementation stores the model, marks the binding dirty and schedules a rebind. A null
   * model clears the bound text.
   */
  public abstract void setModel(@Nullable com.elririx.baidu.data.model.BaiDuCpuModel model);

  @Nullable
  public com.elririx.baidu.data.model.BaiDuCpuModel getModel() {
    return mModel;
  }

  @NonNull
  public static CustomizedBaiduCpuListitemNewsVideoThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizedBaiduCpuListitemNewsVideoThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, the layout's parameters are resolved against
    // root but the view is not added to it.
    return ViewDataBinding.<CustomizedBaiduCpuListitemNewsVideoThumbBinding>inflateInternal(inflater, R.layout.customized_baidu_cpu_listitem_news_video_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static CustomizedBaiduCpuListitemNewsVideoThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizedBaiduCpuListitemNewsVideoThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout parameters from the layout file are not applied by
    // this call.
    return ViewDataBinding.<CustomizedBaiduCpuListitemNewsVideoThumbBinding>inflateInternal(inflater, R.layout.customized_baidu_cpu_listitem_news_video_thumb, null, false, component);
  }

  public static CustomizedBaiduCpuListitemNewsVideoThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomizedBaiduCpuListitemNewsVideoThumbBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout. The cast depends on the library returning the binding
    // type registered for that layout id.
    return (CustomizedBaiduCpuListitemNewsVideoThumbBinding)bind(component, view, R.layout.customized_baidu_cpu_listitem_news_video_thumb);
  }
}
