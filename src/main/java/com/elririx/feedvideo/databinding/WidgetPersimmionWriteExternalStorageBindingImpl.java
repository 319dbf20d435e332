/*
 * Builds the concrete binding for the write-external-storage layout. The constructor pulls the
 * root frame and three views from the mapped array, hands the three to the parent, and clears the
 * root tag. mDirtyFlags is the only mutable state, and each access to it happens inside
 * synchronized(this). With no variables and no observed fields, executeBindings simply resets the
 * flags, and invalidateAll only marks them dirty and asks for a rebind.
 */
package com.elririx.feedvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;

public class WidgetPersimmionWriteExternalStorageBindingImpl extends WidgetPersimmionWriteExternalStorageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are mapped from view ids, and slot 0 holds the root, so mapBindings sizes
        // the array at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_permisson_toast, 1);
        sViewsWithIds.put(R.id.tv_permisson_toast_title, 2);
        sViewsWithIds.put(R.id.tv_permisson_toast_content, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WidgetPersimmionWriteExternalStorageBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetPersimmionWriteExternalStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are tracked. bindings[3] (content) goes before bindings[2] (title)
        // because the parent constructor lists content first.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing the single 0x1 flag overwrites the all-ones starting value.
                // hasPendingBindings then returns true until a binding pass runs.
                mDirtyFlags = 0x1L;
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
        // Every id returns true, and the argument is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting under the lock lets hasPendingBindings return false after this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
