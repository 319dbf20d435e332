/*
 * Wraps a pop_negative_feedback_group layout, holding its title TextView and the LinearLayout
 * field llItems, and provides static inflate and bind factories. The overloads without a component
 * use DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those forward
 * R.layout.pop_negative_feedback_group to ViewDataBinding, either to inflate a new tree or to bind
 * an existing view.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.R;

/**
 * One reason group: its title and the container its items are added to.
 */
public abstract class PopNegativeFeedbackGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final TextView tvGroupTitle;

  protected PopNegativeFeedbackGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItems,
      TextView tvGroupTitle) {
    // _localFieldCount sizes the base's observer slots; PopNegativeFeedbackGroupBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llItems = llItems;
    this.tvGroupTitle = tvGroupTitle;
  }

  @NonNull
  public static PopNegativeFeedbackGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a row inside a parent, pass that parent with attachToRoot false so its LayoutParams type
    // is used and the caller can add the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNegativeFeedbackGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopNegativeFeedbackGroupBinding>inflateInternal(inflater, R.layout.pop_negative_feedback_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopNegativeFeedbackGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is detached and its root layout_ attributes are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNegativeFeedbackGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopNegativeFeedbackGroupBinding>inflateInternal(inflater, R.layout.pop_negative_feedback_group, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.pop_negative_feedback_group.
   */
  @NonNull
  public static PopNegativeFeedbackGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNegativeFeedbackGroupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PopNegativeFeedbackGroupBinding)bind(bindingComponent, view, R.layout.pop_negative_feedback_group);
  }
}
