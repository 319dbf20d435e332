/*
 * Exposes the views of the activity_detail_container layout as typed fields and holds the
 * WebDetailViewModel that the layout reads from. Callers get an instance from one of the inflate
 * overloads, which inflate that layout, or from bind, which wraps a view already inflated from it.
 * Each path ends in ViewDataBinding producing the concrete subclass. The view model is read back
 * with getViewModel, while setViewModel is left to the subclass, which decides how setting a model
 * refreshes the views.
 */
package com.elririx.feedvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;
import com.elririx.feedvideo.data.viewmodel.WebDetailViewModel;

public abstract class ActivityDetailContainerBinding extends ViewDataBinding {
  /**
   * The four view fields are filled once in the constructor and never reassigned, so a reference
   * taken from one stays valid for the life of the binding.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final Toolbar toolbarBlackBack;

  /**
   * Stored by the subclass setter; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected WebDetailViewModel mViewModel;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount is the number of
   * observable slots the subclass will watch.
   */
  protected ActivityDetailContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeStatusBar, LinearLayout rootLayout, AppCompatImageView shareButton,
      Toolbar toolbarBlackBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.rootLayout = rootLayout;
    this.shareButton = shareButton;
    this.toolbarBlackBack = toolbarBlackBack;
  }

  public abstract void setViewModel(@Nullable WebDetailViewModel viewModel);

  @Nullable
  public WebDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the process-wide default binding component; root may be null when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the layout id fixed, so the result always matches
    // activity_detail_container.
    return ViewDataBinding.<ActivityDetailContainerBinding>inflateInternal(inflater, R.layout.activity_detail_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailContainerBinding>inflateInternal(inflater, R.layout.activity_detail_container, null, false, component);
  }

  public static ActivityDetailContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_detail_container layout.
    return (ActivityDetailContainerBinding)bind(component, view, R.layout.activity_detail_container);
  }
}
