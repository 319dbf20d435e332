/*
 * Declares the binding for the web dialog layout: a close label and a platform WebView, both held
 * in final public fields. The inflate overloads build that view tree from the layout resource and
 * the bind overloads wrap an existing one; the result is a concrete subclass whose fields point at
 * the found views.
 */
package com.elririx.feedvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;

/**
 * Binding for the web dialog: a web view and its close button.
 */
public abstract class DialogX5WebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * The subclass passes the two views in field-name order, close label first and web view second.
   */
  protected DialogX5WebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvClose, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.webView = webView;
  }

  @NonNull
  public static DialogX5WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set for the app, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogX5WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the new view is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogX5WebviewBinding>inflateInternal(inflater, R.layout.dialog_x5_webview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogX5WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogX5WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters from the layout file are not resolved.
    return ViewDataBinding.<DialogX5WebviewBinding>inflateInternal(inflater, R.layout.dialog_x5_webview, null, false, component);
  }

  public static DialogX5WebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogX5WebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this web dialog layout, otherwise the returned
    // binding does not match the cast.
    return (DialogX5WebviewBinding)bind(component, view, R.layout.dialog_x5_webview);
  }
}
