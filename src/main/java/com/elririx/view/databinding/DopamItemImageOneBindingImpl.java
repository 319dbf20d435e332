/*
 * Binds a DopamItemModel to a list row made of a title, one image loaded with Glide from the
 * model's first image URL, and an included news info group that receives the same model. Setting
 * the model, a change to isClicked, or invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views each bit
 * affects. The title color tracks isClicked, and the news info group is invalidated, given the
 * lifecycle owner and rebound alongside this binding.
 */
package com.elririx.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.BR;
import com.elririx.view.R;

public class DopamItemImageOneBindingImpl extends DopamItemImageOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root LinearLayout, 1 the title, 2 the image, and 3 the
        // included news info group inside the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"widget_news_info_group"},
            new int[] {3},
            new int[] {com.elririx.view.R.layout.widget_news_info_group});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DopamItemImageOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DopamItemImageOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and executeBindings uses it for model.isClicked.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.elririx.view.databinding.WidgetNewsInfoGroupBinding) bindings[3]
            , (com.elririx.view.ui.views.ItemTitleTextView) bindings[1]
            );
        // Makes this binding the parent of the news group, so the group's rebind requests are
        // passed up to this binding.
        setContainedBinding(this.newsInfoGroup);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout's binding tags are cleared from each captured view.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.ivImage.setTag(null);
        // Tags the root with this binding so that bind on the same view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits and passes both the 0x5 and 0x7 tests,
                // so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        // The news group keeps separate flags and is invalidated on its own.
        this.newsInfoGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's flags are checked first, then the news group's.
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
        // Only the model variable is accepted; any other id returns false.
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
        // Bit 0x1 is set under the same lock that executeBindings uses to read and clear the
        // flags.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told model changed, and the views update on the scheduled rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The news group is given the same lifecycle owner.
        this.newsInfoGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model's isClicked observable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsClicked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsClicked(androidx.databinding.ObservableBoolean ModelIsClicked, int fieldId) {
        // ObservableBoolean.set reports its change as BR._all, so each set raises bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together, so changes made during binding wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elririx.view.component.dopamList.DopamItemModel model = mModel;
        java.lang.String modelTitle = null;
        java.util.List<java.lang.String> modelImageUrls = null;
        java.lang.String modelImageUrls0 = null;
        androidx.databinding.ObservableBoolean modelIsClicked = null;
        boolean modelIsClickedGet = false;
        int tvTitleTextColor = 0;

        // Example: a change to isClicked alone gives 0x2, which passes 0x7 but not 0x5, so only
        // the title color changes.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.imageUrls
                    modelImageUrls = model.getImageUrls();
                }
            }
            // isClicked is re-read from the current model on each pass, so the listener follows
            // model swaps.
            if (model != null) {
                // read model.isClicked
                modelIsClicked = model.isClicked();
            }
            // Points the slot 0 listener at the current observable; a null model drops it.
            updateRegistration(0, modelIsClicked);
            // With no model or no observable the flag stays false, and the title uses
            // viewbind_text_title.
            if (modelIsClicked != null) {
                // read model.isClicked.get()
                modelIsClickedGet = modelIsClicked.get();
            }
            // read model.isClicked.get() ? @color/viewbind_text_read : @color/viewbind_text_title
            tvTitleTextColor = ((modelIsClickedGet) ? (getColorFromResource(this.tvTitle, R.color.viewbind_text_read)) : (getColorFromResource(this.tvTitle, R.color.viewbind_text_title)));
        }
        // getFromList returns null for a null or empty list, so Glide gets a null load.
        if ((dirtyFlags & 0x5L) != 0) {
            // read model.imageUrls[0]
            modelImageUrls0 = getFromList(modelImageUrls, 0);
        }
        // The text, the image and the group model are updated only for bit 0x1 or 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
            com.bumptech.glide.Glide.with(this.ivImage).load(modelImageUrls0).into(this.ivImage);
            this.newsInfoGroup.setModel(model);
        }
        // Applies the color whenever any of the three bits is set.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvTitle.setTextColor(tvTitleTextColor);
        }
        // Runs the news group's pending bindings in the same pass, after it has received the
        // model.
        executeBindingsOn(this.newsInfoGroup);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): modelIsClicked
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
