/*
 * Binds fragment_by_webview with no binding expressions: its only view, the root LinearLayout, is
 * found by tag and nothing is written to it afterwards. The dirty-flag steps still run.
 * invalidateAll sets bit 0x2, a whole-model notification sets 0x1, and executeBindings only reads
 * and clears the flags. Setting the view model stores the reference and nothing more.
 */
package com.elririx.feedvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentByWebviewBindingImpl extends FragmentByWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id-only views, so mapBindings fills a single slot, index 0, with the tagged root.
    sViewsWithIds = null;
  }

  public FragmentByWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentByWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tag used for slot lookup, freeing the root's tag for other code.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 39 is the id of the viewModel variable
    if (39 == variableId) {
      setViewModel((com.elririx.feedvideo.data.viewmodel.WebFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.elririx.feedvideo.data.viewmodel.WebFragmentViewModel ViewModel) {

        // No registration and no dirty bit here, so setting a model does not schedule a rebind.
        this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.elririx.feedvideo.data.viewmodel.WebFragmentViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.elririx.feedvideo.data.viewmodel.WebFragmentViewModel ViewModel, int fieldId) {
    // 0: all properties
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing the flags is the whole effect: afterwards hasPendingBindings returns false until
      // invalidateAll or a field change sets a bit again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
