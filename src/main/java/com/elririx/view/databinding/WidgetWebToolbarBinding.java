/*
 * Gives typed access to the Toolbar of the web toolbar layout and provides the ways to obtain a
 * binding for it. Each inflate overload without a component forwards to one that takes the default
 * data binding component, which inflates R.layout.widget_web_toolbar, optionally under a parent.
 * bind wraps a view already inflated from that layout. The class declares no variables, so the
 * binding carries only the toolbar field set through the protected constructor.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.R;

/**
 * Transparent toolbar laid over a video page.
 */
public abstract class WidgetWebToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbarVideo;

  protected WidgetWebToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbarVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and non-null, set once here from the view the subclass found in the
    // layout.
    this.toolbarVideo = toolbarVideo;
  }

  @NonNull
  public static WidgetWebToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetWebToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetWebToolbarBinding>inflateInternal(inflater, R.layout.widget_web_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WidgetWebToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetWebToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the toolbar is returned detached, and the caller has to add it to a view
    // tree.
    return ViewDataBinding.<WidgetWebToolbarBinding>inflateInternal(inflater, R.layout.widget_web_toolbar, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.widget_web_toolbar.
   */
  @NonNull
  public static WidgetWebToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetWebToolbarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WidgetWebToolbarBinding)bind(bindingComponent, view, R.layout.widget_web_toolbar);
  }
}
