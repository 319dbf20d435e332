/*
 * Exposes three views of fragment_dopam_recycleview as final fields: an EasyRefreshLayout, the
 * RecyclerView and the root LinearLayout. It also holds a DopamVideoFragmentViewModel slot. The
 * static inflate overloads inflate the layout, and bind wraps a view already inflated from it; the
 * overloads without a component argument pass the default binding component on. The subclass
 * implements setViewModel, and getViewModel returns whatever it stored.
 */
package com.elririx.feedvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.elririx.feedvideo.R;
import com.elririx.feedvideo.data.viewmodel.DopamVideoFragmentViewModel;

public abstract class FragmentDopamRecycleviewBinding extends ViewDataBinding {
  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected DopamVideoFragmentViewModel mViewModel;

  /**
   * Argument order matters: the subclass passes the refresh layout, recycler view and root in this
   * sequence, each taken from a fixed slot of its bindings array.
   */
  protected FragmentDopamRecycleviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EasyRefreshLayout easylayout, RecyclerView recyclerView,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easylayout = easylayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable DopamVideoFragmentViewModel viewModel);

  @Nullable
  public DopamVideoFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDopamRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDopamRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the layout id fixed, so the returned binding always matches
    // fragment_dopam_recycleview.
    return ViewDataBinding.<FragmentDopamRecycleviewBinding>inflateInternal(inflater, R.layout.fragment_dopam_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDopamRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDopamRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is attached nowhere and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentDopamRecycleviewBinding>inflateInternal(inflater, R.layout.fragment_dopam_recycleview, null, false, component);
  }

  public static FragmentDopamRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDopamRecycleviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_dopam_recycleview layout.
    return (FragmentDopamRecycleviewBinding)bind(component, view, R.layout.fragment_dopam_recycleview);
  }
}
