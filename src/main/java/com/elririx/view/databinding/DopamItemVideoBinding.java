/*
 * Declares the typed handle to the views of R.layout.dopam_item_video and the model slot they bind
 * to: cover image, title, video length label and the included video info line. setModel is left
 * for a subclass to implement. An instance comes from inflate, which creates the views from that
 * layout, or from bind, which wraps views already inflated from it. The shorter overloads pass
 * DataBindingUtil's default binding component to the longer ones, which hand off to
 * ViewDataBinding.
 */
package com.elririx.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.R;
import com.elririx.view.ui.views.ItemTitleTextView;
import com.elririx.view.component.dopamList.DopamItemModel;

/**
 * Dopam video item: the title above the cover with a play mark and the video length, and the
 * info line.
 */
public abstract class DopamItemVideoBinding extends ViewDataBinding {
  /**
   * Receives the first entry of the model's image URL list when bindings run.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ItemTitleTextView tvTitle;

  /**
   * The subclass shows this only when the model's video length text is non-empty.
   */
  @NonNull
  public final TextView tvVideoLength;

  /**
   * Binding of the included video info layout. It is given this item's model on each model update.
   */
  @NonNull
  public final WidgetVideoInfoGroupBinding videoInfoGroup;

  /**
   * Written by setModel in the subclass and returned as is by getModel; may be null.
   */
  @Bindable
  protected DopamItemModel mModel;

  protected DopamItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      ItemTitleTextView tvTitle,
      TextView tvVideoLength,
      WidgetVideoInfoGroupBinding videoInfoGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvVideoLength = tvVideoLength;
    this.videoInfoGroup = videoInfoGroup;
  }

  public abstract void setModel(@Nullable DopamItemModel model);

  @Nullable
  public DopamItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static DopamItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DopamItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DopamItemVideoBinding>inflateInternal(inflater, R.layout.dopam_item_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DopamItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DopamItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the root view gets no layout parameters from this call.
    return ViewDataBinding.<DopamItemVideoBinding>inflateInternal(inflater, R.layout.dopam_item_video, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from R.layout.dopam_item_video.
   */
  @NonNull
  public static DopamItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DopamItemVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DopamItemVideoBinding)bind(bindingComponent, view, R.layout.dopam_item_video);
  }
}
