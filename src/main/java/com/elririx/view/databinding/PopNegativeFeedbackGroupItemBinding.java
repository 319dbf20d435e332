/*
 * Gives non-null access to the single TextView of the pop_negative_feedback_group_item layout, and
 * creates or attaches the binding through static factories. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions. Those pass
 * R.layout.pop_negative_feedback_group_item to the ViewDataBinding base.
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
 * One reason the user can pick.
 */
public abstract class PopNegativeFeedbackGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  protected PopNegativeFeedbackGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    // The base keeps the root view, reachable through getRoot(); tvItem is the only child the
    // binding exposes.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @NonNull
  public static PopNegativeFeedbackGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, its LayoutParams are applied. With attachToRoot true the view is also
    // added to root right away, so the caller must not add it again.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNegativeFeedbackGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopNegativeFeedbackGroupItemBinding>inflateInternal(inflater, R.layout.pop_negative_feedback_group_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopNegativeFeedbackGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNegativeFeedbackGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false flag yield a detached view whose XML layout_ attributes are
    // dropped.
    return ViewDataBinding.<PopNegativeFeedbackGroupItemBinding>inflateInternal(inflater, R.layout.pop_negative_feedback_group_item, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.pop_negative_feedback_group_item.
   */
  @NonNull
  public static PopNegativeFeedbackGroupItemBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNegativeFeedbackGroupItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PopNegativeFeedbackGroupItemBinding)bind(bindingComponent, view, R.layout.pop_negative_feedback_group_item);
  }
}
