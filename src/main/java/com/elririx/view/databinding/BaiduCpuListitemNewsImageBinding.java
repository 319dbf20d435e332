/*
 * Declares the binding for a news row layout: the image view, the included info-group binding and
 * the title view, all handed in by the subclass constructor, plus a bindable BaiDuCpuModel.
 * setModel is abstract; the implementation stores the model and schedules a rebind, and getModel
 * returns the stored field. The static inflate and bind overloads all resolve
 * R.layout.baidu_cpu_listitem_news_image and cast the result to this type.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.baidu.data.model.BaiDuCpuModel;
import com.elririx.view.R;

/**
 * Baidu news item with the title beside one image, and the info line.
 */
public abstract class BaiduCpuListitemNewsImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Binding object of the included info-group layout, not a view; its own views are reached
   * through it.
   */
  @NonNull
  public final BaiduCpuWidgetNewsInfoGroupBinding newsInfoGroup;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the rebind pass for the title, its color and the image url; null gives no title, a
   * null url and the unread title color.
   */
  @Bindable
  protected BaiDuCpuModel mModel;

  protected BaiduCpuListitemNewsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      BaiduCpuWidgetNewsInfoGroupBinding newsInfoGroup,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.newsInfoGroup = newsInfoGroup;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable BaiDuCpuModel model);

  @Nullable
  public BaiDuCpuModel getModel() {
    return mModel;
  }

  @NonNull
  public static BaiduCpuListitemNewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduCpuListitemNewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaiduCpuListitemNewsImageBinding>inflateInternal(inflater, R.layout.baidu_cpu_listitem_news_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaiduCpuListitemNewsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduCpuListitemNewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and attachToRoot false, so the returned root is detached and has no
    // container layout params.
    return ViewDataBinding.<BaiduCpuListitemNewsImageBinding>inflateInternal(inflater, R.layout.baidu_cpu_listitem_news_image, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.baidu_cpu_listitem_news_image.
   */
  @NonNull
  public static BaiduCpuListitemNewsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduCpuListitemNewsImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BaiduCpuListitemNewsImageBinding)bind(bindingComponent, view, R.layout.baidu_cpu_listitem_news_image);
  }
}
