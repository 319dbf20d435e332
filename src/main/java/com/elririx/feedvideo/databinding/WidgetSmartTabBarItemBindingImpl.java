/*
 * Binds a tab-bar item layout to a BottomTabViewModel, copying its badge text, badge visibility
 * flag, icon URL, icon resource id and title into the badge, icon and title views. Pending work is
 * tracked as bits in one long, mDirtyFlags. setViewModel and the per-field change callbacks set
 * bits and request a rebind. executeBindings takes and clears the bits under the object lock, then
 * reads and writes only the groups of views whose bits are set. Each observable read during a
 * rebind is registered under a local field id from 0 to 5, so its later changes come back through
 * onFieldChange to the matching bit.
 */
package com.elririx.feedvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;

public class WidgetSmartTabBarItemBindingImpl extends WidgetSmartTabBarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_group is placed at index 4 of the array that mapBindings fills. Indices 0 to 3 hold
        // the root and the three views whose tags the constructor clears.
        sViewsWithIds.put(R.id.ll_group, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WidgetSmartTabBarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5, one slot for each index from 0 to 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetSmartTabBarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the registration ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.badge.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show model values, or defaults when there is
        // no model, before any variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6. It is contained in 0x7f and in every group mask (0x61, 0x66,
                // 0x68, 0x70), so the next executeBindings refreshes every view. Plain assignment
                // is enough because this single bit already covers everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted. Any other id changes nothing and returns false, telling
        // the caller this layout does not own that variable.
        if (7 == variableId) {
            setViewModel((com.elririx.feedvideo.data.viewmodel.BottomTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elririx.feedvideo.data.viewmodel.BottomTabViewModel ViewModel) {
        // Observing the model itself under slot 5 makes its own property changes arrive at
        // onFieldChange case 5. A new model replaces whatever was registered in that slot.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all four group masks, so swapping the model refreshes every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. An unknown slot returns
        // false, meaning there is nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBadgeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIconResourceId((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowBadgeView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((com.elririx.feedvideo.data.viewmodel.BottomTabViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, and only that case sets the bit and returns
     * true, which lets the base class schedule a rebind. Any other fieldId is ignored. The four
     * callbacks below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelBadgeValue(androidx.databinding.ObservableField<java.lang.String> ViewModelBadgeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconResourceId(androidx.databinding.ObservableInt ViewModelIconResourceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBadgeView(androidx.databinding.ObservableBoolean ViewModelIsShowBadgeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model change sets the same 0x20 bit as setViewModel, so all views are refreshed.
     * Notifications for individual properties are not acted on here.
     */
    private boolean onChangeViewModel(com.elririx.feedvideo.data.viewmodel.BottomTabViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while the bind
            // is running sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: null strings, icon id 0,
        // and a badge flag of false, which maps to INVISIBLE.
        java.lang.String viewModelBadgeValueGet = null;
        int viewModelIsShowBadgeViewViewVISIBLEViewINVISIBLE = 0;
        int viewModelIconResourceIdGet = 0;
        com.elririx.feedvideo.data.viewmodel.BottomTabViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelIconUrlGet = null;
        boolean viewModelIsShowBadgeViewGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelBadgeValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIconUrl = null;
        androidx.databinding.ObservableInt viewModelIconResourceId = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsShowBadgeView = null;

        // 0x7f covers flags 0 to 6. Bits 7 and 8 are only ever added inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is badgeValue (0x1), model (0x20) and full invalidate (0x40). For example,
            // after only setViewModel the dirty value is 0x20, and 0x20 & 0x61 is non-zero, so the
            // badge text is read again.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeValue
                        viewModelBadgeValue = viewModel.getBadgeValue();
                    }
                    // Registration runs even when the field is null, so an observable from an
                    // earlier model stops being watched.
                    updateRegistration(0, viewModelBadgeValue);


                    if (viewModelBadgeValue != null) {
                        // read viewModel.badgeValue.get()
                        viewModelBadgeValueGet = viewModelBadgeValue.get();
                    }
            }
            // The icon URL and resource id share one mask (0x2 | 0x4 | 0x20 | 0x40) because a
            // single adapter call takes both. A change to either one therefore re-reads both.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconUrl
                        viewModelIconUrl = viewModel.getIconUrl();
                        // read viewModel.iconResourceId
                        viewModelIconResourceId = viewModel.getIconResourceId();
                    }
                    updateRegistration(1, viewModelIconUrl);
                    updateRegistration(2, viewModelIconResourceId);


                    if (viewModelIconUrl != null) {
                        // read viewModel.iconUrl.get()
                        viewModelIconUrlGet = viewModelIconUrl.get();
                    }
                    if (viewModelIconResourceId != null) {
                        // read viewModel.iconResourceId.get()
                        viewModelIconResourceIdGet = viewModelIconResourceId.get();
                    }
            }
            // 0x68 is title (0x8) together with the model and full-invalidate bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x70 is isShowBadgeView (0x10) together with the model and full-invalidate bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowBadgeView
                        viewModelIsShowBadgeView = viewModel.isShowBadgeView();
                    }
                    updateRegistration(4, viewModelIsShowBadgeView);


                    if (viewModelIsShowBadgeView != null) {
                        // read viewModel.isShowBadgeView.get()
                        viewModelIsShowBadgeViewGet = viewModelIsShowBadgeView.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsShowBadgeViewGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isShowBadgeView.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsShowBadgeViewViewVISIBLEViewINVISIBLE = ((viewModelIsShowBadgeViewGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // All view writes happen after all reads, and each write is gated by the same mask as
            // its read, so views whose inputs did not change are left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, viewModelBadgeValueGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // INVISIBLE hides the badge but keeps its space in the layout.
            this.badge.setVisibility(viewModelIsShowBadgeViewViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // With no model, the adapter receives 0 and null.
            com.elririx.feedvideo.common.BindingAdapters.setBottomTabResourceIcon(this.ivIcon, viewModelIconResourceIdGet, viewModelIconUrlGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // With no model or title field, the title is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.badgeValue
        flag 1 (0x2L): viewModel.iconUrl
        flag 2 (0x4L): viewModel.iconResourceId
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.isShowBadgeView
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isShowBadgeView.get() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.isShowBadgeView.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
