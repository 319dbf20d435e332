/*
 * Abstract binding for the widget_normal_web layout. It holds the two views the layout names as
 * final fields, plus one bindable variable. A generated subclass supplies the setter and the
 * actual binding work. Every static factory ends in ViewDataBinding.inflateInternal or the base
 * bind with this layout id. The undeprecated overloads only add DataBindingUtil's default
 * component, so callers never pass one themselves.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.R;
import com.elririx.view.component.web.NormalWebWidgetUtil;
import com.elririx.view.component.web.WebProgress;

/**
 * Web widget: the group the web view goes into with a thin progress bar over it. The root's
 * background follows normalWebWidgetUtil.backgroundColor.
 */
public abstract class WidgetNormalWebBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated view tree and never reassigned for the life of
   * the binding.
   */
  @NonNull
  public final WebProgress webProgress;

  @NonNull
  public final FrameLayout webViewGroup;

  /**
   * Null until the subclass setter runs; the getter returns it exactly as stored.
   */
  @Bindable
  protected NormalWebWidgetUtil mNormalWebWidgetUtil;

  /**
   * _localFieldCount is the number of observable slots the base class keeps for listener
   * registration; the generated subclass passes 0 here.
   */
  protected WidgetNormalWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebProgress webProgress,
      FrameLayout webViewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webProgress = webProgress;
    this.webViewGroup = webViewGroup;
  }

  /**
   * The implementation stores the value and schedules a rebind, so the root background is not
   * changed inside this call.
   */
  public abstract void setNormalWebWidgetUtil(@Nullable NormalWebWidgetUtil normalWebWidgetUtil);

  @Nullable
  public NormalWebWidgetUtil getNormalWebWidgetUtil() {
    return mNormalWebWidgetUtil;
  }

  @NonNull
  public static WidgetNormalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root still supplies the inflated root's layout
    // parameters under the usual LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetNormalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetNormalWebBinding>inflateInternal(inflater, R.layout.widget_normal_web, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WidgetNormalWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetNormalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetNormalWebBinding>inflateInternal(inflater, R.layout.widget_normal_web, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.widget_normal_web.
   */
  @NonNull
  public static WidgetNormalWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetNormalWebBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding the base class builds or finds for this view and layout id, typed as
    // this class.
    return (WidgetNormalWebBinding)bind(bindingComponent, view, R.layout.widget_normal_web);
  }
}
