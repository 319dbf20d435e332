/*
 * Binding for the dopam_item_ad_container layout. It exposes a FrameLayout meant to hold an
 * externally supplied view, and the binding of an included widget_ad_info_group. A single
 * DopamItemModel variable is kept in mModel. The subclass's setter records it and hands it on to
 * adInfoGroup during binding. The inflate and bind overloads route to ViewDataBinding with this
 * layout id and use the default component when none is given.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.R;
import com.elririx.view.component.dopamList.DopamItemModel;

/**
 * Dopam ad item whose ad draws its own view into flAdContainer, with the ad info line below.
 */
public abstract class DopamItemAdContainerBinding extends ViewDataBinding {
  /**
   * This field is the included layout's own binding, not a View. Its root view sits inside this
   * layout's tree.
   */
  @NonNull
  public final WidgetAdInfoGroupBinding adInfoGroup;

  /**
   * Nothing in this binding places a view here, so whoever shows the ad has to add its view to
   * this container.
   */
  @NonNull
  public final FrameLayout flAdContainer;

  @Bindable
  protected DopamItemModel mModel;

  /**
   * The included binding and the container arrive as slots 1 and 2 of the subclass's mapped array.
   */
  protected DopamItemAdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetAdInfoGroupBinding adInfoGroup,
      FrameLayout flAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adInfoGroup = adInfoGroup;
    this.flAdContainer = flAdContainer;
  }

  /**
   * The implementation marks the model dirty and requests a rebind. The model reaches adInfoGroup
   * during the next executeBindings.
   */
  public abstract void setModel(@Nullable DopamItemModel model);

  @Nullable
  public DopamItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static DopamItemAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DopamItemAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DopamItemAdContainerBinding>inflateInternal(inflater, R.layout.dopam_item_ad_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DopamItemAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DopamItemAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view comes back with no parent and is not attached, which suits adapters that attach
    // item views themselves.
    return ViewDataBinding.<DopamItemAdContainerBinding>inflateInternal(inflater, R.layout.dopam_item_ad_container, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.dopam_item_ad_container.
   */
  @NonNull
  public static DopamItemAdContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DopamItemAdContainerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view's layout tag names dopam_item_ad_container.
    return (DopamItemAdContainerBinding)bind(bindingComponent, view, R.layout.dopam_item_ad_container);
  }
}
