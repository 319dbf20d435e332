/*
 * Formats one DopamVideoModel into the video info row: a "from" line for the source, a relative
 * time for the date, and a view-count line for the comment view. setModel, or setVariable with id
 * 20, stores the model, raises bit 0x1 and requests a rebind, while invalidateAll raises 0x2.
 * executeBindings then reads read_count, time and source once, unboxes null numbers to zero, and
 * decides the text and visibility of each view. The model is a plain field with no listener, so
 * changes inside it appear only after the model is set again or the binding is invalidated.
 */
package com.elririx.feedvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;
import com.elririx.feedvideo.data.datamodel.DopamVideoModel;

public class WidgetVideoInfoGroupBindingImpl extends WidgetVideoInfoGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetVideoInfoGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 is source, 2 is comment and 3 is datetime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetVideoInfoGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.comment.setTag(null);
        this.datetime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.source.setTag(null);
        setRootTag(root);
        // Forces a first pass so all three views are filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable id of model
        if (20 == variableId) {
            // Id 20 is the model variable. Any other id returns false, which tells the caller the
            // variable does not belong to this layout.
            setModel((com.elririx.feedvideo.data.datamodel.DopamVideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DopamVideoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a newly set model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setModel call during the update raises
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elririx.feedvideo.data.datamodel.DopamVideoModel model = mModel;
        int commentVisibility = 0;
        int sourceVisibility = 0;
        boolean modelSourceEmpty = false;
        java.lang.Long modelRead_count = null;
        java.lang.Long modelTime = null;
        java.lang.String modelSource = null;
        java.lang.String sourceMediaFrom = null;
        long safeUnboxModelRead_count = 0;
        java.lang.String commentGetResourcesGetStringR1NumberUtilsAbbreviate = null;
        long modelTimeLong = 0;
        boolean safeUnboxModelRead_countLongVALUE = false;
        java.lang.String modelTimeFromNow = null;
        java.lang.String numberUtilsAbbreviateModelRead_countSafeUnboxModelRead_countLong = null;

        // Mask 0x3 means either a new model or a full refresh recomputes every derived value.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves all three reads null. Below, they unbox to 0, so the comment
            // view is hidden, the source view is hidden, and the date is formatted from time 0.
            if (model != null) {
                // read model.read_count
                modelRead_count = model.getRead_count();
                // read model.time
                modelTime = model.getTime();
                // read model.source
                modelSource = model.getSource();
            }


            // read safeUnbox(model.read_count)
            safeUnboxModelRead_count = androidx.databinding.ViewDataBinding.safeUnbox(modelRead_count);
            // read safeUnbox(model.time)
            modelTimeLong = androidx.databinding.ViewDataBinding.safeUnbox(modelTime);
            // read @string/media_from
            sourceMediaFrom = this.source.getResources().getString(R.string.media_from, modelSource);
            // read TextUtils.isEmpty(model.source)
            modelSourceEmpty = android.text.TextUtils.isEmpty(modelSource);
            // TextUtils.isEmpty treats null and "" alike, so a missing source hides the source
            // view. The media_from string is still formatted and set as text, but its view is
            // GONE.
            if ((dirtyFlags & 0x3L) != 0) {
                if(modelSourceEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read com.elririx.feedvideo.utils.NumberUtils.abbreviate(safeUnbox(model.read_count))
            numberUtilsAbbreviateModelRead_countSafeUnboxModelRead_countLong = com.elririx.feedvideo.utils.NumberUtils.abbreviate(safeUnboxModelRead_count);
            // read safeUnbox(model.read_count) >= 1000
            safeUnboxModelRead_countLongVALUE = (safeUnboxModelRead_count) >= (1000);
            // read com.elririx.feedvideo.utils.TimeUtils.fromNow(safeUnbox(model.time))
            modelTimeFromNow = com.elririx.feedvideo.utils.TimeUtils.fromNow(modelTimeLong);
            // read TextUtils.isEmpty(model.source) ? View.GONE : View.VISIBLE
            sourceVisibility = ((modelSourceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if ((dirtyFlags & 0x3L) != 0) {
                // The threshold is inclusive: a read_count of 999 hides the comment view and 1000
                // shows it. A null count unboxes to 0 and hides it.
                if(safeUnboxModelRead_countLongVALUE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read @string/watching_times
            commentGetResourcesGetStringR1NumberUtilsAbbreviate = comment.getResources().getString(R.string.watching_times, numberUtilsAbbreviateModelRead_countSafeUnboxModelRead_countLong);
                // read safeUnbox(model.read_count) >= 1000 ? View.VISIBLE : View.GONE
                commentVisibility = ((safeUnboxModelRead_countLongVALUE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is assigned before visibility for both comment and source, and hidden views
            // still receive their formatted strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, commentGetResourcesGetStringR1NumberUtilsAbbreviate);
            this.comment.setVisibility(commentVisibility);
            // datetime has no visibility rule here. It gets TimeUtils.fromNow of the unboxed time,
            // which is 0 when the model or its time is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datetime, modelTimeFromNow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.source, sourceMediaFrom);
            this.source.setVisibility(sourceVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so nothing inside the model triggers
        // a rebind through this path.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
