/*
 * Declares the typed handle for the video info-line layout. It holds public references to the
 * author and play-count text views, plus the bindable model slot. The video item binding includes
 * this layout and passes down its model. Instances also come from the inflate overloads or from
 * bind on an existing view of this layout. The subclass's setModel stores the model and schedules
 * the rebind.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.baidu.data.model.BaiDuCpuModel;
import com.elririx.view.R;

/**
 * Info line under a Baidu video item: author and play count (shown above 1000 plays).
 */
public abstract class BaiduCpuWidgetVideoInfoGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAuthor;

  /**
   * Play-count view. The subclass shows it only when the model's playCountsShouldVisible is true.
   */
  @NonNull
  public final TextView tvPlayCounts;

  /**
   * Last model given to setModel, null before any call; a parent item binding sets it to that
   * item's model.
   */
  @Bindable
  protected BaiDuCpuModel mModel;

  protected BaiduCpuWidgetVideoInfoGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAuthor,
      TextView tvPlayCounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuthor = tvAuthor;
    this.tvPlayCounts = tvPlayCounts;
  }

  /**
   * The subclass stores the model and marks it dirty. Setting mModel directly would not refresh
   * the views.
   */
  public abstract void setModel(@Nullable BaiDuCpuModel model);

  @Nullable
  public BaiDuCpuModel getModel() {
    return mModel;
  }

  @NonNull
  public static BaiduCpuWidgetVideoInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduCpuWidgetVideoInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaiduCpuWidgetVideoInfoGroupBinding>inflateInternal(inflater, R.layout.baidu_cpu_widget_video_info_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaiduCpuWidgetVideoInfoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduCpuWidgetVideoInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<BaiduCpuWidgetVideoInfoGroupBinding>inflateInternal(inflater, R.layout.baidu_cpu_widget_video_info_group, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.baidu_cpu_widget_video_info_group.
   */
  @NonNull
  public static BaiduCpuWidgetVideoInfoGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduCpuWidgetVideoInfoGroupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding found for this layout id to this type.
    return (BaiduCpuWidgetVideoInfoGroupBinding)bind(bindingComponent, view, R.layout.baidu_cpu_widget_video_info_group);
  }
}
