/*
 * Keeps the web detail container's title text and its two icons in step with a page title string
 * and a WebDetailViewModel. Setting either variable ORs its bit into mDirtyFlags and requests a
 * rebind; changes to the view model's two ObservableBoolean fields arrive through onFieldChange
 * and set their own bits. executeBindings snapshots and clears the flags, re-registers listeners
 * on the observables the current view model holds, and writes only the views whose masks overlap
 * the snapshot.
 */
package com.elririx.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.BR;
import com.elririx.view.R;

public class ActivityWebDetailContainerBindingImpl extends ActivityWebDetailContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Toolbar and root_layout are found by id into slots 4 and 5; slots 0 to 3 are the root,
        // the title text and the two icons, which carry binding tags.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.root_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWebDetailContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWebDetailContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 tracks showRightDeleteImg and slot 1 isShowTextSizeChangeImg,
        // the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Only tag-bound views have their tags cleared; the toolbar and rootLayout were found by
        // id.
        this.ivTextSize.setTag(null);
        this.ivRightDelete.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit and replaces the all-ones start value; it falls inside
                // both masks used in executeBindings (0x1e and 0x11), so every view is rewritten
                // on the next pass.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.pageTitle == variableId) {
            setPageTitle((java.lang.String) variable);
        }
        else if (BR.webDetailViewModel == variableId) {
            setWebDetailViewModel((com.elririx.view.ui.activity.model.WebDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageTitle(@Nullable java.lang.String PageTitle) {
        this.mPageTitle = PageTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners of this binding itself; requestRebind then
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(BR.pageTitle);
        super.requestRebind();
    }

    @Override
    public void setWebDetailViewModel(@Nullable com.elririx.view.ui.activity.model.WebDetailViewModel WebDetailViewModel) {
        this.mWebDetailViewModel = WebDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.webDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id tells which observable changed, because updateRegistration
                // registered them under 0 and 1.
                return onChangeWebDetailViewModelShowRightDeleteImg((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeWebDetailViewModelIsShowTextSizeChangeImg((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebDetailViewModelShowRightDeleteImg(androidx.databinding.ObservableBoolean WebDetailViewModelShowRightDeleteImg, int fieldId) {
        // ObservableBoolean reports a change with BR._all, so that id sets flag 0x4 and returns
        // true to request a rebind; any other field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebDetailViewModelIsShowTextSizeChangeImg(androidx.databinding.ObservableBoolean WebDetailViewModelIsShowTextSizeChangeImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.String pageTitle = mPageTitle;
        com.elririx.view.ui.activity.model.WebDetailViewModel webDetailViewModel = mWebDetailViewModel;
        androidx.databinding.ObservableBoolean webDetailViewModelShowRightDeleteImg = null;
        androidx.databinding.ObservableBoolean webDetailViewModelIsShowTextSizeChangeImg = null;
        boolean showRightDeleteImgGet = false;
        boolean isShowTextSizeChangeImgGet = false;
        int ivRightDeleteVisibility = 0;
        int ivTextSizeVisibility = 0;

        // 0x1e covers the view model, both observables and the full-pass bit; a change to
        // pageTitle alone (0x1) skips this block and leaves the icons as they are.
        if ((dirtyFlags & 0x1eL) != 0) {
            if (webDetailViewModel != null) {
                // read webDetailViewModel.showRightDeleteImg
                webDetailViewModelShowRightDeleteImg = webDetailViewModel.getShowRightDeleteImg();
                // read webDetailViewModel.isShowTextSizeChangeImg
                webDetailViewModelIsShowTextSizeChangeImg = webDetailViewModel.isShowTextSizeChangeImg();
            }
            // Passing null, as when the view model is null, drops the listener in that slot;
            // passing a different observable moves the listener to it, so later set calls reach
            // onFieldChange.
            updateRegistration(0, webDetailViewModelShowRightDeleteImg);
            updateRegistration(1, webDetailViewModelIsShowTextSizeChangeImg);
            // With no view model or null observables both flags stay false and both icons become
            // GONE; for example showRightDeleteImg true and isShowTextSizeChangeImg false give
            // ivRightDelete VISIBLE and ivTextSize GONE.
            if (webDetailViewModelShowRightDeleteImg != null) {
                showRightDeleteImgGet = webDetailViewModelShowRightDeleteImg.get();
            }
            if (webDetailViewModelIsShowTextSizeChangeImg != null) {
                isShowTextSizeChangeImgGet = webDetailViewModelIsShowTextSizeChangeImg.get();
            }
            // read showRightDeleteImg.get() ? View.VISIBLE : View.GONE
            ivRightDeleteVisibility = ((showRightDeleteImgGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isShowTextSizeChangeImg.get() ? View.VISIBLE : View.GONE
            ivTextSizeVisibility = ((isShowTextSizeChangeImgGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.ivRightDelete.setVisibility(ivRightDeleteVisibility);
            this.ivTextSize.setVisibility(ivTextSizeVisibility);
        }
        // 0x11 is pageTitle plus the full-pass bit, so the title text is written only after
        // setPageTitle or invalidateAll.
        if ((dirtyFlags & 0x11L) != 0) {
            // The adapter compares with the current text and skips the write when it matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pageTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageTitle
        flag 1 (0x2L): webDetailViewModel
        flag 2 (0x4L): webDetailViewModelShowRightDeleteImg
        flag 3 (0x8L): webDetailViewModelIsShowTextSizeChangeImg
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
