/*
 * Typed handle for the text-size popup. It exposes the title, the radio group, the four size
 * options and the cancel text, plus one untyped variable held for the popup's handler. Instances
 * come from the inflate overloads, which inflate pop_text_size_changed, or from bind on a view
 * already inflated from that layout; each of them ends in the library's inflateInternal or bind.
 * The variable is written only through the abstract setter, which the concrete class implements,
 * and is read back through the getter.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.R;

/**
 * Text-size popup: one option per size level (small, middle, big, huge) and a cancel button. The
 * variable is held for the popup's handler; the layout binds no expression to it.
 */
public abstract class PopTextSizeChangedBinding extends ViewDataBinding {
  /**
   * The constructor takes the buttons in name order (big, huge, middle, small), not in size order,
   * so match arguments by name when editing.
   */
  @NonNull
  public final RadioButton rbBig;

  @NonNull
  public final RadioButton rbHuge;

  @NonNull
  public final RadioButton rbMiddle;

  @NonNull
  public final RadioButton rbSmall;

  /**
   * Assigned once from the view found under the rg_text_size ID; selection state lives in the view
   * itself, not in this binding.
   */
  @NonNull
  public final RadioGroup rgTextSize;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed Object, so setVariable accepts any value for this ID without a cast failure.
   */
  @Bindable
  protected Object mTextSizeChangeModel;

  /**
   * The implementation passes 0 local fields, since no observable is watched.
   */
  protected PopTextSizeChangedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbBig,
      RadioButton rbHuge,
      RadioButton rbMiddle,
      RadioButton rbSmall,
      RadioGroup rgTextSize,
      TextView tvCancel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbBig = rbBig;
    this.rbHuge = rbHuge;
    this.rbMiddle = rbMiddle;
    this.rbSmall = rbSmall;
    this.rgTextSize = rgTextSize;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  /**
   * In the concrete class this only stores the value.
   */
  public abstract void setTextSizeChangeModel(@Nullable Object textSizeChangeModel);

  @Nullable
  public Object getTextSizeChangeModel() {
    // Returns null until a model has been set.
    return mTextSizeChangeModel;
  }

  @NonNull
  public static PopTextSizeChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTextSizeChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopTextSizeChangedBinding>inflateInternal(inflater, R.layout.pop_text_size_changed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopTextSizeChangedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTextSizeChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopTextSizeChangedBinding>inflateInternal(inflater, R.layout.pop_text_size_changed, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.pop_text_size_changed.
   */
  @NonNull
  public static PopTextSizeChangedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTextSizeChangedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PopTextSizeChangedBinding)bind(bindingComponent, view, R.layout.pop_text_size_changed);
  }
}
