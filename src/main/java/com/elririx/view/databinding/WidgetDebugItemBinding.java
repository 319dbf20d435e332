/*
 * Typed handle for a debug row layout with a title and a content text view. Neither view is bound
 * to data, so callers set their text directly. Instances come from the inflate overloads for
 * widget_debug_item or from bind on a view inflated from it, and every overload ends in the
 * library's inflateInternal or bind.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.R;

/**
 * One title / content row of the debug screen.
 */
public abstract class WidgetDebugItemBinding extends ViewDataBinding {
  /**
   * The constructor takes content before title, the reverse of the lookup slots (title 1, content
   * 2).
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The implementation passes 0 local fields, since nothing observable is bound.
   */
  protected WidgetDebugItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetDebugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDebugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetDebugItemBinding>inflateInternal(inflater, R.layout.widget_debug_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WidgetDebugItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDebugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetDebugItemBinding>inflateInternal(inflater, R.layout.widget_debug_item, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.widget_debug_item.
   */
  @NonNull
  public static WidgetDebugItemBinding bind(@NonNull View view) {
    // The default component is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDebugItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WidgetDebugItemBinding)bind(bindingComponent, view, R.layout.widget_debug_item);
  }
}
