/*
 * Exposes the tvTitle view of the baidu_cpu_listitem_news_ad_large_image layout and a
 * BaiDuCpuModel variable. Static factories inflate that layout or bind an existing view and return
 * the binding for it. tvTitle is fixed in the constructor from the view the subclass supplies.
 * setModel is abstract, so the subclass decides whether a new model is observed and how it reaches
 * the views.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.baidu.data.model.BaiDuCpuModel;
import com.elririx.view.R;
import com.elririx.view.ui.views.ItemTitleTextView;

public abstract class BaiduCpuListitemNewsAdLargeImageBinding extends ViewDataBinding {
  @NonNull
  public final ItemTitleTextView tvTitle;

  @Bindable
  protected BaiDuCpuModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected BaiduCpuListitemNewsAdLargeImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemTitleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses store the model in mModel so that getModel returns it.
   */
  public abstract void setModel(@Nullable BaiDuCpuModel model);

  @Nullable
  public BaiDuCpuModel getModel() {
    return mModel;
  }

  @NonNull
  public static BaiduCpuListitemNewsAdLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduCpuListitemNewsAdLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<BaiduCpuListitemNewsAdLargeImageBinding>inflateInternal(inflater, R.layout.baidu_cpu_listitem_news_ad_large_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaiduCpuListitemNewsAdLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduCpuListitemNewsAdLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the inflated item view detached.
    return ViewDataBinding.<BaiduCpuListitemNewsAdLargeImageBinding>inflateInternal(inflater, R.layout.baidu_cpu_listitem_news_ad_large_image, null, false, bindingComponent);
  }

  @NonNull
  public static BaiduCpuListitemNewsAdLargeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduCpuListitemNewsAdLargeImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from this layout. The cast depends on the
    // view actually coming from it.
    return (BaiduCpuListitemNewsAdLargeImageBinding)bind(bindingComponent, view, R.layout.baidu_cpu_listitem_news_ad_large_image);
  }
}
