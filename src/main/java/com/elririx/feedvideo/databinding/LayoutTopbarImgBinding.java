/*
 * Exposes the top bar's logo image and five text views as public fields. The static factories
 * either inflate R.layout.layout_topbar_img or wrap an existing view with bind. Overloads without
 * a component use DataBindingUtil's default component. The concrete subclass supplies every field
 * through the protected constructor, so all six are set once and never change.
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
 * Binding for the main top bar: logo, name and the right-hand buttons.
 */
public abstract class LayoutTopbarImgBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvAboutUs;

  @NonNull
  public final android.widget.TextView tvAppName;

  @NonNull
  public final android.widget.TextView tvHot;

  @NonNull
  public final android.widget.TextView tvSetting;

  @NonNull
  public final android.widget.TextView tvTextSize;

  /**
   * The views arrive in alphabetical order by field name, not in layout order. The subclass has to
   * pick each one from its own slot in the bindings array.
   */
  protected LayoutTopbarImgBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivLogo, android.widget.TextView tvAboutUs, android.widget.TextView tvAppName, android.widget.TextView tvHot, android.widget.TextView tvSetting, android.widget.TextView tvTextSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvAboutUs = tvAboutUs;
    this.tvAppName = tvAppName;
    this.tvHot = tvHot;
    this.tvSetting = tvSetting;
    this.tvTextSize = tvTextSize;
  }

  @NonNull
  public static LayoutTopbarImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated bar to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopbarImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTopbarImgBinding>inflateInternal(inflater, R.layout.layout_topbar_img, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopbarImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopbarImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the bar is built detached and without parent layout
    // params.
    return ViewDataBinding.<LayoutTopbarImgBinding>inflateInternal(inflater, R.layout.layout_topbar_img, null, false, component);
  }

  public static LayoutTopbarImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopbarImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_topbar_img.
    return (LayoutTopbarImgBinding)bind(component, view, R.layout.layout_topbar_img);
  }
}
