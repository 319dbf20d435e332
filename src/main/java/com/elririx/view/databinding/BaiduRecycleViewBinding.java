/*
 * Gives callers typed access to the two views of the baidu_recycle_view layout: the
 * SmartRefreshLayout root and the RecyclerView inside it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach to a view
 * that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so both kinds of call behave the same.
 * BaiduRecycleViewBindingImpl fills the fields from the mapped view tree.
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
 * Pull-to-refresh list of the Baidu native feed. The RecyclerView's LinearLayoutManager comes from
 * the layout.
 */
public abstract class BaiduRecycleViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the views the subclass pulled out of the mapped tree. _localFieldCount is the number of
   * observable fields the binding tracks, and it is passed straight through to ViewDataBinding.
   */
  protected BaiduRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static BaiduRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given it supplies the layout params. attachToRoot decides whether the new view is
    // also added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaiduRecycleViewBinding>inflateInternal(inflater, R.layout.baidu_recycle_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaiduRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false give a view that has no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<BaiduRecycleViewBinding>inflateInternal(inflater, R.layout.baidu_recycle_view, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.baidu_recycle_view.
   */
  @NonNull
  public static BaiduRecycleViewBinding bind(@NonNull View view) {
    // The view must carry the layout tag that the inflation left on it, or the lookup below cannot
    // find this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduRecycleViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view's tag naming baidu_recycle_view, which makes the returned
    // binding this class.
    return (BaiduRecycleViewBinding)bind(bindingComponent, view, R.layout.baidu_recycle_view);
  }
}
