/*
 * Declares the typed handle for the video-cover item layout. It holds public references to the
 * title, the single cover image and the nested video info-line binding, plus the bindable model
 * slot. An inflate overload expands the layout and maps its views, or bind attaches to a view
 * already expanded from it, and either way the concrete subclass is returned. setModel then stores
 * the model and schedules the rebind that fills the title, cover and info line.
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
 * Baidu video item: the title above the cover with a play mark, and the info line.
 */
public abstract class BaiduCpuListitemNewsVideoThumbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Binding of the included video info-line layout. The subclass passes it the same model as this
   * item.
   */
  @NonNull
  public final BaiduCpuWidgetVideoInfoGroupBinding videoInfoGroup;

  /**
   * Holds the last model given to setModel and is null before the first call. getModel returns it
   * as stored.
   */
  @Bindable
  protected BaiDuCpuModel mModel;

  protected BaiduCpuListitemNewsVideoThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      TextView tvTitle,
      BaiduCpuWidgetVideoInfoGroupBinding videoInfoGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.videoInfoGroup = videoInfoGroup;
  }

  /**
   * Implemented by the subclass, which also sets the dirty bit and requests a rebind. Assigning
   * mModel directly would leave the views unchanged.
   */
  public abstract void setModel(@Nullable BaiDuCpuModel model);

  @Nullable
  public BaiDuCpuModel getModel() {
    return mModel;
  }

  @NonNull
  public static BaiduCpuListitemNewsVideoThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduCpuListitemNewsVideoThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaiduCpuListitemNewsVideoThumbBinding>inflateInternal(inflater, R.layout.baidu_cpu_listitem_news_video_thumb, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaiduCpuListitemNewsVideoThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduCpuListitemNewsVideoThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the root comes back detached with layout params that no
    // container has resolved.
    return ViewDataBinding.<BaiduCpuListitemNewsVideoThumbBinding>inflateInternal(inflater, R.layout.baidu_cpu_listitem_news_video_thumb, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.baidu_cpu_listitem_news_video_thumb.
   */
  @NonNull
  public static BaiduCpuListitemNewsVideoThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduCpuListitemNewsVideoThumbBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding for this layout id and casts it to this type.
    return (BaiduCpuListitemNewsVideoThumbBinding)bind(bindingComponent, view, R.layout.baidu_cpu_listitem_news_video_thumb);
  }
}
