/*
 * Typed handle for the ad info line layout. It exposes the ad tag and source texts, the remove
 * button and its frame, and holds the DopamItemModel whose source fills tvSource. Instances come
 * from inflating widget_ad_info_group or from binding a view inflated from it, and each overload
 * ends in the library's inflateInternal or bind. The model is written through the abstract
 * setModel, which the concrete class implements to schedule a rebind, and is read back through
 * getModel.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.R;
import com.elririx.view.component.dopamList.DopamItemModel;

/**
 * Info line under a Dopam ad item: the ad tag, the advertiser, and the remove button.
 */
public abstract class WidgetAdInfoGroupBinding extends ViewDataBinding {
  /**
   * Found by view ID, unlike tvSource, which the lookup finds by its binding tag because the
   * layout binds its text.
   */
  @NonNull
  public final FrameLayout flRemoveItem;

  @NonNull
  public final ImageView ibRemoveItem;

  @NonNull
  public final TextView tvAdTag;

  /**
   * Its text is overwritten from the model's source on each rebind, so text set directly is lost
   * at the next rebind.
   */
  @NonNull
  public final TextView tvSource;

  /**
   * Null until setModel is called; a rebind with a null model sets null text on tvSource.
   */
  @Bindable
  protected DopamItemModel mModel;

  protected WidgetAdInfoGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRemoveItem,
      ImageView ibRemoveItem,
      TextView tvAdTag,
      TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRemoveItem = flRemoveItem;
    this.ibRemoveItem = ibRemoveItem;
    this.tvAdTag = tvAdTag;
    this.tvSource = tvSource;
  }

  /**
   * The concrete class marks the model dirty, notifies observers and requests a rebind.
   */
  public abstract void setModel(@Nullable DopamItemModel model);

  @Nullable
  public DopamItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static WidgetAdInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAdInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetAdInfoGroupBinding>inflateInternal(inflater, R.layout.widget_ad_info_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WidgetAdInfoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAdInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetAdInfoGroupBinding>inflateInternal(inflater, R.layout.widget_ad_info_group, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.widget_ad_info_group.
   */
  @NonNull
  public static WidgetAdInfoGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAdInfoGroupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WidgetAdInfoGroupBinding)bind(bindingComponent, view, R.layout.widget_ad_info_group);
  }
}
