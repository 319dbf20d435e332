/*
 * Gives typed access to the image and two text views of
 * customized_baidu_cpu_listitem_news_ad_large_image and carries one BaiDuCpuModel variable. The
 * inflate overloads and bind go through ViewDataBinding like the app's other bindings, with
 * DataBindingUtil's default component when none is passed. setModel is abstract and left to the
 * concrete binding. getModel returns mModel, which stays null until a model is set.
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
 * App layout for a Baidu CPU large-image ad item: title, image and label of model.
 */
public abstract class CustomizedBaiduCpuListitemNewsAdLargeImageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivImage;

  @NonNull
  public final android.widget.TextView tvAuthor;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Written through setModel and read back by getModel; it holds the item that the layout's
   * expressions read.
   */
  @Bindable
  protected com.elririx.baidu.data.model.BaiDuCpuModel mModel;

  /**
   * The views come from the subclass's mapped bindings, typed to the classes used in the layout.
   */
  protected CustomizedBaiduCpuListitemNewsAdLargeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivImage, android.widget.TextView tvAuthor, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable com.elririx.baidu.data.model.BaiDuCpuModel model);

  @Nullable
  public com.elririx.baidu.data.model.BaiDuCpuModel getModel() {
    return mModel;
  }

  @NonNull
  public static CustomizedBaiduCpuListitemNewsAdLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizedBaiduCpuListitemNewsAdLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is also added to root.
    return ViewDataBinding.<CustomizedBaiduCpuListitemNewsAdLargeImageBinding>inflateInternal(inflater, R.layout.customized_baidu_cpu_listitem_news_ad_large_image, root, attachToRoot, component);
  }

  @NonNull
  public static CustomizedBaiduCpuListitemNewsAdLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizedBaiduCpuListitemNewsAdLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the item root gets no layout params, so list code usually passes a parent
    // instead.
    return ViewDataBinding.<CustomizedBaiduCpuListitemNewsAdLargeImageBinding>inflateInternal(inflater, R.layout.customized_baidu_cpu_listitem_news_ad_large_image, null, false, component);
  }

  public static CustomizedBaiduCpuListitemNewsAdLargeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomizedBaiduCpuListitemNewsAdLargeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the framework binds the view as this layout.
    return (CustomizedBaiduCpuListitemNewsAdLargeImageBinding)bind(component, view, R.layout.customized_baidu_cpu_listitem_news_ad_large_image);
  }
}
