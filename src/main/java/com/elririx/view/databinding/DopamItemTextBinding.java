/*
 * Declares the typed handle to the views of R.layout.dopam_item_text and the model slot they bind
 * to, and leaves setModel for a subclass to implement. An instance comes from inflate, which
 * creates the views from that layout, or from bind, which wraps views already inflated from it.
 * The shorter overloads pass DataBindingUtil's default binding component to the longer ones, which
 * hand off to ViewDataBinding.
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

import com.elririx.view.R;
import com.elririx.view.ui.views.ItemTitleTextView;
import com.elririx.view.component.dopamList.DopamItemModel;

/**
 * Dopam text item: the title and the info line.
 */
public abstract class DopamItemTextBinding extends ViewDataBinding {
  /**
   * Binding of the included info-line layout. Its model is set from this item's model when
   * bindings run.
   */
  @NonNull
  public final WidgetNewsInfoGroupBinding newsInfoGroup;

  /**
   * Title view. The subclass sets its text and color from the model.
   */
  @NonNull
  public final ItemTitleTextView tvTitle;

  /**
   * Returned as is by getModel and may be null. The subclass writes it in setModel and then
   * schedules a rebind.
   */
  @Bindable
  protected DopamItemModel mModel;

  protected DopamItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetNewsInfoGroupBinding newsInfoGroup,
      ItemTitleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsInfoGroup = newsInfoGroup;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable DopamItemModel model);

  @Nullable
  public DopamItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static DopamItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DopamItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DopamItemTextBinding>inflateInternal(inflater, R.layout.dopam_item_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DopamItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no layout parameters from this call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DopamItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DopamItemTextBinding>inflateInternal(inflater, R.layout.dopam_item_text, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.dopam_item_text.
   */
  @NonNull
  public static DopamItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DopamItemTextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DopamItemTextBinding)bind(bindingComponent, view, R.layout.dopam_item_text);
  }
}
