/*
 * Concrete refresh-header binding. It shows either the arrow or the spinner, depending on whether
 * the model's state equals REFRESHING, and writes the model's state text into the label. Four
 * dirty bits drive it: 0x1 a new model, 0x2 a state-field change, 0x4 a text-field change, 0x8 a
 * full invalidation. Setters, field callbacks and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the bits, re-registers listeners on the two ObservableFields in
 * slots 0 and 1, and updates only the views whose mask matches.
 */
package com.elririx.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.BR;
import com.elririx.view.R;

public class WidgetRefreshHeaderBindingImpl extends WidgetRefreshHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id; every view comes from the binding tags the layout carries.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WidgetRefreshHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root LinearLayout, the arrow, the progress bar and the state
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetRefreshHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, used by updateRegistration 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These views were found by their tags, so the tags are cleared once the views are mapped.
        this.ivRefreshArrow.setTag(null);
        this.pbRefreshing.setTag(null);
        this.tvRefreshState.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xb and 0xd, so a full invalidation reapplies both the
                // visibilities and the text.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.elririx.view.component.dopamList.RefreshHeaderView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elririx.view.component.dopamList.RefreshHeaderView.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 also lies in both masks, because a new model can change both fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers match the updateRegistration calls: 0 is the state field, 1 the text
            // field.
            case 0 :
                return onChangeViewModelState((androidx.databinding.ObservableField<com.elririx.view.component.dopamList.RefreshHeaderView.ViewModel.State>) object, fieldId);
            case 1 :
                return onChangeViewModelStateStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<com.elririx.view.component.dopamList.RefreshHeaderView.ViewModel.State> ViewModelState, int fieldId) {
        // Only BR._all counts, the id an ObservableField reports when its value is set; returning
        // true lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets 0x2, which lies in 0xb only, so just the two visibilities are
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateStr(androidx.databinding.ObservableField<java.lang.String> ViewModelStateStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets 0x4, which lies in 0xd only, so just the text is rewritten.
                    mDirtyFlags |= 0x4L;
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
        com.elririx.view.component.dopamList.RefreshHeaderView.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.elririx.view.component.dopamList.RefreshHeaderView.ViewModel.State> viewModelState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateStr = null;
        com.elririx.view.component.dopamList.RefreshHeaderView.ViewModel.State viewModelStateGet = null;
        java.lang.String viewModelStateStrGet = null;
        boolean stateIsRefreshing = false;
        int ivRefreshArrowVisibility = 0;
        int pbRefreshingVisibility = 0;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1 | 0x2 | 0x8: a new model, a state change, or a full invalidation.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Moves the slot-0 listener onto the current state field, or clears it when the
                // model or field is null, so a replaced field no longer triggers passes.
                updateRegistration(0, viewModelState);
                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }
                // read viewModel.state.get() == REFRESHING
                stateIsRefreshing = (viewModelStateGet) == (com.elririx.view.component.dopamList.RefreshHeaderView.ViewModel.State.REFRESHING);
                ivRefreshArrowVisibility = ((stateIsRefreshing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                pbRefreshingVisibility = ((stateIsRefreshing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd is 0x1 | 0x4 | 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.stateStr
                    viewModelStateStr = viewModel.getStateStr();
                }
                // The same re-registration for slot 1, the text field.
                updateRegistration(1, viewModelStateStr);
                if (viewModelStateStr != null) {
                    // read viewModel.stateStr.get()
                    viewModelStateStrGet = viewModelStateStr.get();
                }
            }
        }
        // Example: if only the text field changed, the flags are 0x4; 0x4 & 0xb is 0, so the
        // visibilities stay, and 0x4 & 0xd is nonzero, so the text is set.
        if ((dirtyFlags & 0xbL) != 0) {
            this.ivRefreshArrow.setVisibility(ivRefreshArrowVisibility);
            this.pbRefreshing.setVisibility(pbRefreshingVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // viewModelStateStrGet stays null when the model or its text field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefreshState, viewModelStateStrGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModelState
        flag 2 (0x4L): viewModelStateStr
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
