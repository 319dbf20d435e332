/*
 * Typed handle for the news info line layout. It exposes the source and time texts, the remove
 * button and its frame, and holds the DopamItemModel from which the source and time are drawn.
 * Instances come from inflating widget_news_info_group or from binding a view inflated from it,
 * and all overloads end in the library's inflateInternal or bind. setModel, implemented by the
 * concrete class, stores the model and schedules a rebind; getModel reads it back.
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
 * Info line under a Dopam news item: source, age, and the remove button.
 */
public abstract class WidgetNewsInfoGroupBinding extends ViewDataBinding {
  /**
   * Found by view ID, unlike the two text views, which the lookup finds by their binding tags.
   */
  @NonNull
  public final FrameLayout flRemoveItem;

  @NonNull
  public final ImageView ibRemoveItem;

  /**
   * Text and visibility come from the model on each rebind; the view is hidden when the source is
   * null or empty.
   */
  @NonNull
  public final TextView tvSource;

  /**
   * Text comes from TimeUtils.fromNow on each rebind and is cleared when the model is null.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Null until setModel runs.
   */
  @Bindable
  protected DopamItemModel mModel;

  protected WidgetNewsInfoGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRemoveItem,
      ImageView ibRemoveItem,
      TextView tvSource,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRemoveItem = flRemoveItem;
    this.ibRemoveItem = ibRemoveItem;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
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
  public static WidgetNewsInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetNewsInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetNewsInfoGroupBinding>inflateInternal(inflater, R.layout.widget_news_info_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WidgetNewsInfoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetNewsInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetNewsInfoGroupBinding>inflateInternal(inflater, R.layout.widget_news_info_group, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.widget_news_info_group.
   */
  @NonNull
  public static WidgetNewsInfoGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetNewsInfoGroupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WidgetNewsInfoGroupBinding)bind(bindingComponent, view, R.layout.widget_news_info_group);
  }
}
