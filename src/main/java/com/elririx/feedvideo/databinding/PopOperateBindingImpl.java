/*
 * Binds the share TextView's click to WebDetailMenuViewModel.showSharePop. The setter stores the
 * model, registers it as local field 0 and sets dirty bit 0x1. Change callbacks from the model
 * come back through onFieldChange and set the same bit. executeBindings then reads a snapshot of
 * the model and wraps it in one reusable OnClickListenerImpl that is installed on tvShare. Bit 0x2
 * marks a full invalidation, and either bit triggers the rebind.
 */
package com.elririx.feedvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;

public class PopOperateBindingImpl extends PopOperateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: the root and tvShare both carry expressions, so mapBindings finds
        // them by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mWebDetailMenuViewModelShowSharePopAndroidViewViewOnClickListener;

    public PopOperateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the root in slot 0 and tvShare in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopOperateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single registration slot used by updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag mapBindings used to locate tvShare, now that the field holds the
        // view.
        this.tvShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, separate from the model bit 0x1. Both fall
                // inside the 0x3 mask checked in executeBindings, so a new binding rebuilds the
                // click listener on its first pass even before any model is set.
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
        // Id 11 is the same id the setter passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (11 == variableId) {
            setWebDetailMenuViewModel((com.elririx.feedvideo.data.viewmodel.WebDetailMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebDetailMenuViewModel(@Nullable com.elririx.feedvideo.data.viewmodel.WebDetailMenuViewModel WebDetailMenuViewModel) {
        // Registers the model as local field 0 so that its change callbacks reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, WebDetailMenuViewModel);
        this.mWebDetailMenuViewModel = WebDetailMenuViewModel;
        synchronized(this) {
            // OR keeps any full-invalidate bit that is still pending. For example, 0x2 from the
            // constructor becomes 0x3, and the next pass handles both at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // Schedules executeBindings instead of running it, so several setter calls before the next
        // frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. A callback for any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeWebDetailMenuViewModel((com.elririx.feedvideo.data.viewmodel.WebDetailMenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebDetailMenuViewModel(com.elririx.feedvideo.data.viewmodel.WebDetailMenuViewModel WebDetailMenuViewModel, int fieldId) {
        // Only field id 0 marks the model dirty and returns true. Notifications with other field
        // ids return false and cause no rebind.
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
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works from one model even if the setter runs
        // again during it.
        com.elririx.feedvideo.data.viewmodel.WebDetailMenuViewModel webDetailMenuViewModel = mWebDetailMenuViewModel;
        android.view.View.OnClickListener webDetailMenuViewModelShowSharePopAndroidViewViewOnClickListener = null;

        // Example: after setWebDetailMenuViewModel(vm) the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // the listener is rebuilt. With flags 0 nothing is recomputed and tvShare keeps its
        // current listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the local listener null. setOnClickListener(null) then
                // removes the click handler, so onClick never sees a null value.
                if (webDetailMenuViewModel != null) {
                    // read webDetailMenuViewModel::showSharePop
                    webDetailMenuViewModelShowSharePopAndroidViewViewOnClickListener = (((mWebDetailMenuViewModelShowSharePopAndroidViewViewOnClickListener == null) ? (mWebDetailMenuViewModelShowSharePopAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWebDetailMenuViewModelShowSharePopAndroidViewViewOnClickListener).setValue(webDetailMenuViewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvShare.setOnClickListener(webDetailMenuViewModelShowSharePopAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Retargeted by each setValue call, so one listener instance is reused across rebinds
         * instead of a new one per pass.
         */
        private com.elririx.feedvideo.data.viewmodel.WebDetailMenuViewModel value;
        public OnClickListenerImpl setValue(com.elririx.feedvideo.data.viewmodel.WebDetailMenuViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all rather
            // than one that would have nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view. value is non-null here because executeBindings only calls
            // setValue with a non-null model.
            this.value.showSharePop(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webDetailMenuViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
