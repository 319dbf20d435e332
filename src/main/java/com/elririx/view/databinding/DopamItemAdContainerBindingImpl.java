/*
 * Builds the ad-container item binding. The root LinearLayout goes in slot 0, the included
 * info-group binding in slot 1 and the ad FrameLayout in slot 2. setModel sets dirty bit 0x1L,
 * sends a property notification and schedules a rebind. executeBindings then passes the model to
 * the included binding and runs that binding's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each extend to the included binding as well, so parent and child stay in step.
 */
package com.elririx.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.BR;
import com.elririx.view.R;

public class DopamItemAdContainerBindingImpl extends DopamItemAdContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 3 matches the array size. setIncludes(0, …) records that the root, at index 0, holds
        // the widget_ad_info_group include, to be bound as its own binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"widget_ad_info_group"},
            new int[] {1},
            new int[] {com.elririx.view.R.layout.widget_ad_info_group});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DopamItemAdContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, included binding and container. This count must match the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DopamItemAdContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elririx.view.databinding.WidgetAdInfoGroupBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Registers the child with this binding as its parent, so the child's rebind requests are
        // carried out through the parent's pass.
        setContainedBinding(this.adInfoGroup);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the whole-layout bit. It forces the model to be pushed to the child on
                // the next pass even if the model itself did not change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so its own views refresh in the same pass.
        this.adInfoGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the child has unbound changes.
        if (this.adInfoGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.elririx.view.component.dopamList.DopamItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elririx.view.component.dopamList.DopamItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps any whole-layout bit already set instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of BR.model. super.requestRebind schedules the
        // pass that applies the change.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so any lifecycle-aware sources it uses start
        // and stop with this item.
        this.adInfoGroup.setLifecycleOwner(lifecycleOwner);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elririx.view.component.dopamList.DopamItemModel model = mModel;
        // 0x3L covers the model bit and the whole-layout bit. For example, right after
        // construction the flags are 0x2L, and 0x2L & 0x3L is nonzero, so the model is passed down
        // even when it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.adInfoGroup.setModel(model);
        }
        // Runs the child's pending bindings in this pass, after it has received the model. The
        // child's views are therefore current when this method returns.
        executeBindingsOn(this.adInfoGroup);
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
