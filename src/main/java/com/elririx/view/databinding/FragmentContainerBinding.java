/*
 * Holds typed references into R.layout.fragment_container: a spacer view at the top and the
 * FrameLayout that receives the page content. Both sit below a LinearLayout root that has no field
 * of its own. No variable is bound. inflate builds that layout, and bind wraps views already
 * inflated from it. The shorter overloads pass DataBindingUtil's default binding component to the
 * longer ones.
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
 * Fragment page: an optional top margin (shown under an opaque tab bar) and the container the page
 * content is added to or replaced into.
 */
public abstract class FragmentContainerBinding extends ViewDataBinding {
  /**
   * The FrameLayout from slot 2, nested inside the layout. getRoot gives the LinearLayout above
   * it, not this view.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * A plain View found by its id; nothing in this binding sets its size or visibility.
   */
  @NonNull
  public final View viewMarginTop;

  protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout,
      View viewMarginTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.viewMarginTop = viewMarginTop;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentContainerBinding>inflateInternal(inflater, R.layout.fragment_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from this call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentContainerBinding>inflateInternal(inflater, R.layout.fragment_container, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.fragment_container.
   */
  @NonNull
  public static FragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentContainerBinding)bind(bindingComponent, view, R.layout.fragment_container);
  }
}
