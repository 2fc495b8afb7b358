/*
 * Binds three observable strings of a BiddingRemainViewModel to three text views of the
 * banner-and-list layout and keeps them current. setVariable stores the view model and marks it
 * dirty. onFieldChange marks one text dirty when its ObservableField fires. executeBindings takes
 * and clears the dirty mask under the lock, re-registers listeners on the current fields, reads
 * their values and writes only the views whose bits are set. Each bit of mDirtyFlags stands for
 * one input, as the mapping at the end of the class lists, and every write to it happens inside
 * synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.R;

public class BannerRecyclerBindingImpl extends BannerRecyclerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots of the bindings array. Slots 0 to 3 are absent here
        // because they are the root and the text views that receive values, which are found
        // through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;

    public BannerRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 10 views, indexed by the slot
        // numbers in sViewsWithIds and by the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private BannerRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields, matching the registration ids 0, 1 and 2 that executeBindings
        // passes to updateRegistration.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.rootLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[3];
        this.secondText.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind with every bit relevant, so the views show the view model's
        // values before any change fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask executeBindings tests (0x1f, 0x19,
                // 0x1a, 0x1c) includes it, so this one bit refreshes all three texts.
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
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            this.viewModel = (app.bidding.BiddingRemainViewModel) variable;
            synchronized(this) {
                // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model makes every
                // field be re-read and re-registered.
                mDirtyFlags |= 0x8L;
            }
            // Notifies observers of this binding's viewModel property before the rebind is
            // scheduled.
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            // An unknown id leaves all state as it was and returns false, so the caller knows this
            // layout does not bind it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration: 0 for title, 1 for
        // status, 2 for price.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Returning false tells the base class that no rebind is needed.
        return false;
    }
    // fieldId 0 stands for a change of the whole observable
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Sets bit 0x1, which only mask 0x19 contains, and returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        // Sets bit 0x2, which only mask 0x1a contains, so the next pass re-reads and rewrites the
        // status text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceText, int fieldId) {
        // Sets bit 0x4, which only mask 0x1c contains, so only the price text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> statusTextViewModelStatusText = null;
        java.lang.String viewModelTitleTextGet = null;
        app.bidding.BiddingRemainViewModel viewModel = this.viewModel;
        java.lang.String viewModelPriceTextGet = null;
        java.lang.String viewModelStatusTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> titleTextViewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> priceTextViewModelPriceText = null;

        // 0x1f covers all five flags, so when nothing is dirty no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a title change sets 0x1. 0x1 & 0x19 is nonzero, but 0x1 & 0x1a and 0x1 &
            // 0x1c are zero, so only the title is re-read and only secondText is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        titleTextViewModelTitleText = viewModel.titleText;
                    }
                    // This call is made even when the field is null, so a listener on a previous
                    // view model's field is dropped. Registering here is what routes later set()
                    // calls to onFieldChange.
                    updateRegistration(0, titleTextViewModelTitleText);


                    // With a null view model or field the value stays null and is written to the
                    // view as null.
                    if (titleTextViewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = titleTextViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        statusTextViewModelStatusText = viewModel.statusText;
                    }
                    updateRegistration(1, statusTextViewModelStatusText);


                    if (statusTextViewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = statusTextViewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.priceText
                    priceTextViewModelPriceText = viewModel.priceText;
                }
                updateRegistration(2, priceTextViewModelPriceText);


                if (priceTextViewModelPriceText != null) {
                    // read viewModel.priceText.get()
                    viewModelPriceTextGet = priceTextViewModelPriceText.get();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is written only in a pass where its
        // value was read.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelPriceTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.statusText
        flag 2 (0x4L): viewModel.priceText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
