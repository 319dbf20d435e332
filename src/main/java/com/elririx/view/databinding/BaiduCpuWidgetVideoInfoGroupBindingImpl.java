/*
 * Fills the video info line from a model. executeBindings reads the author, the play-count text
 * and whether the count should show, writes both texts and sets the count's visibility. Pending
 * work is one long of flags under the instance lock: setModel sets 0x1 and invalidateAll sets 0x2,
 * and any bit under the 0x3 mask rewrites every view. The video item binding supplies the model
 * and runs this binding's pending work inside its own pass.
 */
package com.elririx.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.BR;
import com.elririx.view.R;

public class BaiduCpuWidgetVideoInfoGroupBindingImpl extends BaiduCpuWidgetVideoInfoGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; all three views come from the slot mapping.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BaiduCpuWidgetVideoInfoGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: root 0, author 1 and play count 2, unpacked by index in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaiduCpuWidgetVideoInfoGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the markers the mapping step used to find these views.
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvPlayCounts.setTag(null);
        // Binds this instance to the root so later lookups on the view reuse it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the initial all-ones value and still forces a full pass, since 0x2
                // & 0x3 = 2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child binding here, so only these flags decide whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // True only for the model id; other ids are left alone and return false.
        if (BR.model == variableId) {
            setModel((com.elririx.baidu.data.model.BaiDuCpuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elririx.baidu.data.model.BaiDuCpuModel Model) {
        // Null is accepted; the next pass then empties both texts and hides the count.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies model observers and defers the view update to the scheduled pass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setModel during this pass marks a fresh bit
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elririx.baidu.data.model.BaiDuCpuModel model = mModel;
        java.lang.String modelAuthor = null;
        java.lang.String modelPlayCounts = null;
        boolean modelPlayCountsShouldVisible = false;
        int tvPlayCountsVisibility = 0;

        // For example, flags 0x1 after setModel give 0x1 & 0x3 = 1, so author, count and
        // visibility are all read again.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves playCountsShouldVisible false, so the count view ends up GONE.
            if (model != null) {
                // read model.author
                modelAuthor = model.getAuthor();
                // read model.playCounts
                modelPlayCounts = model.getPlayCounts();
                // read model.playCountsShouldVisible
                modelPlayCountsShouldVisible = model.getPlayCountsShouldVisible();
            }
            // read model.playCountsShouldVisible ? View.VISIBLE : View.GONE
            tvPlayCountsVisibility = ((modelPlayCountsShouldVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, modelAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayCounts, modelPlayCounts);
            // GONE rather than INVISIBLE, so a hidden count leaves no gap beside the author.
            this.tvPlayCounts.setVisibility(tvPlayCountsVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
