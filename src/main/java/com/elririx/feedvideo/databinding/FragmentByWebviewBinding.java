/*
 * Gives typed access to the root LinearLayout of fragment_by_webview and holds a
 * WebFragmentViewModel for that layout. Instances come from the inflate overloads, which inflate
 * the layout, or from bind, which wraps a view already inflated from it. setViewModel is abstract,
 * so the subclass decides what setting a model does. getViewModel returns the stored reference,
 * which is null until one is set.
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

import com.elririx.feedvideo.R;
import com.elririx.feedvideo.data.viewmodel.WebFragmentViewModel;

public abstract class FragmentByWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected WebFragmentViewModel mViewModel;

  /**
   * Takes the root layout already cast by the subclass; the local field count tells the base class
   * how many observable slots to keep.
   */
  protected FragmentByWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable WebFragmentViewModel viewModel);

  @Nullable
  public WebFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentByWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentByWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentByWebviewBinding>inflateInternal(inflater, R.layout.fragment_by_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentByWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentByWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is attached nowhere, so the caller must add it to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentByWebviewBinding>inflateInternal(inflater, R.layout.fragment_by_webview, null, false, component);
  }

  public static FragmentByWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentByWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_by_webview layout.
    return (FragmentByWebviewBinding)bind(component, view, R.layout.fragment_by_webview);
  }
}
