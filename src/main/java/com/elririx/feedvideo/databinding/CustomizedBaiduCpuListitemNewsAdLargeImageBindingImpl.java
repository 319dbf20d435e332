/*
 * Binds one model object to a list item made of a title, an image and an author inside a
 * LinearLayout root. The constructor finds the views by their binding tags, clears those tags and
 * marks everything dirty. setModel and invalidateAll then set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under the instance lock and writes
 * the model's title, author and image into the views. Edits made inside the model after it is set
 * are not observed, so refreshing the item needs another setModel or invalidateAll.
 */
package com.elririx.feedvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;

public class CustomizedBaiduCpuListitemNewsAdLargeImageBindingImpl extends CustomizedBaiduCpuListitemNewsAdLargeImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomizedBaiduCpuListitemNewsAdLargeImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for four tagged views, with index 0 as the root layout. No views
        // are found by id and no layouts are included, because both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomizedBaiduCpuListitemNewsAdLargeImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must name the view carrying that binding number in the layout. The local
        // field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has found the views, their binding_N tags are no longer needed, so each
        // one is set back to null.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.ivImage.setTag(null);
        this.tvAuthor.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings
                // write every view against mask 0x3.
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
        // 8 is the same id that setModel passes to notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false.
        if (8 == variableId) {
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
            // ORing keeps a pending 0x2 from invalidateAll, and either bit alone makes the next
            // pass rebind all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setModel that arrives while the
            // views are being written sets fresh bits and triggers another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elririx.baidu.data.model.BaiDuCpuModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelAuthor = null;
        java.lang.String modelImage1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three values stay null, so both text views are cleared and
                // the image adapter receives null.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.author
                    modelAuthor = model.getAuthor();
                    // read model.image1
                    modelImage1 = model.getImage1();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, modelAuthor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.elririx.feedvideo.common.BindingAdapters.setBottomTabResourceIcon(this.ivImage, 0, modelImage1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
