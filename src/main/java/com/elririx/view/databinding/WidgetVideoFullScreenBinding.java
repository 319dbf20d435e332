/*
 * Abstract binding for widget_video_full_screen that exposes only one FrameLayout. It declares no
 * bindable variable, so there is no setter or getter for a subclass to fill. The static inflate
 * and bind methods reach ViewDataBinding.inflateInternal or the base bind with this layout id. The
 * undeprecated ones add DataBindingUtil's default component.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.R;

/**
 * Full-screen holder for an HTML5 video's custom view.
 */
public abstract class WidgetVideoFullScreenBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final FrameLayout flVideoFullScreen;

  /**
   * _localFieldCount goes to the base class as the number of observable slots to track.
   */
  protected WidgetVideoFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideoFullScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoFullScreen = flVideoFullScreen;
  }

  @NonNull
  public static WidgetVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; a non-null root supplies layout parameters even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetVideoFullScreenBinding>inflateInternal(inflater, R.layout.widget_video_full_screen, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WidgetVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetVideoFullScreenBinding>inflateInternal(inflater, R.layout.widget_video_full_screen, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.widget_video_full_screen.
   */
  @NonNull
  public static WidgetVideoFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetVideoFullScreenBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the base bind's result for this view and layout id, typed as this class.
    return (WidgetVideoFullScreenBinding)bind(bindingComponent, view, R.layout.widget_video_full_screen);
  }
}
