/*
 * Declares the binding for the web detail container layout: four public views handed in by the
 * subclass constructor, two bindable variables, and static factories that inflate the layout or
 * bind an existing view. The setters for the page title and the WebDetailViewModel are abstract;
 * the implementing subclass stores the value, marks it dirty and schedules a rebind, while the
 * getters here just return the stored field.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.R;
import com.elririx.view.ui.activity.model.WebDetailViewModel;

/**
 * Detail screen container: toolbar with the page title, the text-size and close buttons, and the
 * layout the web view is added to. Both buttons call the activity's methods through android:onClick.
 */
public abstract class ActivityWebDetailContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightDelete;

  @NonNull
  public final ImageView ivTextSize;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String mPageTitle;

  /**
   * Source of the two ObservableBoolean flags that decide whether ivRightDelete and ivTextSize are
   * shown.
   */
  @Bindable
  protected WebDetailViewModel mWebDetailViewModel;

  protected ActivityWebDetailContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightDelete,
      ImageView ivTextSize,
      LinearLayout rootLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightDelete = ivRightDelete;
    this.ivTextSize = ivTextSize;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null, which leaves the title text empty.
   */
  public abstract void setPageTitle(@Nullable String pageTitle);

  @Nullable
  public String getPageTitle() {
    return mPageTitle;
  }

  /**
   * Accepts null; both icons are then hidden, because each flag reads as false.
   */
  public abstract void setWebDetailViewModel(@Nullable WebDetailViewModel webDetailViewModel);

  @Nullable
  public WebDetailViewModel getWebDetailViewModel() {
    return mWebDetailViewModel;
  }

  @NonNull
  public static ActivityWebDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityWebDetailContainerBinding>inflateInternal(inflater, R.layout.activity_web_detail_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWebDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root is attached nowhere and gets no container layout
    // params.
    return ViewDataBinding.<ActivityWebDetailContainerBinding>inflateInternal(inflater, R.layout.activity_web_detail_container, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.activity_web_detail_container.
   */
  @NonNull
  public static ActivityWebDetailContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebDetailContainerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityWebDetailContainerBinding)bind(bindingComponent, view, R.layout.activity_web_detail_container);
  }
}
