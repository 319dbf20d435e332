/*
 * Exposes the content frame and the two arrow images of the pop_negative_feedback layout as
 * non-null fields, and supplies the static ways to create or attach the binding. Each overload
 * lacking a component argument substitutes DataBindingUtil.getDefaultComponent() and forwards to
 * its deprecated twin. That twin passes R.layout.pop_negative_feedback to the ViewDataBinding
 * base.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.R;

/**
 * Negative-feedback popup with an arrow above and one below its content; the popup shows the arrow
 * that points at the anchor and puts its page into flContent.
 */
public abstract class PopNegativeFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivArrowUp;

  protected PopNegativeFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent,
      ImageView ivArrowDown,
      ImageView ivArrowUp) {
    // The base constructor runs first and records the root view. The three fields are final and
    // set once, so they can't be swapped for other views later.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
  }

  @NonNull
  public static PopNegativeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNegativeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopNegativeFeedbackBinding>inflateInternal(inflater, R.layout.pop_negative_feedback, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopNegativeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNegativeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing no parent and false returns an unattached root whose XML layout_ attributes are
    // ignored, as LayoutInflater does with a null root.
    return ViewDataBinding.<PopNegativeFeedbackBinding>inflateInternal(inflater, R.layout.pop_negative_feedback, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.pop_negative_feedback.
   */
  @NonNull
  public static PopNegativeFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNegativeFeedbackBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps the existing tree rather than inflating a new one, so the views in the fields are the
    // caller's own.
    return (PopNegativeFeedbackBinding)bind(bindingComponent, view, R.layout.pop_negative_feedback);
  }
}
