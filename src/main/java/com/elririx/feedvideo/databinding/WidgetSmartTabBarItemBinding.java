/*
 * Describes the widget_smart_tab_bar_item layout as a ViewDataBinding. It exposes four views: a
 * badge text view, an icon image, a linear layout and a title text view. It also holds a bindable
 * BottomTabViewModel in mViewModel, which is set through an abstract setter and read through a
 * plain getter. Instances come from the static factories. inflate builds a new tree from the
 * layout, and bind wraps an existing root. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the variant that takes one.
 */
package com.elririx.feedvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;
import com.elririx.feedvideo.data.viewmodel.BottomTabViewModel;

public abstract class WidgetSmartTabBarItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigned only through setViewModel in a subclass, and null until then.
   */
  @Bindable
  protected BottomTabViewModel mViewModel;

  /**
   * Views must be supplied in the order badge, ivIcon, llGroup, tvTitle. Swapping two views of the
   * same type would publish each under the other's name.
   */
  protected WidgetSmartTabBarItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView badge, AppCompatImageView ivIcon, LinearLayout llGroup,
      TextView tvTitle) {
    // _localFieldCount is the number of observable slots the subclass reserves in the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.ivIcon = ivIcon;
    this.llGroup = llGroup;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses decide how the model is stored and observed, and whether setting it schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BottomTabViewModel viewModel);

  @Nullable
  public BottomTabViewModel getViewModel() {
    // Returns the last model stored in mViewModel, which may be null.
    return mViewModel;
  }

  @NonNull
  public static WidgetSmartTabBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSmartTabBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<WidgetSmartTabBarItemBinding>inflateInternal(inflater, R.layout.widget_smart_tab_bar_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSmartTabBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSmartTabBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is detached.
    return ViewDataBinding.<WidgetSmartTabBarItemBinding>inflateInternal(inflater, R.layout.widget_smart_tab_bar_item, null, false, component);
  }

  public static WidgetSmartTabBarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSmartTabBarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding for widget_smart_tab_bar_item, so view should be that layout's
    // root.
    return (WidgetSmartTabBarItemBinding)bind(component, view, R.layout.widget_smart_tab_bar_item);
  }
}
