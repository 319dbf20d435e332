/*
 * Exposes the rootLayout and toolbar views of the activity_simple_web_container layout. Static
 * factories inflate the layout or bind an existing view and return the binding for it. Both fields
 * are fixed in the constructor from views the subclass supplies. This layout declares no bindable
 * variables, so there is no getter or setter for a model.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.R;

public abstract class ActivitySimpleWebContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable slots; ActivitySimpleWebContainerBindingImpl
   * passes 0.
   */
  protected ActivitySimpleWebContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySimpleWebContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleWebContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_simple_web_container, attaching it to root only when attachToRoot is true,
    // and returns the binding for the inflated view.
    return ViewDataBinding.<ActivitySimpleWebContainerBinding>inflateInternal(inflater, R.layout.activity_simple_web_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySimpleWebContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleWebContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the inflated view detached.
    return ViewDataBinding.<ActivitySimpleWebContainerBinding>inflateInternal(inflater, R.layout.activity_simple_web_container, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySimpleWebContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleWebContainerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the view having been inflated from activity_simple_web_container.
    return (ActivitySimpleWebContainerBinding)bind(bindingComponent, view, R.layout.activity_simple_web_container);
  }
}
