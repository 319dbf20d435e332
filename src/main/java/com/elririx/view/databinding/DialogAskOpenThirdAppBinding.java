/*
 * Typed handle to the dialog_ask_open_third_app layout. It holds the title and message text views,
 * the cancel and open buttons, and one variable typed as Object. Storing that variable is left to
 * the subclass's setAskOpenThirdAppViewModel, and the getter returns the stored field. The inflate
 * and bind overloads follow the same pattern: the ones without a component use the default
 * component, and all of them pass this layout id to ViewDataBinding.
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
 * Asks whether to open another app: a message with cancel and open buttons. The variable is held
 * for the dialog's handler; the layout binds no expression to it.
 */
public abstract class DialogAskOpenThirdAppBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Object mAskOpenThirdAppViewModel;

  /**
   * The subclass passes the views in this parameter order: cancel, open, message, title. This
   * matches slots 3, 4, 2 and 1 of its mapped array.
   */
  protected DialogAskOpenThirdAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      Button btnOpen,
      TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOpen = btnOpen;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Each implementation decides whether setting the variable also schedules a rebind.
   */
  public abstract void setAskOpenThirdAppViewModel(@Nullable Object askOpenThirdAppViewModel);

  @Nullable
  public Object getAskOpenThirdAppViewModel() {
    return mAskOpenThirdAppViewModel;
  }

  @NonNull
  public static DialogAskOpenThirdAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given it supplies layout params. attachToRoot adds the dialog view to it straight
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAskOpenThirdAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogAskOpenThirdAppBinding>inflateInternal(inflater, R.layout.dialog_ask_open_third_app, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAskOpenThirdAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAskOpenThirdAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false mean the view comes back detached, which suits a dialog that sets
    // its own content view.
    return ViewDataBinding.<DialogAskOpenThirdAppBinding>inflateInternal(inflater, R.layout.dialog_ask_open_third_app, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.dialog_ask_open_third_app.
   */
  @NonNull
  public static DialogAskOpenThirdAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAskOpenThirdAppBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view's layout tag names dialog_ask_open_third_app.
    return (DialogAskOpenThirdAppBinding)bind(bindingComponent, view, R.layout.dialog_ask_open_third_app);
  }
}
