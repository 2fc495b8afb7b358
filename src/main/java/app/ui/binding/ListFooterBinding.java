/*
 * Binds a footer bar to a view model. setVariable stores the model, and executeBindings shows its
 * observable total-price and checkout texts and attaches its two click listeners. Each source has
 * one bit of mDirtyFlags, shared under a lock on this object. When a registered field changes,
 * onFieldChange sets that field's bit, so only the matching text view is rewritten. A new model or
 * a full pass refreshes everything. The toolbar, refresh layout and list are passed to the parent
 * without bound values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kt.goodies.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.model.list.ShoppingCarPresenter;

public class ListFooterBinding extends ListRefreshBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.bottom_cl, 8);
        sViewsWithIds.put(R.id.all_tv, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SuperTextView actionButton;
    @NonNull
    public final TextView subtitleText;

    public ListFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the status image, subtitle text and action button at 1 to 3,
        // and six views found by id at 4 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ListFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields listened to, matching local ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (Toolbar) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.actionButton = (SuperTextView) bindings[3];
        this.actionButton.setTag(null);
        this.statusImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        if (7 == variableId) {
            this.viewModel = (ShoppingCarPresenter) variable;
            synchronized(this) {
                // Bit 0x4 marks a new model and is in every mask, so both fields are re-registered
                // against the new model and both listeners are re-read.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is checkoutText and 1 is totalPrice, matching the slots used in
        // executeBindings. A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckoutText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalPrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckoutText(ObservableField<String> ViewModelCheckoutText, int fieldId) {
        // Only fieldId 0, the whole-field change that ObservableField sends on set, marks the text
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(ObservableField<String> ViewModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelCheckoutText = null;
        String viewModelCheckoutTextGet = null;
        String viewModelTotalPriceGet = null;
        ShoppingCarPresenter viewModel = this.viewModel;
        ObservableField<String> viewModelTotalPrice = null;
        View.OnClickListener viewModelEditClickListener = null;
        View.OnClickListener viewModelCheckoutClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the checkout-text bit 0x1 plus the model and full-pass bits. For example, a
            // checkoutText change leaves only 0x1 set, so this block and the actionButton text
            // write run. The total-price and listener blocks, with masks 0xe and 0xc, are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkoutText
                        viewModelCheckoutText = viewModel.checkoutText;
                    }
                    // A null field is still registered, which removes any listener left on the
                    // previous model's field.
                    updateRegistration(0, viewModelCheckoutText);


                    if (viewModelCheckoutText != null) {
                        // read viewModel.checkoutText.get()
                        viewModelCheckoutTextGet = viewModelCheckoutText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPrice
                        viewModelTotalPrice = viewModel.totalPrice;
                    }
                    updateRegistration(1, viewModelTotalPrice);


                    if (viewModelTotalPrice != null) {
                        // read viewModel.totalPrice.get()
                        viewModelTotalPriceGet = viewModelTotalPrice.get();
                    }
            }
        // The listeners are plain fields, not observable, so they are re-read only when the model
        // is replaced or on a full pass.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.editClickListener
                    viewModelEditClickListener = viewModel.editClickListener;
                    // read viewModel.checkoutClickListener
                    viewModelCheckoutClickListener = viewModel.checkoutClickListener;
                }
        }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelTotalPriceGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, viewModelCheckoutTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model both listeners are null, and passing null replaces any earlier
            // listener on the two views.
            this.actionButton.setOnClickListener(viewModelEditClickListener);
            this.statusImage.setOnClickListener(viewModelCheckoutClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkoutText
        flag 1 (0x2L): viewModel.totalPrice
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
