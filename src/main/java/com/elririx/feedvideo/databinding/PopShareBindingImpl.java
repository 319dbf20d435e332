/*
 * Binds three TextView clicks to ShareViewModel methods: tvShareWx to shareWX, tvShareWxFriends to
 * shareWXFriends, and tvCopyUrl to copyUrl. setShareViewModel stores the model, registers it as
 * local field 0 and sets dirty bit 0x1. Model change callbacks come back through onFieldChange and
 * set the same bit. Bit 0x2 marks a full invalidation. When either bit is set, executeBindings
 * takes a snapshot of the model and wraps it in three lazily created listener objects. Each
 * listener calls one method and is installed on its own row. A null model leaves all three rows
 * without click listeners.
 */
package com.elririx.feedvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;

public class PopShareBindingImpl extends PopShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: the root and all three rows carry expressions, so mapBindings
        // locates them by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mShareViewModelShareWXAndroidViewViewOnClickListener;
    /**
     * Created on the first rebind with a non-null model and reused afterwards. Only its target
     * model changes.
     */
    private OnClickListenerImpl1 mShareViewModelShareWXFriendsAndroidViewViewOnClickListener;
    /**
     * Reused across rebinds like the other two listener fields, and it always calls copyUrl.
     */
    private OnClickListenerImpl2 mShareViewModelCopyUrlAndroidViewViewOnClickListener;

    public PopShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root in slot 0 and the three rows in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters, not slot order: tvCopyUrl
        // reads bindings[3], tvShareWx reads bindings[1] and tvShareWxFriends reads bindings[2].
        // All three are TextViews, so a swapped index would wire the wrong row with no cast error.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShareWx.setTag(null);
        this.tvShareWxFriends.setTag(null);
        // Clears the binding tags mapBindings read, now that the fields hold the views.
        this.tvCopyUrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so the first pass after
                // construction sets all three listeners, to null if no model has been set yet.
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
        // Id 12 is the same id the setter passes to notifyPropertyChanged. Other ids return false,
        // so a caller can tell this layout has no such variable.
        if (12 == variableId) {
            setShareViewModel((com.elririx.feedvideo.data.viewmodel.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareViewModel(@Nullable com.elririx.feedvideo.data.viewmodel.ShareViewModel ShareViewModel) {
        // Registers the model as local field 0 so that its change callbacks reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ShareViewModel);
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            // OR keeps any pending full-invalidate bit. For example, 0x2 left from the constructor
            // becomes 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Only schedules executeBindings, so repeated setter calls before the next frame produce
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration. Callbacks for any other slot return false and request
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeShareViewModel((com.elririx.feedvideo.data.viewmodel.ShareViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareViewModel(com.elririx.feedvideo.data.viewmodel.ShareViewModel ShareViewModel, int fieldId) {
        // Only field id 0 marks the model dirty and returns true. Other field ids return false and
        // trigger no rebind.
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
            // Taking and zeroing the flags under one lock keeps a bit set during this pass for the
            // next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // A single read of the field, so all three listeners point at the same model even if the
        // setter runs again during the pass.
        com.elririx.feedvideo.data.viewmodel.ShareViewModel shareViewModel = mShareViewModel;
        android.view.View.OnClickListener shareViewModelShareWXAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener shareViewModelShareWXFriendsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener shareViewModelCopyUrlAndroidViewViewOnClickListener = null;

        // Example: flags 0x1 after setShareViewModel, and 0x1 & 0x3 = 0x1, so all three listeners
        // are rebuilt. With flags 0 the rows keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each listener field is created on first use and then retargeted with setValue. A
                // null model skips this block, so all three locals stay null.
                if (shareViewModel != null) {
                    // read shareViewModel::shareWX
                    shareViewModelShareWXAndroidViewViewOnClickListener = (((mShareViewModelShareWXAndroidViewViewOnClickListener == null) ? (mShareViewModelShareWXAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mShareViewModelShareWXAndroidViewViewOnClickListener).setValue(shareViewModel));
                    // read shareViewModel::shareWXFriends
                    shareViewModelShareWXFriendsAndroidViewViewOnClickListener = (((mShareViewModelShareWXFriendsAndroidViewViewOnClickListener == null) ? (mShareViewModelShareWXFriendsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mShareViewModelShareWXFriendsAndroidViewViewOnClickListener).setValue(shareViewModel));
                    // read shareViewModel::copyUrl
                    shareViewModelCopyUrlAndroidViewViewOnClickListener = (((mShareViewModelCopyUrlAndroidViewViewOnClickListener == null) ? (mShareViewModelCopyUrlAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mShareViewModelCopyUrlAndroidViewViewOnClickListener).setValue(shareViewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvShareWx.setOnClickListener(shareViewModelShareWXAndroidViewViewOnClickListener);
        }
        // Uses the same mask as the block above, so the three rows are always updated together in
        // a single pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvShareWxFriends.setOnClickListener(shareViewModelShareWXFriendsAndroidViewViewOnClickListener);
        }
        // With a null model this passes null and removes the copy click, matching the other two
        // rows.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvCopyUrl.setOnClickListener(shareViewModelCopyUrlAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Retargeted on each rebind with a non-null model. It is non-null whenever this listener
         * is installed.
         */
        private com.elririx.feedvideo.data.viewmodel.ShareViewModel value;
        public OnClickListenerImpl setValue(com.elririx.feedvideo.data.viewmodel.ShareViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener instead of one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to shareWX on the model captured in the last rebind.
            this.value.shareWX(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.elririx.feedvideo.data.viewmodel.ShareViewModel value;
        /**
         * Returns null for a null model so that no listener is installed. executeBindings passes
         * only non-null models.
         */
        public OnClickListenerImpl1 setValue(com.elririx.feedvideo.data.viewmodel.ShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to shareWXFriends on the model from the last rebind.
            this.value.shareWXFriends(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.elririx.feedvideo.data.viewmodel.ShareViewModel value;
        /**
         * Same contract as the other two: null in gives null out, so the row stays without a
         * listener.
         */
        public OnClickListenerImpl2 setValue(com.elririx.feedvideo.data.viewmodel.ShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to copyUrl on the model captured in the last rebind.
            this.value.copyUrl(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
