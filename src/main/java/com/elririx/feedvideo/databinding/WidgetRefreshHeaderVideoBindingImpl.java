/*
 * Toggles the refresh header's two icons from the view model's state. setViewModel and the change
 * callbacks raise bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of
 * those bits, reads viewModel.getState().get(), and shows exactly one icon. It shows
 * refreshingIcon when the state is REFRESHING and refreshIcon otherwise. Two observer slots are
 * registered: slot 0 watches the state ObservableField and slot 1 watches the view model. A
 * whole-object change reported on either slot feeds back into a new pass. Every access to the flag
 * word happens inside synchronized(this).
 */
package com.elririx.feedvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WidgetRefreshHeaderVideoBindingImpl extends WidgetRefreshHeaderVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills slots 1 and 2 from the views' binding tags, and slot 0
        // from the root, giving a size of 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WidgetRefreshHeaderVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetRefreshHeaderVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 (viewModel.state) and 1 (viewModel). Slot 1 becomes
        // refreshIcon and slot 2 becomes refreshingIcon.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to locate these views during mapping are cleared once the views are held
        // in fields.
        this.refreshIcon.setTag(null);
        this.refreshingIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-everything bit. It falls inside the 0x7 mask, so the next
                // pass recomputes both visibilities. It also replaces the all-ones initial value
                // of mDirtyFlags when called from the constructor.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the 0x8 to 0x40 range, counts as pending. Those higher
            // bits are only ever set on the local copy, though.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding id of viewModel
        if (7 == variableId) {
            // Binding id 7 is viewModel. Any other id leaves variableSet false, so the caller
            // learns that this binding does not hold it.
            setViewModel((com.elririx.feedvideo.ui.view.RefreshHeaderView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elririx.feedvideo.ui.view.RefreshHeaderView.ViewModel ViewModel) {
        // Places the new model in observer slot 1, so its whole-object change notifications reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass call getState() again, which picks up a state field that
            // belongs to the new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells anything observing this binding that property 7 (viewModel) changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values are the slot numbers given to updateRegistration: 0 for the
        // state field and 1 for the model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.databinding.ObservableField<com.elririx.feedvideo.ui.view.RefreshHeaderView.ViewModel.State>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.elririx.feedvideo.ui.view.RefreshHeaderView.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<com.elririx.feedvideo.ui.view.RefreshHeaderView.ViewModel.State> ViewModelState, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the state as dirty. Returning true asks for a rebind, and any other
                    // fieldId returns false and is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.elririx.feedvideo.ui.view.RefreshHeaderView.ViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) on the model marks 0x2. A per-property id falls
        // through to false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a bit raised by another
            // thread after this point stays in the field for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elririx.feedvideo.ui.view.RefreshHeaderView.ViewModel viewModel = mViewModel;
        int viewModelStateIsRefreshingViewVISIBLEViewGONE = 0;
        int viewModelStateGetVISIBLEViewGONEIsRefreshingViewVISIBLEViewGONE = 0;
        com.elririx.feedvideo.ui.view.RefreshHeaderView.ViewModel.State viewModelState = null;
        androidx.databinding.ObservableField<com.elririx.feedvideo.ui.view.RefreshHeaderView.ViewModel.State> viewModelState1 = null;
        boolean isRefreshing = false;
        boolean isRefreshingViewModelStateIsRefreshing = false;

        // Runs when any of state (0x1), model (0x2) or invalidate (0x4) is set.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState1 = viewModel.getState();
                }
                // Re-registers slot 0 with the current state field, which is null when the model
                // or its field is null. A later set() on that field then reaches onFieldChange
                // case 0.
                updateRegistration(0, viewModelState1);


                // When the field is null, viewModelState stays null. null never equals REFRESHING,
                // so isRefreshing comes out false.
                if (viewModelState1 != null) {
                    // read viewModel.state.get()
                    viewModelState = viewModelState1.get();
                }


                // read viewModel.state.get() == State.REFRESHING
                isRefreshing = (viewModelState) == (com.elririx.feedvideo.ui.view.RefreshHeaderView.ViewModel.State.REFRESHING);
            // Bits 0x8 to 0x40 mark on the local copy which branch of each conditional was taken,
            // following the flag mapping below. They are never written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(isRefreshing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(isRefreshing) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


            // read viewModel.state.get() == State.REFRESHING ? View.VISIBLE : View.GONE
            viewModelStateIsRefreshingViewVISIBLEViewGONE = ((isRefreshing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !(viewModel.state.get() == State.REFRESHING)
            isRefreshingViewModelStateIsRefreshing = !isRefreshing;


                // read viewModel.state.get() == State.REFRESHING ? View.GONE : View.VISIBLE
                viewModelStateGetVISIBLEViewGONEIsRefreshingViewVISIBLEViewGONE = ((isRefreshingViewModelStateIsRefreshing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked example: if the state is REFRESHING, isRefreshing is true, so refreshingIcon
        // becomes VISIBLE and refreshIcon becomes GONE. If the state is IDLE-like or null, the
        // result is the reverse. Exactly one icon is ever visible.
        if ((dirtyFlags & 0x7L) != 0) {

            this.refreshIcon.setVisibility(viewModelStateGetVISIBLEViewGONEIsRefreshingViewVISIBLEViewGONE);
            this.refreshingIcon.setVisibility(viewModelStateIsRefreshingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.state.get() == State.REFRESHING ? View.VISIBLE : View.GONE, false
        flag 4 (0x10L): viewModel.state.get() == State.REFRESHING ? View.VISIBLE : View.GONE, true
        flag 5 (0x20L): viewModel.state.get() == State.REFRESHING ? View.GONE : View.VISIBLE, true
        flag 6 (0x40L): viewModel.state.get() == State.REFRESHING ? View.GONE : View.VISIBLE, false
    flag mapping end*/
}
