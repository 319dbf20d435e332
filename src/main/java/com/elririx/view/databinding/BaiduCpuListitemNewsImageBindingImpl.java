/*
 * Writes one BaiDuCpuModel into a news row: title text, a title color that depends on whether the
 * item was clicked, the image loaded by Glide, and the model passed on to the included info group.
 * The include is built by mapBindings into slot 3 and linked with setContainedBinding;
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to it. setModel sets bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings rewrites everything when either bit is present.
 */
package com.elririx.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.BR;
import com.elririx.view.R;

public class BaiduCpuListitemNewsImageBindingImpl extends BaiduCpuListitemNewsImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the title, 2 the image, 3 the included info group declared
        // inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"baidu_cpu_widget_news_info_group"},
            new int[] {3},
            new int[] {com.elririx.view.R.layout.baidu_cpu_widget_news_info_group});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BaiduCpuListitemNewsImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaiduCpuListitemNewsImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order of image, info group, title, not
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.elririx.view.databinding.BaiduCpuWidgetNewsInfoGroupBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Makes the included binding route its rebind requests through this one.
        setContainedBinding(this.newsInfoGroup);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.ivImage.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call replaces the all-ones initial flags with 0x2, the
                // full-pass bit.
                mDirtyFlags = 0x2L;
        }
        this.newsInfoGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.newsInfoGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // The cast fails for a value that is not a BaiDuCpuModel; null is a valid model.
            setModel((com.elririx.baidu.data.model.BaiDuCpuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elririx.baidu.data.model.BaiDuCpuModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both bits can be set together; either
            // one triggers the same full rewrite.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.newsInfoGroup.setLifecycleOwner(lifecycleOwner);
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
        com.elririx.baidu.data.model.BaiDuCpuModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelImage1 = null;
        boolean modelIsClicked = false;
        int titleTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a model with isClicked true gives viewbind_text_read; false, or a null
            // model, gives viewbind_text_title.
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
                // read model.image1
                modelImage1 = model.getImage1();
                // read model.isClicked
                modelIsClicked = model.isClicked();
            }
            // read model.isClicked ? @color/viewbind_text_read : @color/viewbind_text_title
            titleTextColor = ((modelIsClicked) ? (getColorFromResource(this.tvTitle, R.color.viewbind_text_read)) : (getColorFromResource(this.tvTitle, R.color.viewbind_text_title)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
            this.tvTitle.setTextColor(titleTextColor);
            // Glide.with(ivImage) ties the load to that view's lifecycle, and into replaces any
            // earlier request for the same view.
            com.bumptech.glide.Glide.with(this.ivImage).load(modelImage1).into(this.ivImage);
            this.newsInfoGroup.setModel(model);
        }
        // Called after setModel on the child so its pass uses this model; it also runs when no bit
        // here was set, flushing changes the child raised itself.
        executeBindingsOn(this.newsInfoGroup);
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
