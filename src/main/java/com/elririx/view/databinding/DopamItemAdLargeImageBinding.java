/*
 * Declares the typed handle for the dopam_item_ad_large_image layout, with public fields for the
 * included ad info group, the large image and the title view. It also holds the bindable model,
 * which a subclass pushes into those views. Static inflate and bind methods create or attach an
 * instance through ViewDataBinding, which chooses the concrete class for the layout id.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.R;
import com.elririx.view.ui.views.ItemTitleTextView;
import com.elririx.view.component.dopamList.DopamItemModel;

/**
 * Dopam ad item: the title above one large image, and the ad info line.
 */
public abstract class DopamItemAdLargeImageBinding extends ViewDataBinding {
  /**
   * Binding of the included ad info layout; when the row binds, it receives the same model.
   */
  @NonNull
  public final WidgetAdInfoGroupBinding adInfoGroup;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ItemTitleTextView tvTitle;

  /**
   * The current model, which may be null; only the subclass's setModel writes it, and getModel
   * reads it back.
   */
  @Bindable
  protected DopamItemModel mModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount tells the base class
   * how many observable slots to reserve.
   */
  protected DopamItemAdLargeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetAdInfoGroupBinding adInfoGroup,
      ImageView ivImage,
      ItemTitleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adInfoGroup = adInfoGroup;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind instead of updating the
   * views immediately.
   */
  public abstract void setModel(@Nullable DopamItemModel model);

  @Nullable
  public DopamItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static DopamItemAdLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DopamItemAdLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for that layout id; when
    // attachToRoot is false, root supplies only layout parameters.
    return ViewDataBinding.<DopamItemAdLargeImageBinding>inflateInternal(inflater, R.layout.dopam_item_ad_large_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DopamItemAdLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DopamItemAdLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the view is inflated detached and gets no layout parameters from a parent.
    return ViewDataBinding.<DopamItemAdLargeImageBinding>inflateInternal(inflater, R.layout.dopam_item_ad_large_image, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.dopam_item_ad_large_image.
   */
  @NonNull
  public static DopamItemAdLargeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DopamItemAdLargeImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view from this layout, because the base bind looks up the binding
    // by this layout id.
    return (DopamItemAdLargeImageBinding)bind(bindingComponent, view, R.layout.dopam_item_ad_large_image);
  }
}
