/*
 * Exposes typed references to the views of the activity_debug layout, plus a DebugViewModel
 * variable. Static factories inflate the layout or bind an existing view and return the binding
 * for it. The view fields are set once, in the constructor, from views the subclass takes out of
 * its mapped array. setViewModel is abstract, so the subclass decides whether a new model is
 * observed. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elririx.view.R;
import com.elririx.view.ui.activity.model.DebugViewModel;

public abstract class ActivityDebugBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatButton btnUpLogs;

  @NonNull
  public final CheckBox cbTest;

  @NonNull
  public final EditText edSettings;

  @NonNull
  public final EditText edUpLogs;

  @NonNull
  public final LinearLayout llItemGroup;

  @NonNull
  public final ScrollView tab1Sc;

  @NonNull
  public final LinearLayout tabButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabOtherLl;

  @NonNull
  public final TextView tvSettings;

  @Bindable
  protected DebugViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register;
   * ActivityDebugBindingImpl passes 0.
   */
  protected ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSearch, AppCompatButton btnUpLogs, CheckBox cbTest, EditText edSettings,
      EditText edUpLogs, LinearLayout llItemGroup, ScrollView tab1Sc, LinearLayout tabButton,
      TabLayout tabLayout, LinearLayout tabOtherLl, TextView tvSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.btnUpLogs = btnUpLogs;
    this.cbTest = cbTest;
    this.edSettings = edSettings;
    this.edUpLogs = edUpLogs;
    this.llItemGroup = llItemGroup;
    this.tab1Sc = tab1Sc;
    this.tabButton = tabButton;
    this.tabLayout = tabLayout;
    this.tabOtherLl = tabOtherLl;
    this.tvSettings = tvSettings;
  }

  public abstract void setViewModel(@Nullable DebugViewModel viewModel);

  @Nullable
  public DebugViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_debug, attaching it to root only when attachToRoot is true, and returns
    // the binding for the inflated view.
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false inflate the layout detached, without parent layout params.
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from activity_debug. The cast depends on the
    // view actually coming from that layout.
    return (ActivityDebugBinding)bind(bindingComponent, view, R.layout.activity_debug);
  }
}
