/*
 * Abstract binding for widget_refresh_header. It holds the arrow image, the progress bar and the
 * state text as final fields, plus the header's ViewModel as its bindable variable. The subclass
 * supplies setViewModel and the work that turns the model's state and text into the views. Each
 * static factory ends in ViewDataBinding.inflateInternal or the base bind with this layout id. The
 * undeprecated overloads add DataBindingUtil's default component.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.R;
import com.elririx.view.component.dopamList.RefreshHeaderView.ViewModel;

/**
 * Refresh header: an arrow while pulling, a spinner while refreshing, and the state text.
 */
public abstract class WidgetRefreshHeaderBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor from the subclass's bindings array.
   */
  @NonNull
  public final ImageView ivRefreshArrow;

  @NonNull
  public final ProgressBar pbRefreshing;

  @NonNull
  public final TextView tvRefreshState;

  /**
   * Null until setViewModel runs; the subclass reads it on each binding pass.
   */
  @Bindable
  protected ViewModel mViewModel;

  /**
   * The subclass passes 2 here: one observable slot for the model's state field and one for its
   * state-text field.
   */
  protected WidgetRefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRefreshArrow,
      ProgressBar pbRefreshing,
      TextView tvRefreshState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefreshArrow = ivRefreshArrow;
    this.pbRefreshing = pbRefreshing;
    this.tvRefreshState = tvRefreshState;
  }

  /**
   * The implementation stores the model, marks it dirty, and schedules a rebind that re-reads both
   * of its fields.
   */
  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; a non-null root supplies layout parameters even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetRefreshHeaderBinding>inflateInternal(inflater, R.layout.widget_refresh_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WidgetRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated tree stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetRefreshHeaderBinding>inflateInternal(inflater, R.layout.widget_refresh_header, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.widget_refresh_header.
   */
  @NonNull
  public static WidgetRefreshHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRefreshHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the base bind's result for this view and layout id, typed as this class.
    return (WidgetRefreshHeaderBinding)bind(bindingComponent, view, R.layout.widget_refresh_header);
  }
}
