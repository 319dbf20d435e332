/*
 * Concrete binding for widget_normal_web that paints the root FrameLayout with the bound util's
 * background colour. Its state is one long of dirty bits: 0x1 marks a new util and 0x2 a full
 * invalidation. Setters and invalidateAll set bits and request a rebind. executeBindings later
 * takes the bits under the object lock, clears them, and reapplies the background when either bit
 * is set. The constructor calls invalidateAll last, so the first pass runs even before any util is
 * set.
 */
package com.elririx.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.BR;
import com.elririx.view.R;

public class WidgetNormalWebBindingImpl extends WidgetNormalWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views found by id their slots in the bindings array: slot 0 is the root, 1 the
        // web view group, 2 the progress view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view_group, 1);
        sViewsWithIds.put(R.id.web_progress, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WidgetNormalWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: the root plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetNormalWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since no ObservableField is read, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.elririx.view.component.web.WebProgress) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // setRootTag then stores this binding on the root, so later bind calls on the same view
        // can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 bit is dropped; the 0x2 bit still passes
                // the 0x3 mask, so the background is still reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller can try the variable on another binding.
        if (BR.normalWebWidgetUtil == variableId) {
            setNormalWebWidgetUtil((com.elririx.view.component.web.NormalWebWidgetUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNormalWebWidgetUtil(@Nullable com.elririx.view.component.web.NormalWebWidgetUtil NormalWebWidgetUtil) {
        // Only the flag update is under the lock; the field itself is written before it.
        this.mNormalWebWidgetUtil = NormalWebWidgetUtil;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding; the view change waits for the requested
        // rebind.
        notifyPropertyChanged(BR.normalWebWidgetUtil);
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
            // Read and cleared together, so a setter that runs during this pass leaves its bit for
            // the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elririx.view.component.web.NormalWebWidgetUtil normalWebWidgetUtil = mNormalWebWidgetUtil;
        int normalWebWidgetUtilBackgroundColor = 0;

        // 0x3 is 0x1 | 0x2. Example: a freshly built binding holds 0x2, and setNormalWebWidgetUtil
        // makes it 0x3; 0x3 & 0x3 is nonzero, so the colour is read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (normalWebWidgetUtil != null) {
                // read normalWebWidgetUtil.backgroundColor
                normalWebWidgetUtilBackgroundColor = normalWebWidgetUtil.getBackgroundColor();
            }
        }
        // A null normalWebWidgetUtil leaves the background from the layout.
        if ((dirtyFlags & 0x3L) != 0 && normalWebWidgetUtil != null) {
            // convertColorToDrawable wraps the int colour in a ColorDrawable before it is set as
            // the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(normalWebWidgetUtilBackgroundColor));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normalWebWidgetUtil
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
