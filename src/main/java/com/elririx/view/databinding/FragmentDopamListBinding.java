/*
 * Holds direct, non-null references to the three named views of the fragment_dopam_list layout,
 * and offers static ways to create the binding. Each inflate or bind overload without a component
 * fills in DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. That twin
 * hands R.layout.fragment_dopam_list to the ViewDataBinding base, which builds the concrete
 * binding for that layout.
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
 * Dopam channel page: an optional top margin, the container the list is added to and the floating
 * refresh button.
 */
public abstract class FragmentDopamListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView floatingBtn;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final View viewMarginTop;

  /**
   * The view arguments arrive in field order, already cast by the subclass. _localFieldCount tells
   * the base how many observables to track, and FragmentDopamListBindingImpl passes 0.
   */
  protected FragmentDopamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView floatingBtn,
      FrameLayout rootLayout,
      View viewMarginTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingBtn = floatingBtn;
    this.rootLayout = rootLayout;
    this.viewMarginTop = viewMarginTop;
  }

  @NonNull
  public static FragmentDopamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters; with attachToRoot true, the inflated tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDopamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDopamListBinding>inflateInternal(inflater, R.layout.fragment_dopam_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDopamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDopamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the XML root's layout_ attributes produce no LayoutParams, so the
    // container the caller later adds the view to supplies its own defaults.
    return ViewDataBinding.<FragmentDopamListBinding>inflateInternal(inflater, R.layout.fragment_dopam_list, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.fragment_dopam_list.
   */
  @NonNull
  public static FragmentDopamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDopamListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentDopamListBinding)bind(bindingComponent, view, R.layout.fragment_dopam_list);
  }
}
