/*
 * Holds non-null references to the group container and the two TextViews of the
 * pop_negative_feedback_main layout, and provides static factories for it. Calls without a
 * component supply DataBindingUtil.getDefaultComponent() and go through the deprecated overloads.
 * Those pass R.layout.pop_negative_feedback_main to the ViewDataBinding base to inflate a new tree
 * or wrap an inflated one.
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
 * First page of the negative-feedback popup: a title, a quick "not interested" button and the list
 * of reason groups.
 */
public abstract class PopNegativeFeedbackMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView tvNotInterested;

  @NonNull
  public final TextView tvTitle;

  protected PopNegativeFeedbackMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGroup,
      TextView tvNotInterested,
      TextView tvTitle) {
    // The base is set up with the root first. The fields are final, so each binding keeps the
    // views it was built with for its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.llGroup = llGroup;
    this.tvNotInterested = tvNotInterested;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopNegativeFeedbackMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNegativeFeedbackMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The two overloads that take a parent end here; the two without one end at the call below,
    // with null and false.
    return ViewDataBinding.<PopNegativeFeedbackMainBinding>inflateInternal(inflater, R.layout.pop_negative_feedback_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopNegativeFeedbackMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNegativeFeedbackMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopNegativeFeedbackMainBinding>inflateInternal(inflater, R.layout.pop_negative_feedback_main, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.pop_negative_feedback_main.
   */
  @NonNull
  public static PopNegativeFeedbackMainBinding bind(@NonNull View view) {
    // Wraps the given tree instead of inflating, so the views in the fields are the caller's
    // existing views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNegativeFeedbackMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PopNegativeFeedbackMainBinding)bind(bindingComponent, view, R.layout.pop_negative_feedback_main);
  }
}
