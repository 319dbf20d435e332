/*
 * Typed handle for the negative-feedback popup layout. It exposes the single content container and
 * creates instances in two ways: by inflating the layout, or by binding a view that was already
 * inflated. Every inflate and bind overload ends in the library's inflateInternal or bind, called
 * with this layout's ID. The concrete implementation class then finds the views and fills the
 * field.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.R;

/**
 * Negative-feedback popup without arrows; its page goes into flContent.
 */
public abstract class PopNegativeFeedbackNoArrowBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, from the view found under the fl_content ID, and never
   * reassigned.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the implementation passes
   * 0.
   */
  protected PopNegativeFeedbackNoArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  @NonNull
  public static PopNegativeFeedbackNoArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNegativeFeedbackNoArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopNegativeFeedbackNoArrowBinding>inflateInternal(inflater, R.layout.pop_negative_feedback_no_arrow, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopNegativeFeedbackNoArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached, with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNegativeFeedbackNoArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the three-argument form with no parent, so the returned root has no layout params
    // from a parent.
    return ViewDataBinding.<PopNegativeFeedbackNoArrowBinding>inflateInternal(inflater, R.layout.pop_negative_feedback_no_arrow, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.pop_negative_feedback_no_arrow.
   */
  @NonNull
  public static PopNegativeFeedbackNoArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNegativeFeedbackNoArrowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PopNegativeFeedbackNoArrowBinding)bind(bindingComponent, view, R.layout.pop_negative_feedback_no_arrow);
  }
}
