/*
 * Binds the rating dialog's views to a RatingActivity.ViewModel, using the androidx data binding
 * library. When a property of the view model changes, its property id is turned into a bit in
 * mDirtyFlags. When a rebind is requested, executeBindings takes and clears those bits. It
 * recomputes only the values whose bit masks match, then writes them to the views in a second
 * stage that uses the same masks. Click listeners are small reusable objects that forward each
 * click to one view-model method, so the view model handles every button without holding any view
 * references.
 */
package com.elririx.feedvideo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.R;
import com.elririx.feedvideo.ui.activity.dialogactivity.RatingActivity;

/**
 * The base class exposes the three state layouts, the three text inputs and the header image. This
 * class keeps the other views it drives and the dirty-bit bookkeeping for them.
 */
public class ActivityRatingDialogBindingImpl extends ActivityRatingDialogBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15 to 18 of the bindings array, so mapBindings puts the name, phone
     * and address inputs and the header image at the indices the private constructor casts.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 15);
        sViewsWithIds.put(R.id.et_phone, 16);
        sViewsWithIds.put(R.id.et_address, 17);
        sViewsWithIds.put(R.id.header_image, 18);
    }

    /**
     * Listener cache. Each listener is created on the first pass that has a view model, and later
     * passes call setValue on the same instance to point it at the current view model instead of
     * allocating a new one.
     */
    private OnClickListenerImpl mViewModelOnFinishOrderButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnFinishRatingButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnNegativeButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnPositiveButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnSubmitButtonClickedAndroidViewViewOnClickListener;
    /**
     * Bit layout: 0x1 is the view-model reference, 0x2 to 0x80 are the properties named in
     * onChangeViewModel, and 0x100 forces a full refresh. All access goes through
     * synchronized(this). It starts with every bit set until the constructor's invalidateAll
     * narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;
    /**
     * These are bound views that the base class does not expose. Each numeric suffix is that
     * view's slot in the bindings array.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.RelativeLayout mboundView10;
    private final android.widget.RelativeLayout mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.RelativeLayout mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.RelativeLayout mboundView6;
    private final android.widget.TextView mboundView8;
    private final android.widget.LinearLayout mboundView9;

    public ActivityRatingDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the size of the slot array, indices 0 to 18, matching the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityRatingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; only slot 0, the view model, is registered, by
        // setViewModel. The casts pass slots 17, 15 and 16 as the address, name and phone inputs,
        // in the order the base constructor's parameters expect.
        super(bindingComponent, root, 1
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
        );
        // mapBindings located these views by their tags; clearing the tags afterwards leaves each
        // view's tag free for other use.
        this.layoutFinish.setTag(null);
        this.layoutInput.setTag(null);
        this.layoutRating.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from the root.
        setRootTag(root);
        // Forces the first executeBindings pass to write every view even before a view model is
        // set. With a null view model, that pass hides all three state layouts, the stars row and
        // the finish-rating view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending individual bits. Nothing is lost,
            // because 0x100 is part of every mask executeBindings tests, so a full pass covers
            // them all.
            mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including only 0x100 after invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 5, telling the caller this layout has no such
        // variable; the value is then ignored.
        boolean variableSet = true;
        // 5: viewModel
        if (5 == variableId) {
            // A non-null value of another type fails this cast with a ClassCastException.
            setViewModel((com.elririx.feedvideo.ui.activity.dialogactivity.RatingActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.elririx.feedvideo.ui.activity.dialogactivity.RatingActivity.ViewModel ViewModel) {
        // Moves the property-change registration in slot 0 from the previous view model to this
        // one before the field changes. That way, changes on the old model no longer mark this
        // binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so swapping the view model refreshes every bound view,
            // listeners included.
            mDirtyFlags |= 0x1L;
        }
        // Id 5 is the same id setVariable accepts; observers of this binding learn that its
        // viewModel variable changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching the count passed to the super constructor. Any other slot
        // falls through to false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.elririx.feedvideo.ui.activity.dialogactivity.RatingActivity.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a property id from the view model into a dirty bit. Returning true makes the base
     * class request a rebind, while unknown ids return false, so changes to properties this layout
     * never reads cost nothing. Example: a change to submitting, id 11, sets 0x4; mask 0x105 then
     * matches, and only mboundView5's text is rewritten.
     */
    private boolean onChangeViewModel(com.elririx.feedvideo.ui.activity.dialogactivity.RatingActivity.ViewModel ViewModel, int fieldId) {
        // 0: whole view model
        if (fieldId == 0) {
            // Id 0 signals that every property may have changed, so it sets the same bit as
            // replacing the view model, refreshing the whole layout.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // uiState
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // submitting
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // message
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // showStars
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // ratingState
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // positiveButtonText
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // negativeButtonText
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while views are being
            // written sets fresh bits and causes another pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once gives the whole pass one consistent view model, even if
        // setViewModel runs meanwhile.
        com.elririx.feedvideo.ui.activity.dialogactivity.RatingActivity.ViewModel viewModel = mViewModel;
        // These defaults stand when the view model is null. A value is only applied to its view
        // when its section's mask matched, so an unmatched default never overwrites a view.
        android.view.View.OnClickListener viewModelOnFinishOrderButtonClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnFinishRatingButtonClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnPositiveButtonClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnNegativeButtonClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSubmitButtonClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMessage = null;
        android.graphics.drawable.Drawable mboundView11Background = null;
        int mboundView12TextColor = 0;
        int mboundView10Visibility = 0;
        java.lang.String viewModelNegativeButtonText = null;
        java.lang.String mboundView5Text = null;
        java.lang.String viewModelPositiveButtonText = null;
        int layoutFinishVisibility = 0;
        int layoutInputVisibility = 0;
        int layoutRatingVisibility = 0;
        int mboundView9Visibility = 0;

        // 0x1ff covers the eight property bits plus 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // The listeners depend only on the view-model reference, so they are rebuilt only
                // for bit 0x1 or 0x100. With a null view model they stay null, and the later
                // setOnClickListener calls detach every click handler.
                if ((dirtyFlags & 0x101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onFinishOrderButtonClicked
                        viewModelOnFinishOrderButtonClickedAndroidViewViewOnClickListener = ((mViewModelOnFinishOrderButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishOrderButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFinishOrderButtonClickedAndroidViewViewOnClickListener).setValue(viewModel);
                        // read viewModel::onFinishRatingButtonClicked
                        viewModelOnFinishRatingButtonClickedAndroidViewViewOnClickListener = ((mViewModelOnFinishRatingButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnFinishRatingButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnFinishRatingButtonClickedAndroidViewViewOnClickListener).setValue(viewModel);
                        // read viewModel::onPositiveButtonClicked
                        viewModelOnPositiveButtonClickedAndroidViewViewOnClickListener = ((mViewModelOnPositiveButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnPositiveButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnPositiveButtonClickedAndroidViewViewOnClickListener).setValue(viewModel);
                        // read viewModel::onNegativeButtonClicked
                        viewModelOnNegativeButtonClickedAndroidViewViewOnClickListener = ((mViewModelOnNegativeButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnNegativeButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnNegativeButtonClickedAndroidViewViewOnClickListener).setValue(viewModel);
                        // read viewModel::onSubmitButtonClicked
                        viewModelOnSubmitButtonClickedAndroidViewViewOnClickListener = ((mViewModelOnSubmitButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnSubmitButtonClickedAndroidViewViewOnClickListener).setValue(viewModel);
                    }
                }
                if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                }
                // 0x121 combines the view-model bit, the ratingState bit and the full-refresh bit.
                if ((dirtyFlags & 0x121L) != 0) {
                        // With no view model the state stays null, which compares unequal to
                        // RATE_SUCCESS and selects the non-success styling.
                        com.elririx.feedvideo.ui.activity.dialogactivity.RatingActivity.ViewModel.RatingState viewModelRatingState = null;

                    if (viewModel != null) {
                        // read viewModel.getRatingState()
                        viewModelRatingState = viewModel.getRatingState();
                    }

                        // read viewModel.getRatingState() == RatingActivity.ViewModel.RatingState.RATE_SUCCESS
                        boolean viewModelRatingStateRateSuccess = (viewModelRatingState) == (RatingActivity.ViewModel.RatingState.RATE_SUCCESS);
                    // These bits mark, in the local copy only, which branch was chosen;
                    // mDirtyFlags is untouched. The view values below are computed from the same
                    // boolean.
                    if((dirtyFlags & 0x121L) != 0) {
                        if(viewModelRatingStateRateSuccess) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                        }
                    }

                        // after a successful rating the positive button takes the cancel look
                        mboundView11Background = ((viewModelRatingStateRateSuccess) ? (getDrawableFromResource(mboundView11, R.drawable.dlg_cancel_button_background)) : (getDrawableFromResource(mboundView11, R.drawable.dlg_confirm_button_background)));
                        // Example: with RATE_SUCCESS, mboundView11 gets the cancel background,
                        // mboundView12 gets ratingNegativeButtonTextColor and mboundView10 becomes
                        // visible. Any other state, or null, gives the confirm background, white
                        // text, and mboundView10 GONE.
                        mboundView12TextColor = getColorFromResource(mboundView12, (viewModelRatingStateRateSuccess) ? (R.color.ratingNegativeButtonTextColor) : (android.R.color.white));
                        // mboundView10 carries the onFinishRatingButtonClicked listener, so that
                        // action can be reached only after a successful rating.
                        mboundView10Visibility = ((viewModelRatingStateRateSuccess) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.negativeButtonText
                        viewModelNegativeButtonText = viewModel.getNegativeButtonText();
                    }
                }
                // 0x105 combines the view-model bit, the submitting bit and the full-refresh bit.
                // A null view model counts as not submitting.
                if ((dirtyFlags & 0x105L) != 0) {
                        boolean viewModelSubmitting = false;

                    if (viewModel != null) {
                        // read viewModel.getSubmitting()
                        viewModelSubmitting = viewModel.getSubmitting();
                    }
                    if((dirtyFlags & 0x105L) != 0) {
                        if(viewModelSubmitting) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read viewModel.submitting ? R.string.submitting : R.string.submit
                        mboundView5Text = ((viewModelSubmitting) ? (mboundView5.getResources().getString(R.string.submitting)) : (mboundView5.getResources().getString(R.string.submit)));
                }
                if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positiveButtonText
                        viewModelPositiveButtonText = viewModel.getPositiveButtonText();
                    }
                }
                // 0x103 combines the view-model bit, the uiState bit and the full-refresh bit.
                if ((dirtyFlags & 0x103L) != 0) {
                        com.elririx.feedvideo.ui.activity.dialogactivity.RatingActivity.ViewModel.UIState viewModelUiState = null;

                    if (viewModel != null) {
                        // read viewModel.getUiState()
                        viewModelUiState = viewModel.getUiState();
                    }

                        // The three comparisons are independent. A null state, or any UIState
                        // other than these three, makes all of them false and hides every state
                        // layout.
                        boolean viewModelUiStateComplete = (viewModelUiState) == (RatingActivity.ViewModel.UIState.COMPLETE);
                        boolean viewModelUiStateFillOrderForm = (viewModelUiState) == (RatingActivity.ViewModel.UIState.FILL_ORDER_FORM);
                        boolean viewModelUiStateRequestRate = (viewModelUiState) == (RatingActivity.ViewModel.UIState.REQUEST_RATE);
                    if((dirtyFlags & 0x103L) != 0) {
                        if(viewModelUiStateComplete) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x103L) != 0) {
                        if(viewModelUiStateFillOrderForm) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x103L) != 0) {
                        if(viewModelUiStateRequestRate) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // only the layout of the current UI state is shown
                        layoutFinishVisibility = ((viewModelUiStateComplete) ? (View.VISIBLE) : (View.GONE));
                        layoutInputVisibility = ((viewModelUiStateFillOrderForm) ? (View.VISIBLE) : (View.GONE));
                        layoutRatingVisibility = ((viewModelUiStateRequestRate) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x111 combines the view-model bit, the showStars bit and the full-refresh bit. A
                // null view model hides mboundView9.
                if ((dirtyFlags & 0x111L) != 0) {
                        boolean viewModelShowStars = false;

                    if (viewModel != null) {
                        // read viewModel.showStars
                        viewModelShowStars = viewModel.getShowStars();
                    }
                    if((dirtyFlags & 0x111L) != 0) {
                        if(viewModelShowStars) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                        // read viewModel.showStars ? android.view.View.VISIBLE : android.view.View.GONE
                        mboundView9Visibility = ((viewModelShowStars) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Each write stage tests the same mask that computed its value, so a view is written only
        // when its value was freshly computed in this pass.
        if ((dirtyFlags & 0x103L) != 0) {

                this.layoutFinish.setVisibility(layoutFinishVisibility);
                this.layoutInput.setVisibility(layoutInputVisibility);
                this.layoutRating.setVisibility(layoutRatingVisibility);
        }
        if ((dirtyFlags & 0x101L) != 0) {

                // mboundView13 and mboundView6 share the negative-button listener, so both call
                // onNegativeButtonClicked on the view model.
                this.mboundView10.setOnClickListener(viewModelOnFinishRatingButtonClickedAndroidViewViewOnClickListener);
                this.mboundView11.setOnClickListener(viewModelOnPositiveButtonClickedAndroidViewViewOnClickListener);
                this.mboundView13.setOnClickListener(viewModelOnNegativeButtonClickedAndroidViewViewOnClickListener);
                this.mboundView2.setOnClickListener(viewModelOnFinishOrderButtonClickedAndroidViewViewOnClickListener);
                this.mboundView4.setOnClickListener(viewModelOnSubmitButtonClickedAndroidViewViewOnClickListener);
                this.mboundView6.setOnClickListener(viewModelOnNegativeButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x121L) != 0) {

                this.mboundView10.setVisibility(mboundView10Visibility);
                // Applied through the library's binding adapter instead of calling setBackground
                // directly on the view.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, mboundView11Background);
                this.mboundView12.setTextColor(mboundView12TextColor);
        }
        if ((dirtyFlags & 0x141L) != 0) {

                // Example: a change to positiveButtonText, id 19, sets 0x40; mask 0x141 matches
                // here, and only mboundView12's text is rewritten.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelPositiveButtonText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                // Driven by bit 0x80, set for property id 13.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelNegativeButtonText);
        }
        if ((dirtyFlags & 0x105L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
        }
        if ((dirtyFlags & 0x109L) != 0) {

                // Driven by bit 0x8, set for property id 27; with no view model the text is set to
                // null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMessage);
        }
        if ((dirtyFlags & 0x111L) != 0) {

                // Driven by bit 0x10, set for property id 9.
                this.mboundView9.setVisibility(mboundView9Visibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current target. It is only set to a non-null model before the listener is attached,
         * because executeBindings calls setValue only when the view model is non-null.
         */
        private RatingActivity.ViewModel value;
        /**
         * Returning null for a null model means the caller attaches no listener, rather than one
         * that would dereference null on click.
         */
        public OnClickListenerImpl setValue(RatingActivity.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView2.
            this.value.onFinishOrderButtonClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView10, which is visible only after RATE_SUCCESS, to
     * onFinishRatingButtonClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RatingActivity.ViewModel value;
        public OnClickListenerImpl1 setValue(RatingActivity.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishRatingButtonClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView11, whose background and label colour depend on the rating
     * state, to onPositiveButtonClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RatingActivity.ViewModel value;
        public OnClickListenerImpl2 setValue(RatingActivity.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPositiveButtonClicked(arg0); 
        }
    }
    /**
     * One instance serves both mboundView13 and mboundView6, forwarding either click to
     * onNegativeButtonClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private RatingActivity.ViewModel value;
        public OnClickListenerImpl3 setValue(RatingActivity.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNegativeButtonClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView4 to onSubmitButtonClicked. The submit label in mboundView5
     * changes while submitting is true.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private RatingActivity.ViewModel value;
        public OnClickListenerImpl4 setValue(RatingActivity.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitButtonClicked(arg0); 
        }
    }
}
