/*
 * Drives the pull-to-refresh header from an observable view model. It decides which of the two
 * icons is shown, whether the refreshing icon animates, and which of three strings the label
 * reads. A view model passed to setViewModel or setVariable is registered as local field 0. Its
 * property changes then arrive in onFieldChange, which sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and, if any of the low three is set,
 * recomputes every view from the current state.
 */
package com.elririx.feedvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;

public class WidgetRefreshHeaderBindingImpl extends WidgetRefreshHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public WidgetRefreshHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and fills a four-slot array, one slot per view.
        // There are no included layouts or id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetRefreshHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because one observable, the view model, is tracked. The array
        // slots are 1 for refreshIcon, 2 for refreshingIcon, 0 for the root ConstraintLayout and 3
        // for the label.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings read to find each view, since the binding now holds
        // direct references.
        this.refreshIcon.setTag(null);
        this.refreshingIcon.setTag(null);
        this.relativeLayout3.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. It replaces rather than adds to the pending bits,
                // and it still triggers the full recompute because executeBindings tests the three
                // low bits together.
                mDirtyFlags = 0x4L;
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
        // variable id of viewModel
        if (39 == variableId) {
            setViewModel((com.elririx.feedvideo.ui.view.RefreshHeaderView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elririx.feedvideo.ui.view.RefreshHeaderView.ViewModel ViewModel) {
        // Moves the listener in slot 0 from the previous view model to this one. Later state
        // changes on the new object reach onFieldChange, and the old object no longer triggers
        // rebinds.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the view model object itself was replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.elririx.feedvideo.ui.view.RefreshHeaderView.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.elririx.feedvideo.ui.view.RefreshHeaderView.ViewModel ViewModel, int fieldId) {
        // 0: whole object changed, 21: state changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    // Bit 0x2 marks a change of the state property alone. It leads to the same
                    // full recompute as a new view model.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false, so changes to other properties of the view model do
        // not refresh the header.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRefreshText = null;
        boolean stateIsRefreshing = false;
        com.elririx.feedvideo.ui.view.RefreshHeaderView.ViewModel.State stateGetValue = null;
        int refreshIconVisibility = 0;
        com.elririx.feedvideo.ui.view.RefreshHeaderView.ViewModel viewModel = mViewModel;
        boolean stateIsComplete = false;
        java.lang.String stateIsCompleteRefreshFinishedPullDownToRefresh = null;
        int refreshingIconVisibility = 0;
        boolean stateIsRefreshing_ = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the state null, which matches neither REFRESHING nor
                // COMPLETE. The header then shows the idle icon, no animation and the pull-down
                // text.
                if (viewModel != null) {
                    // read viewModel.state
                    stateGetValue = viewModel.getState();
                }


                // read state.equals(REFRESHING)
                stateIsRefreshing = (stateGetValue) == (com.elririx.feedvideo.ui.view.RefreshHeaderView.ViewModel.State.REFRESHING);
                // read state.equals(REFRESHING)
                stateIsRefreshing_ = (stateGetValue) == (com.elririx.feedvideo.ui.view.RefreshHeaderView.ViewModel.State.REFRESHING);
            if((dirtyFlags & 0x7L) != 0) {
                // These bits record which branch of each conditional is live for this pass. Of
                // them, only 0x8 is tested again below, to decide whether the COMPLETE check is
                // needed.
                if(stateIsRefreshing) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(stateIsRefreshing) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read state.equals(REFRESHING) ? View.GONE : View.VISIBLE
                refreshIconVisibility = ((stateIsRefreshing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read state.equals(REFRESHING) ? View.VISIBLE : View.GONE
                refreshingIconVisibility = ((stateIsRefreshing_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x8 is set only when the state is not REFRESHING, so the COMPLETE comparison and its
        // string lookup run only when that string can be shown.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read state.equals(COMPLETE)
                    stateIsComplete = (stateGetValue) == (com.elririx.feedvideo.ui.view.RefreshHeaderView.ViewModel.State.COMPLETE);
            if((dirtyFlags & 0x8L) != 0) {
                if(stateIsComplete) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                    // read state.equals(COMPLETE) ? @string/refresh_finished : @string/pull_down_to_refresh
                    stateIsCompleteRefreshFinishedPullDownToRefresh = ((stateIsComplete) ? (textView.getResources().getString(R.string.refresh_finished)) : (textView.getResources().getString(R.string.pull_down_to_refresh)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: REFRESHING gives the refreshing string, COMPLETE gives
                // refresh_finished, and any other state, or null, gives pull_down_to_refresh.
                if(stateIsRefreshing) {
                        // read @string/refreshing
                        viewModelRefreshText = textView.getResources().getString(R.string.refreshing);
                }
                else {
                        // read stateIsComplete ? @string/refresh_finished : @string/pull_down_to_refresh
                        viewModelRefreshText = stateIsCompleteRefreshFinishedPullDownToRefresh;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.refreshIcon.setVisibility(refreshIconVisibility);
            this.refreshingIcon.setVisibility(refreshingIconVisibility);
            // Hands the playAnimation adapter the same REFRESHING test that made refreshingIcon
            // visible. The animation flag therefore always matches the icon's visibility.
            com.elririx.feedvideo.common.BindingAdapters.playAnimation(this.refreshingIcon, stateIsRefreshing_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelRefreshText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
