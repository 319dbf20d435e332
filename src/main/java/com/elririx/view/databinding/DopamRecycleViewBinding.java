/*
 * Holds typed references to the two views of R.layout.dopam_recycle_view: the SmartRefreshLayout
 * at the root and the RecyclerView inside it. No variable or model is bound. inflate creates that
 * layout, and bind wraps views already inflated from it. The shorter overloads pass
 * DataBindingUtil's default binding component to the longer ones, which hand off to
 * ViewDataBinding.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elririx.view.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Pull-to-refresh list of the Dopam feed. The RecyclerView's LinearLayoutManager comes from the
 * layout.
 */
public abstract class DopamRecycleViewBinding extends ViewDataBinding {
  /**
   * The list view. Nothing in this binding sets an adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Root view of the layout, which wraps the list.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected DopamRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static DopamRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DopamRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DopamRecycleViewBinding>inflateInternal(inflater, R.layout.dopam_recycle_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DopamRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from this call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DopamRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DopamRecycleViewBinding>inflateInternal(inflater, R.layout.dopam_recycle_view, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.dopam_recycle_view.
   */
  @NonNull
  public static DopamRecycleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DopamRecycleViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of the base bind for this layout id to this type.
    return (DopamRecycleViewBinding)bind(bindingComponent, view, R.layout.dopam_recycle_view);
  }
}
