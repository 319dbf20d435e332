/*
 * Declares the typed handle for the dopam_item_image_one layout, with public fields for the image,
 * the included news info group and the title view. It also holds the bindable model that a
 * subclass pushes into them. Static inflate and bind methods create or attach an instance through
 * ViewDataBinding, which chooses the concrete class for the layout id.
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
 * Dopam item with the title beside one image, and the info line.
 */
public abstract class DopamItemImageOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Binding of the included news info layout; the subclass hands it the same model when the row
   * binds.
   */
  @NonNull
  public final WidgetNewsInfoGroupBinding newsInfoGroup;

  @NonNull
  public final ItemTitleTextView tvTitle;

  /**
   * The current model, which may be null; only the subclass's setModel writes it, and getModel
   * returns it.
   */
  @Bindable
  protected DopamItemModel mModel;

  /**
   * The views come already located from the subclass, and _localFieldCount sets how many
   * observable slots the base class reserves.
   */
  protected DopamItemImageOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      WidgetNewsInfoGroupBinding newsInfoGroup,
      ItemTitleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.newsInfoGroup = newsInfoGroup;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than updating the
   * views immediately.
   */
  public abstract void setModel(@Nullable DopamItemModel model);

  @Nullable
  public DopamItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static DopamItemImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DopamItemImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding for that layout id; when
    // attachToRoot is false, root supplies only layout parameters.
    return ViewDataBinding.<DopamItemImageOneBinding>inflateInternal(inflater, R.layout.dopam_item_image_one, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DopamItemImageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DopamItemImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the view gets no layout parameters from a container.
    return ViewDataBinding.<DopamItemImageOneBinding>inflateInternal(inflater, R.layout.dopam_item_image_one, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.dopam_item_image_one.
   */
  @NonNull
  public static DopamItemImageOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DopamItemImageOneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks up the binding by this layout id, so the cast fits only a view from this
    // layout.
    return (DopamItemImageOneBinding)bind(bindingComponent, view, R.layout.dopam_item_image_one);
  }
}
