/*
 * Binds fragment_dopam_recycleview with no binding expressions. Construction finds the root by tag
 * and the refresh layout and recycler view by their ids, clears the root's tag and requests a
 * first pass through invalidateAll. The view model can be set and read back, but setViewModel only
 * stores it, and executeBindings only resets the dirty flags. After construction this class
 * changes no view.
 */
package com.elririx.feedvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;

public class FragmentDopamRecycleviewBindingImpl extends FragmentDopamRecycleviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 and 2; slot 0 is the tagged root, so mapBindings is asked for three
    // slots.
    sViewsWithIds.put(R.id.easylayout, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  public FragmentDopamRecycleviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentDopamRecycleviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is declared; onFieldChange routes slot 0 to the model handler.
    super(bindingComponent, root, 1
        , (com.ajguan.library.EasyRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Only the root had a lookup tag; the two views found by id are left as they are.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is this binding's full-refresh bit, kept apart from 0x1, which a whole-model
        // notification sets.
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
      setViewModel((com.elririx.feedvideo.data.viewmodel.DopamVideoFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.elririx.feedvideo.data.viewmodel.DopamVideoFragmentViewModel ViewModel) {

        this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.elririx.feedvideo.data.viewmodel.DopamVideoFragmentViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.elririx.feedvideo.data.viewmodel.DopamVideoFragmentViewModel ViewModel, int fieldId) {
    // 0: all properties
    if (fieldId == 0) {
      synchronized(this) {
        // A whole-model change marks the binding dirty and returns true; any other property id
        // returns false and changes nothing.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
