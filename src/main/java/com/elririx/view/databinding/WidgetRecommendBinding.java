/*
 * Abstract binding for widget_recommend that keeps the title, the content, and both buttons as
 * final fields, plus one untyped bindable variable. The static inflate and bind methods all reach
 * ViewDataBinding.inflateInternal or the base bind with this layout id. The undeprecated overloads
 * supply DataBindingUtil's default component. The subclass supplies the setter, and the getter
 * returns whatever it last stored.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.R;

/**
 * Personalized-recommendation prompt: title, content, and turn-on / cancel buttons. The variable is
 * held for the prompt's handler; the layout binds no expression to it.
 */
public abstract class WidgetRecommendBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor from the slot the subclass maps by view id.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed Object, so any value is accepted and nothing checks its type.
   */
  @Bindable
  protected Object mRecommendViewModel;

  /**
   * The four views arrive in the order cancel, sure, content, title, which the subclass must match
   * when it casts its bindings array.
   */
  protected WidgetRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      Button btnSure,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Each implementation decides whether storing the value marks anything dirty or triggers a
   * rebind.
   */
  public abstract void setRecommendViewModel(@Nullable Object recommendViewModel);

  @Nullable
  public Object getRecommendViewModel() {
    return mRecommendViewModel;
  }

  @NonNull
  public static WidgetRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true, a non-null root receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetRecommendBinding>inflateInternal(inflater, R.layout.widget_recommend, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WidgetRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the binding for a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetRecommendBinding>inflateInternal(inflater, R.layout.widget_recommend, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.widget_recommend.
   */
  @NonNull
  public static WidgetRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRecommendBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind resolves the binding for this view and layout id, and it is returned typed as
    // this class.
    return (WidgetRecommendBinding)bind(bindingComponent, view, R.layout.widget_recommend);
  }
}
