/*
 * Keeps the detail screen's fake status bar, title text and black-back toolbar in step with a
 * WebDetailViewModel. setViewModel registers the model in observable slot 0 and sets a dirty bit.
 * Later property notifications arrive through onFieldChange, which maps each property id to its
 * own bit in mDirtyFlags. executeBindings copies and clears those bits under a lock, calls only
 * the getters the bits ask for and writes only the matching views, so a change to one property
 * touches one view. Bit 0x10 stands for a full refresh; invalidateAll sets it, including once at
 * construction.
 */
package com.elririx.feedvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;

public class ActivityDetailContainerBindingImpl extends ActivityDetailContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have an id but no binding expression get slots after the tagged ones: slots 0 to
    // 3 are found by tag, 4 and 5 by these ids, six slots in all.
    sViewsWithIds.put(R.id.root_layout, 4);
    sViewsWithIds.put(R.id.share_button, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ActivityDetailContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills a six-entry array indexed by the slot numbers above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityDetailContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable local field is declared, matching the single registration slot 0 used for the
    // view model.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // Clearing the tags removes the markers mapBindings used to find these views, leaving their
    // tag fields free for other code.
    this.fakeStatusBar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.toolbarBlackBack.setTag(null);
    setRootTag(root);
    // Called last so the first rebind is requested only after every view field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: any pending bits are replaced, but 0x10 alone makes
        // every mask in executeBindings match.
        mDirtyFlags = 0x10L;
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
      setViewModel((com.elririx.feedvideo.data.viewmodel.WebDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.elririx.feedvideo.data.viewmodel.WebDetailViewModel ViewModel) {
    // Replaces whatever was registered in slot 0, so property changes from the new model reach
    // onFieldChange; a null model just empties the slot.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 means the whole model changed, so all three views are recomputed on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.elririx.feedvideo.data.viewmodel.WebDetailViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Each recognised property sets one bit and returns true so a rebind is scheduled; unknown ids
   * return false. Example: a pageTitle notification (id 7) sets 0x8, and in executeBindings only
   * the 0x19 mask matches 0x8, so only the title text is rewritten.
   */
  private boolean onChangeViewModel(com.elririx.feedvideo.data.viewmodel.WebDetailViewModel ViewModel, int fieldId) {
    // 0: all properties
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // fakeStatusBarColor
    else if (fieldId == 19) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // showBlackBackToolBar
    else if (fieldId == 36) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // pageTitle
    else if (fieldId == 7) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and then zeroing under the lock lets a change that arrives during this pass set
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null model these defaults stand: the boolean stays false so the toolbar becomes GONE,
    // the color stays 0, which is fully transparent, and the title stays null.
    boolean viewModelIsShowBlackBackToolBar = false;
    int viewModelFakeStatusBarColor = 0;
    com.elririx.feedvideo.data.viewmodel.WebDetailViewModel viewModel = mViewModel;
    java.lang.String viewModelPageTitle = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowBlackBackToolBarViewVISIBLEViewGONE = 0;

    // 0x1f covers bits 0x1 through 0x10, so this read phase runs whenever any tracked change is
    // pending.
    if ((dirtyFlags & 0x1fL) != 0) {



            // 0x19 is full refresh 0x10, pageTitle 0x8 or whole model 0x1.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pageTitle
                        viewModelPageTitle = viewModel.getPageTitle();
                    }
            }
            // 0x15 is full refresh 0x10, showBlackBackToolBar 0x4 or whole model 0x1; for example
            // a lone 0x2 color change skips this block.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowBlackBackToolBar
                        viewModelIsShowBlackBackToolBar = viewModel.isShowBlackBackToolBar();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelIsShowBlackBackToolBar) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowBlackBackToolBar)
                        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowBlackBackToolBar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowBlackBackToolBar);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowBlackBackToolBar) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowBlackBackToolBarViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowBlackBackToolBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x13 is full refresh 0x10, fakeStatusBarColor 0x2 or whole model 0x1.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fakeStatusBarColor
                        viewModelFakeStatusBarColor = viewModel.getFakeStatusBarColor();
                    }
            }
    }
    // The write phase repeats the read masks, so a view is written only when its value was
    // recomputed above.
    if ((dirtyFlags & 0x13L) != 0) {

        // The int color is wrapped in a drawable and set as the background.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.fakeStatusBar, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelFakeStatusBarColor));
    }
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPageTitle);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        this.toolbarBlackBack.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowBlackBackToolBarViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
