/*
 * Exposes the category layout's tab bar and ViewPager as public fields and offers static
 * factories. The inflate overloads build a new view tree from R.layout.fragment_for_category, and
 * bind wraps a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component. The concrete subclass fills both fields through the
 * protected constructor.
 */
package com.elririx.feedvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;

/**
 * Binding for one bottom category: the channel tab bar over the channel pager.
 */
public abstract class FragmentForCategoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager mainViewPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout topTabBar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentForCategoryBindingImpl passes 0.
   */
  protected FragmentForCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager mainViewPager, com.google.android.material.tabs.TabLayout topTabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainViewPager = mainViewPager;
    this.topTabBar = topTabBar;
  }

  @NonNull
  public static FragmentForCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself. With true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForCategoryBinding>inflateInternal(inflater, R.layout.fragment_for_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout params and stays
    // detached.
    return ViewDataBinding.<FragmentForCategoryBinding>inflateInternal(inflater, R.layout.fragment_for_category, null, false, component);
  }

  public static FragmentForCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_for_category.
    return (FragmentForCategoryBinding)bind(component, view, R.layout.fragment_for_category);
  }
}
