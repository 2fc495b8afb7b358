/*
 * Binds an order-detail layout to an OrderDetailViewModel through Android data binding. The
 * constructor fills a 51-slot view array with mapBindings, passes most of the views to
 * ContentDetailBinding, keeps the rest as its own fields, and then calls invalidateAll.
 * setVariable stores the view model, and onFieldChange turns change events from the model's 24
 * observable fields into bits of mDirtyFlags. invalidateAll and requestRebind schedule
 * executeBindings, which takes a copy of those bits and clears them, re-reads only the fields
 * whose bit is set, and pushes text, visibility, click listeners and RecyclerView adapters onto
 * the views. Each method here that touches mDirtyFlags does so inside synchronized(this).
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.goodies.R;

import app.order.preview.OrderDetailViewModel;

/**
 * Extends ContentDetailBinding, which supplies the viewModel field and the view fields used here
 * without being declared in this class, such as titleText, countdownView and bidList. This class
 * adds the remaining bound views as its own final fields.
 */
public class OrderDetailActivityBinding extends ContentDetailBinding {

    /**
     * Maps layout view ids to slots 34 through 50 of the array that mapBindings fills, so that
     * views found by id get a fixed position. The lower slots, 0 through 33, hold the views that
     * mapBindings places by their binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewIndexes = new android.util.SparseIntArray();
    static {
        // The toolbar lands in slot 34, and the private constructor passes that slot to super as
        // its Toolbar argument.
        sViewIndexes.put(R.id.toolbar, 34);
        sViewIndexes.put(R.id.title_tv, 35);
        sViewIndexes.put(R.id.title_right_iv, 36);
        sViewIndexes.put(R.id.info_cl, 37);
        sViewIndexes.put(R.id.address_cl, 38);
        sViewIndexes.put(R.id.logistics_iv, 39);
        sViewIndexes.put(R.id.line, 40);
        sViewIndexes.put(R.id.address_iv, 41);
        sViewIndexes.put(R.id.goods_info_cl, 42);
        sViewIndexes.put(R.id.goods_list_rl, 43);
        sViewIndexes.put(R.id.info_rl, 44);
        sViewIndexes.put(R.id.need_pay_ll, 45);
        sViewIndexes.put(R.id.order_id_ll, 46);
        sViewIndexes.put(R.id.create_time_ll, 47);
        sViewIndexes.put(R.id.info_line, 48);
        sViewIndexes.put(R.id.bottom_line, 49);
        // Slot 50 is the highest index in use, which is why the public constructor asks
        // mapBindings for an array of 51 entries.
        sViewIndexes.put(R.id.total_count_tv, 50);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Taken from slot 11. Its text comes from viewModel.phoneText.
     */
    @NonNull
    public final android.widget.TextView addressNameText;
    /**
     * Taken from slot 12. Its visibility is the inverse of showLoading: GONE while loading,
     * VISIBLE otherwise.
     */
    @NonNull
    public final android.widget.TextView goodsPriceText;
    /**
     * Taken from slot 13. It is VISIBLE only while showLoading is true.
     */
    @NonNull
    public final android.widget.ImageView logisticsIcon;
    /**
     * Taken from slot 14. It shows addressText, the same value that payStatusText receives.
     */
    @NonNull
    public final android.widget.TextView payTitleText;
    /**
     * Taken from slot 15. It shows nameText, the same value that payAmountText receives.
     */
    @NonNull
    public final android.widget.TextView cancelTimeText;
    /**
     * Taken from slot 16. Its text comes from remarkText.
     */
    @NonNull
    public final android.widget.TextView orderNoText;
    /**
     * Taken from slot 17. It has no text binding; it only receives contactClickListener.
     */
    @NonNull
    public final android.widget.TextView copyOrderText;
    /**
     * Taken from slot 18. Its text comes from couponText.
     */
    @NonNull
    public final android.widget.TextView goodsNameText;
    /**
     * Taken from slot 20. Its text comes from discountText.
     */
    @NonNull
    public final android.widget.TextView createTimeText;
    /**
     * Taken from slot 22. Its text comes from shippingText.
     */
    @NonNull
    public final android.widget.TextView orderIdText;
    /**
     * Taken from slot 28. Like goodsPriceText, it is hidden while showLoading is true.
     */
    @NonNull
    public final android.widget.TextView countdownLabelText;
    /**
     * Taken from slot 30. Its text comes from addressText.
     */
    @NonNull
    public final android.widget.TextView payStatusText;
    /**
     * Taken from slot 31. Its text comes from nameText.
     */
    @NonNull
    public final android.widget.TextView payAmountText;
    /**
     * Taken from slot 33. It is visible only when showCancel is true, and clicks go to
     * refundClickListener.
     */
    @NonNull
    public final com.coorchice.library.SuperTextView actionButton2;
    /**
     * Taken from slot 5. Its text comes from totalText.
     */
    @NonNull
    public final android.widget.TextView statusText2;
    /**
     * Taken from slot 8. Its text comes from payText.
     */
    @NonNull
    public final android.widget.TextView totalCountText;

    /**
     * bindingComponent may be null. mapBindings walks the view tree under root and returns 51
     * views, using sViewIndexes for the views found by id.
     */
    public OrderDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, null, sViewIndexes));
    }
    /**
     * The 24 passed to super is the number of observable fields this binding tracks, matching the
     * localFieldIds 0 through 23 used by updateRegistration and onFieldChange. Each cast throws
     * ClassCastException if the layout holds a different view type at that slot.
     */
    private OrderDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
            , (ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (ConstraintLayout) bindings[26]
            , (com.coorchice.library.SuperTextView) bindings[32]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.kt.goodies.widget.countdownview.CustomCountdownView) bindings[2]
            , (android.widget.LinearLayout) bindings[47]
            , (ConstraintLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[43]
            , (RecyclerView) bindings[9]
            , (ConstraintLayout) bindings[37]
            , (android.view.View) bindings[48]
            , (android.widget.RelativeLayout) bindings[44]
            , (RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[40]
            , (ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (Toolbar) bindings[34]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[27]
            );
        // Clears the tag on each view this binding writes to, so those tags are free for other
        // code after mapBindings has used them to place the views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.headerLayout.setTag(null);
        this.actionButton.setTag(null);
        this.divider.setTag(null);
        this.priceText.setTag(null);
        this.countdownView.setTag(null);
        this.imageList.setTag(null);
        this.bidList.setTag(null);
        this.statusText.setTag(null);
        this.coverImage.setTag(null);
        this.bottomLayout.setTag(null);
        this.countText.setTag(null);
        // Slot 0 holds the root ConstraintLayout, the view passed in as root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressNameText = (android.widget.TextView) bindings[11];
        this.addressNameText.setTag(null);
        this.goodsPriceText = (android.widget.TextView) bindings[12];
        this.goodsPriceText.setTag(null);
        this.logisticsIcon = (android.widget.ImageView) bindings[13];
        this.logisticsIcon.setTag(null);
        this.payTitleText = (android.widget.TextView) bindings[14];
        this.payTitleText.setTag(null);
        this.cancelTimeText = (android.widget.TextView) bindings[15];
        this.cancelTimeText.setTag(null);
        this.orderNoText = (android.widget.TextView) bindings[16];
        this.orderNoText.setTag(null);
        this.copyOrderText = (android.widget.TextView) bindings[17];
        this.copyOrderText.setTag(null);
        this.goodsNameText = (android.widget.TextView) bindings[18];
        this.goodsNameText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[20];
        this.createTimeText.setTag(null);
        this.orderIdText = (android.widget.TextView) bindings[22];
        this.orderIdText.setTag(null);
        this.countdownLabelText = (android.widget.TextView) bindings[28];
        this.countdownLabelText.setTag(null);
        this.payStatusText = (android.widget.TextView) bindings[30];
        this.payStatusText.setTag(null);
        this.payAmountText = (android.widget.TextView) bindings[31];
        this.payAmountText.setTag(null);
        this.actionButton2 = (com.coorchice.library.SuperTextView) bindings[33];
        this.actionButton2.setTag(null);
        this.statusText2 = (android.widget.TextView) bindings[5];
        this.statusText2.setTag(null);
        this.totalCountText = (android.widget.TextView) bindings[8];
        this.totalCountText.setTag(null);
        // The inherited panels and text views get the same tag clearing as the views above.
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.descText.setTag(null);
        this.footerLayout.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first executeBindings, so the views are filled before any field has
        // changed.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x2000000 (bit 25) instead of OR-ing it in. Every test in executeBindings
     * uses a mask that contains 0x2000000, so the next pass re-reads every field and reapplies
     * every view property, and dropping the individual field bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next pass fold into a single update.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from a field change, setVariable or
     * invalidateAll until the next executeBindings sets mDirtyFlags back to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 7 is accepted. Any other id returns false and leaves all state untouched.
     * The cast throws if the object is not an OrderDetailViewModel. A null model is accepted; on
     * the next pass it clears the bound text and listeners and hides most views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 7 is the view model
        if (7 == variableId) {
            this.viewModel = (OrderDetailViewModel) variable;
            synchronized(this) {
                // Bit 24 (0x1000000) is part of every mask in executeBindings. A new model
                // therefore causes every field to be re-read, every listener registration to move
                // from the old model's observables to the new one's, and the click listeners to be
                // read again.
                mDirtyFlags |= 0x1000000L;
            }
            // Notifies callbacks registered on this binding itself that variable 7 changed, before
            // a rebind is scheduled.
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the id that executeBindings gave to updateRegistration for the observable
     * that fired. The matching handler sets bit 1 << localFieldId; for example, statusText is
     * registered as 9, so its change sets 0x200. An id outside 0 through 23 returns false, so no
     * rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches the type registered under that id. Ids 1, 5, 7, 8, 11, 12, 13
                // and 23 are ObservableBoolean, 17 and 21 are ObservableList, and every other id
                // is an ObservableField<String>.
                return onChangeViewModelTotalText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowCancel((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShippingText((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderText((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPriceText((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowCoupon((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTimeText((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowGoodsEmpty((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowRefund((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelStatusText((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCouponText((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowExpress((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelShowDiscount((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelShowLoading((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelPhoneText((ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelDiscountText((ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelExpressText((ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelDiscountList((ObservableList) object, fieldId);
            case 18 :
                return onChangeViewModelRemarkText((ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelNameText((ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelAddressText((ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelGoodsList((ObservableList) object, fieldId);
            case 22 :
                return onChangeViewModelPayText((ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelShowRemind((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelTotalText(ObservableField<java.lang.String> ViewModelTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which drives the visibility of actionButton2.
     */
    private boolean onChangeViewModelShowCancel(ObservableBoolean ViewModelShowCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which drives the text of orderIdText.
     */
    private boolean onChangeViewModelShippingText(ObservableField<java.lang.String> ViewModelShippingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which drives the text of statusText.
     */
    private boolean onChangeViewModelHeaderText(ObservableField<java.lang.String> ViewModelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which drives the text of countText.
     */
    private boolean onChangeViewModelPriceText(ObservableField<java.lang.String> ViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which drives the visibility of footerLayout.
     */
    private boolean onChangeViewModelShowCoupon(ObservableBoolean ViewModelShowCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which drives the text of titleText.
     */
    private boolean onChangeViewModelTimeText(ObservableField<java.lang.String> ViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which drives the visibility of countdownView.
     */
    private boolean onChangeViewModelShowGoodsEmpty(ObservableBoolean ViewModelShowGoodsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, which drives the visibility of bottomLayout.
     */
    private boolean onChangeViewModelShowRefund(ObservableBoolean ViewModelShowRefund, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200, which drives the text of subtitleText.
     */
    private boolean onChangeViewModelStatusText(ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400, which drives the text of goodsNameText.
     */
    private boolean onChangeViewModelCouponText(ObservableField<java.lang.String> ViewModelCouponText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x800, which drives the visibility of headerLayout.
     */
    private boolean onChangeViewModelShowExpress(ObservableBoolean ViewModelShowExpress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x1000, which drives the visibility of both leftPanel and rightPanel.
     */
    private boolean onChangeViewModelShowDiscount(ObservableBoolean ViewModelShowDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2000, which drives four views at once: two that show while loading and two that hide.
     */
    private boolean onChangeViewModelShowLoading(ObservableBoolean ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4000, which drives the text of addressNameText.
     */
    private boolean onChangeViewModelPhoneText(ObservableField<java.lang.String> ViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8000, which drives the text of createTimeText.
     */
    private boolean onChangeViewModelDiscountText(ObservableField<java.lang.String> ViewModelDiscountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10000, which drives the text of actionButton.
     */
    private boolean onChangeViewModelExpressText(ObservableField<java.lang.String> ViewModelExpressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20000. The next pass re-reads discountItemBinding together with the list and calls
     * setAdapter on bidList again.
     */
    private boolean onChangeViewModelDiscountList(ObservableList ViewModelDiscountList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40000, which drives the text of orderNoText.
     */
    private boolean onChangeViewModelRemarkText(ObservableField<java.lang.String> ViewModelRemarkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80000, which drives the text of cancelTimeText and payAmountText.
     */
    private boolean onChangeViewModelNameText(ObservableField<java.lang.String> ViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100000, which drives the text of payTitleText and payStatusText.
     */
    private boolean onChangeViewModelAddressText(ObservableField<java.lang.String> ViewModelAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200000. The next pass re-reads goodsItemBinding and calls setAdapter on imageList
     * again.
     */
    private boolean onChangeViewModelGoodsList(ObservableList ViewModelGoodsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400000, which drives the text of totalCountText.
     */
    private boolean onChangeViewModelPayText(ObservableField<java.lang.String> ViewModelPayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x800000 (bit 23), the highest field bit; bits 24 and 25 belong to setVariable and
     * invalidateAll.
     */
    private boolean onChangeViewModelShowRemind(ObservableBoolean ViewModelShowRemind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads the values whose bits are set, then it writes them to
     * views under the same masks. A value is therefore only written in a pass that also read it,
     * and untouched locals keep their null, false or 0 defaults.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the copy and zeroes mDirtyFlags under one lock. A change that arrives after this
        // point sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so every field in this pass comes from the same model
        // even if setVariable runs meanwhile.
        OrderDetailViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelTotalText = null;
        java.lang.String viewModelTotalTextGet = null;
        ObservableBoolean viewModelShowCancel = null;
        boolean viewModelShowCancelGet = false;
        int viewModelShowCancelViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.String> viewModelShippingText = null;
        java.lang.String viewModelShippingTextGet = null;
        ObservableField<java.lang.String> viewModelHeaderText = null;
        java.lang.String viewModelHeaderTextGet = null;
        ObservableField<java.lang.String> viewModelPriceText = null;
        java.lang.String viewModelPriceTextGet = null;
        ObservableBoolean viewModelShowCoupon = null;
        boolean viewModelShowCouponGet = false;
        int viewModelShowCouponViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.String> viewModelTimeText = null;
        java.lang.String viewModelTimeTextGet = null;
        ObservableBoolean viewModelShowGoodsEmpty = null;
        boolean viewModelShowGoodsEmptyGet = false;
        int viewModelShowGoodsEmptyViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelShowRefund = null;
        boolean viewModelShowRefundGet = false;
        int viewModelShowRefundViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.String> viewModelStatusText = null;
        java.lang.String viewModelStatusTextGet = null;
        ObservableField<java.lang.String> viewModelCouponText = null;
        java.lang.String viewModelCouponTextGet = null;
        ObservableBoolean viewModelShowExpress = null;
        boolean viewModelShowExpressGet = false;
        int viewModelShowExpressViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelShowDiscount = null;
        boolean viewModelShowDiscountGet = false;
        int viewModelShowDiscountViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelShowLoading = null;
        boolean viewModelShowLoadingGet = false;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;
        int viewModelShowLoadingViewGONEViewVISIBLE = 0;
        ObservableField<java.lang.String> viewModelPhoneText = null;
        java.lang.String viewModelPhoneTextGet = null;
        ObservableField<java.lang.String> viewModelDiscountText = null;
        java.lang.String viewModelDiscountTextGet = null;
        ObservableField<java.lang.String> viewModelExpressText = null;
        java.lang.String viewModelExpressTextGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelDiscountItemBinding = null;
        ObservableList viewModelDiscountList = null;
        ObservableField<java.lang.String> viewModelRemarkText = null;
        java.lang.String viewModelRemarkTextGet = null;
        ObservableField<java.lang.String> viewModelNameText = null;
        java.lang.String viewModelNameTextGet = null;
        ObservableField<java.lang.String> viewModelAddressText = null;
        java.lang.String viewModelAddressTextGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelGoodsItemBinding = null;
        ObservableList viewModelGoodsList = null;
        ObservableField<java.lang.String> viewModelPayText = null;
        java.lang.String viewModelPayTextGet = null;
        ObservableBoolean viewModelShowRemind = null;
        boolean viewModelShowRemindGet = false;
        int viewModelShowRemindViewVISIBLEViewGONE = 0;
        View.OnClickListener viewModelEmptyClickListener = null;
        View.OnClickListener viewModelRefundClickListener = null;
        View.OnClickListener viewModelExpressClickListener = null;
        View.OnClickListener viewModelContactClickListener = null;
        View.OnClickListener viewModelCopyClickListener = null;

        // 0x3ffffff covers bits 0 through 25: the 24 field bits, the new-model bit and the
        // full-refresh bit. With none of them set, the read phase is skipped and every write test
        // below fails too.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // Each mask is 0x3000000 plus one field bit. For example, after setVariable the flags
            // are 0x1000000, and 0x1000000 & 0x3000001 is nonzero, so totalText is re-read even
            // though its own bit 0x1 is clear.
            if ((dirtyFlags & 0x3000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalText
                        viewModelTotalText = viewModel.totalText;
                    }
                    // Attaches this binding's listener to the current observable under id 0 and
                    // detaches it from any observable held there before. With a null argument it
                    // only detaches.
                    updateRegistration(0, viewModelTotalText);

                    // With a null model or null field the String stays null, so setText later
                    // clears statusText2.
                    if (viewModelTotalText != null) {
                        viewModelTotalTextGet = viewModelTotalText.get();
                    }
            }
            if ((dirtyFlags & 0x3000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCancel
                        viewModelShowCancel = viewModel.showCancel;
                    }
                    updateRegistration(1, viewModelShowCancel);

                    if (viewModelShowCancel != null) {
                        viewModelShowCancelGet = viewModelShowCancel.get();
                    }
                    // These branch bits lie above the 0x3ffffff range and are set only in the
                    // local copy, which ends with this method.
                    if((dirtyFlags & 0x3000002L) != 0) {
                        if(viewModelShowCancelGet) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    // read viewModel.showCancel ? View.VISIBLE : View.GONE
                    viewModelShowCancelViewVISIBLEViewGONE = ((viewModelShowCancelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shippingText
                        viewModelShippingText = viewModel.shippingText;
                    }
                    updateRegistration(2, viewModelShippingText);

                    if (viewModelShippingText != null) {
                        viewModelShippingTextGet = viewModelShippingText.get();
                    }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerText
                        viewModelHeaderText = viewModel.headerText;
                    }
                    updateRegistration(3, viewModelHeaderText);

                    if (viewModelHeaderText != null) {
                        viewModelHeaderTextGet = viewModelHeaderText.get();
                    }
            }
            if ((dirtyFlags & 0x3000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.priceText;
                    }
                    updateRegistration(4, viewModelPriceText);

                    if (viewModelPriceText != null) {
                        viewModelPriceTextGet = viewModelPriceText.get();
                    }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCoupon
                        viewModelShowCoupon = viewModel.showCoupon;
                    }
                    updateRegistration(5, viewModelShowCoupon);

                    if (viewModelShowCoupon != null) {
                        viewModelShowCouponGet = viewModelShowCoupon.get();
                    }
                    if((dirtyFlags & 0x3000020L) != 0) {
                        if(viewModelShowCouponGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    // read viewModel.showCoupon ? View.VISIBLE : View.GONE
                    viewModelShowCouponViewVISIBLEViewGONE = ((viewModelShowCouponGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.timeText;
                    }
                    updateRegistration(6, viewModelTimeText);

                    if (viewModelTimeText != null) {
                        viewModelTimeTextGet = viewModelTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGoodsEmpty
                        viewModelShowGoodsEmpty = viewModel.showGoodsEmpty;
                    }
                    updateRegistration(7, viewModelShowGoodsEmpty);

                    if (viewModelShowGoodsEmpty != null) {
                        viewModelShowGoodsEmptyGet = viewModelShowGoodsEmpty.get();
                    }
                    if((dirtyFlags & 0x3000080L) != 0) {
                        if(viewModelShowGoodsEmptyGet) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                    // read viewModel.showGoodsEmpty ? View.VISIBLE : View.GONE
                    viewModelShowGoodsEmptyViewVISIBLEViewGONE = ((viewModelShowGoodsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRefund
                        viewModelShowRefund = viewModel.showRefund;
                    }
                    updateRegistration(8, viewModelShowRefund);

                    if (viewModelShowRefund != null) {
                        viewModelShowRefundGet = viewModelShowRefund.get();
                    }
                    if((dirtyFlags & 0x3000100L) != 0) {
                        if(viewModelShowRefundGet) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // read viewModel.showRefund ? View.VISIBLE : View.GONE
                    viewModelShowRefundViewVISIBLEViewGONE = ((viewModelShowRefundGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.statusText;
                    }
                    updateRegistration(9, viewModelStatusText);

                    if (viewModelStatusText != null) {
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x3000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponText
                        viewModelCouponText = viewModel.couponText;
                    }
                    updateRegistration(10, viewModelCouponText);

                    if (viewModelCouponText != null) {
                        viewModelCouponTextGet = viewModelCouponText.get();
                    }
            }
            if ((dirtyFlags & 0x3000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showExpress
                        viewModelShowExpress = viewModel.showExpress;
                    }
                    updateRegistration(11, viewModelShowExpress);

                    if (viewModelShowExpress != null) {
                        viewModelShowExpressGet = viewModelShowExpress.get();
                    }
                    if((dirtyFlags & 0x3000800L) != 0) {
                        if(viewModelShowExpressGet) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    // read viewModel.showExpress ? View.VISIBLE : View.GONE
                    viewModelShowExpressViewVISIBLEViewGONE = ((viewModelShowExpressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDiscount
                        viewModelShowDiscount = viewModel.showDiscount;
                    }
                    updateRegistration(12, viewModelShowDiscount);

                    if (viewModelShowDiscount != null) {
                        viewModelShowDiscountGet = viewModelShowDiscount.get();
                    }
                    if((dirtyFlags & 0x3001000L) != 0) {
                        if(viewModelShowDiscountGet) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // read viewModel.showDiscount ? View.VISIBLE : View.GONE
                    viewModelShowDiscountViewVISIBLEViewGONE = ((viewModelShowDiscountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.showLoading;
                    }
                    updateRegistration(13, viewModelShowLoading);

                    if (viewModelShowLoading != null) {
                        viewModelShowLoadingGet = viewModelShowLoading.get();
                    }
                    // showLoading yields two opposite values, so each outcome sets two branch
                    // bits. When true, coverImage and logisticsIcon are VISIBLE while
                    // goodsPriceText and countdownLabelText are GONE; when false, or with no
                    // model, the pairs swap.
                    if((dirtyFlags & 0x3002000L) != 0) {
                        if(viewModelShowLoadingGet) {
                                dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                    // read viewModel.showLoading ? View.VISIBLE : View.GONE
                    viewModelShowLoadingViewVISIBLEViewGONE = ((viewModelShowLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showLoading ? View.GONE : View.VISIBLE
                    viewModelShowLoadingViewGONEViewVISIBLE = ((viewModelShowLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneText
                        viewModelPhoneText = viewModel.phoneText;
                    }
                    updateRegistration(14, viewModelPhoneText);

                    if (viewModelPhoneText != null) {
                        viewModelPhoneTextGet = viewModelPhoneText.get();
                    }
            }
            if ((dirtyFlags & 0x3008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountText
                        viewModelDiscountText = viewModel.discountText;
                    }
                    updateRegistration(15, viewModelDiscountText);

                    if (viewModelDiscountText != null) {
                        viewModelDiscountTextGet = viewModelDiscountText.get();
                    }
            }
            if ((dirtyFlags & 0x3010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expressText
                        viewModelExpressText = viewModel.expressText;
                    }
                    updateRegistration(16, viewModelExpressText);

                    if (viewModelExpressText != null) {
                        viewModelExpressTextGet = viewModelExpressText.get();
                    }
            }
            // The item binding is read alongside the list, but only the list is registered for
            // changes. A new discountItemBinding is picked up only when this block runs because of
            // the list bit, setVariable or invalidateAll.
            if ((dirtyFlags & 0x3020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountItemBinding
                        viewModelDiscountItemBinding = viewModel.discountItemBinding;
                        // read viewModel.discountList
                        viewModelDiscountList = viewModel.discountList;
                    }
                    // Registers a list listener, so changes to the items set bit 0x20000 through
                    // onChangeViewModelDiscountList.
                    updateRegistration(17, viewModelDiscountList);
            }
            if ((dirtyFlags & 0x3040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarkText
                        viewModelRemarkText = viewModel.remarkText;
                    }
                    updateRegistration(18, viewModelRemarkText);

                    if (viewModelRemarkText != null) {
                        viewModelRemarkTextGet = viewModelRemarkText.get();
                    }
            }
            if ((dirtyFlags & 0x3080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameText
                        viewModelNameText = viewModel.nameText;
                    }
                    updateRegistration(19, viewModelNameText);

                    if (viewModelNameText != null) {
                        viewModelNameTextGet = viewModelNameText.get();
                    }
            }
            if ((dirtyFlags & 0x3100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressText
                        viewModelAddressText = viewModel.addressText;
                    }
                    updateRegistration(20, viewModelAddressText);

                    if (viewModelAddressText != null) {
                        viewModelAddressTextGet = viewModelAddressText.get();
                    }
            }
            if ((dirtyFlags & 0x3200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsItemBinding
                        viewModelGoodsItemBinding = viewModel.goodsItemBinding;
                        // read viewModel.goodsList
                        viewModelGoodsList = viewModel.goodsList;
                    }
                    // The goods list is registered as id 21 in the same way. goodsItemBinding
                    // travels with it and is not observed.
                    updateRegistration(21, viewModelGoodsList);
            }
            if ((dirtyFlags & 0x3400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payText
                        viewModelPayText = viewModel.payText;
                    }
                    updateRegistration(22, viewModelPayText);

                    if (viewModelPayText != null) {
                        viewModelPayTextGet = viewModelPayText.get();
                    }
            }
            if ((dirtyFlags & 0x3800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRemind
                        viewModelShowRemind = viewModel.showRemind;
                    }
                    // showRemind is the last observable, registered as id 23. It sets the
                    // visibility of both divider and priceText.
                    updateRegistration(23, viewModelShowRemind);

                    if (viewModelShowRemind != null) {
                        viewModelShowRemindGet = viewModelShowRemind.get();
                    }
                    if((dirtyFlags & 0x3800000L) != 0) {
                        if(viewModelShowRemindGet) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    // read viewModel.showRemind ? View.VISIBLE : View.GONE
                    viewModelShowRemindViewVISIBLEViewGONE = ((viewModelShowRemindGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The click listeners are plain fields and are not observed, so they are read only on
            // bit 24 or 25. A listener replaced in the model after binding reaches the views only
            // after setVariable or invalidateAll.
            if ((dirtyFlags & 0x3000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyClickListener
                    viewModelEmptyClickListener = viewModel.emptyClickListener;
                    // read viewModel.refundClickListener
                    viewModelRefundClickListener = viewModel.refundClickListener;
                    // read viewModel.expressClickListener
                    viewModelExpressClickListener = viewModel.expressClickListener;
                    // read viewModel.contactClickListener
                    viewModelContactClickListener = viewModel.contactClickListener;
                    // read viewModel.copyClickListener
                    viewModelCopyClickListener = viewModel.copyClickListener;
                }
            }
        }
        // Write phase. Each test repeats the mask of the read that produced the value. For
        // example, a timeText change sets 0x40, and only titleText is updated here.
        if ((dirtyFlags & 0x3000040L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {

            this.headerLayout.setVisibility(viewModelShowExpressViewVISIBLEViewGONE);
        }
        // actionButton gets expressClickListener, priceText copyClickListener, copyOrderText
        // contactClickListener and descText emptyClickListener, while bottomLayout and
        // actionButton2 share refundClickListener. A null model passes null, which removes any
        // earlier listener.
        if ((dirtyFlags & 0x3000000L) != 0) {

            this.actionButton.setOnClickListener(viewModelExpressClickListener);
            this.priceText.setOnClickListener(viewModelCopyClickListener);
            this.bottomLayout.setOnClickListener(viewModelRefundClickListener);
            this.copyOrderText.setOnClickListener(viewModelContactClickListener);
            this.actionButton2.setOnClickListener(viewModelRefundClickListener);
            this.descText.setOnClickListener(viewModelEmptyClickListener);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, viewModelExpressTextGet);
        }
        // divider and priceText appear and disappear together with showRemind.
        if ((dirtyFlags & 0x3800000L) != 0) {

            this.divider.setVisibility(viewModelShowRemindViewVISIBLEViewGONE);
            this.priceText.setVisibility(viewModelShowRemindViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {

            this.countdownView.setVisibility(viewModelShowGoodsEmptyViewVISIBLEViewGONE);
        }
        // Installs or updates the imageList adapter from goodsItemBinding and goodsList. The four
        // trailing arguments are null.
        if ((dirtyFlags & 0x3200000L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.imageList, viewModelGoodsItemBinding, viewModelGoodsList, null, null, null, null);
        }
        // bidList receives the discount list and item binding in the same way.
        if ((dirtyFlags & 0x3020000L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.bidList, viewModelDiscountItemBinding, viewModelDiscountList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, viewModelHeaderTextGet);
        }
        // The two derived values make the views swap in pairs: while loading, coverImage and
        // logisticsIcon show and the other two hide.
        if ((dirtyFlags & 0x3002000L) != 0) {

            this.coverImage.setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
            this.goodsPriceText.setVisibility(viewModelShowLoadingViewGONEViewVISIBLE);
            this.logisticsIcon.setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
            this.countdownLabelText.setVisibility(viewModelShowLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {

            this.bottomLayout.setVisibility(viewModelShowRefundViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {

            TextViewBindingAdapter.setText(this.countText, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {

            TextViewBindingAdapter.setText(this.addressNameText, viewModelPhoneTextGet);
        }
        // payTitleText and payStatusText both receive addressText, so they always show the same
        // string after a pass.
        if ((dirtyFlags & 0x3100000L) != 0) {

            TextViewBindingAdapter.setText(this.payTitleText, viewModelAddressTextGet);
            TextViewBindingAdapter.setText(this.payStatusText, viewModelAddressTextGet);
        }
        // cancelTimeText and payAmountText both receive nameText.
        if ((dirtyFlags & 0x3080000L) != 0) {

            TextViewBindingAdapter.setText(this.cancelTimeText, viewModelNameTextGet);
            TextViewBindingAdapter.setText(this.payAmountText, viewModelNameTextGet);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {

            TextViewBindingAdapter.setText(this.orderNoText, viewModelRemarkTextGet);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {

            TextViewBindingAdapter.setText(this.goodsNameText, viewModelCouponTextGet);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {

            TextViewBindingAdapter.setText(this.createTimeText, viewModelDiscountTextGet);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {

            TextViewBindingAdapter.setText(this.orderIdText, viewModelShippingTextGet);
        }
        // actionButton2 uses the GONE-when-false value computed from showCancel.
        if ((dirtyFlags & 0x3000002L) != 0) {

            this.actionButton2.setVisibility(viewModelShowCancelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {

            TextViewBindingAdapter.setText(this.statusText2, viewModelTotalTextGet);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {

            TextViewBindingAdapter.setText(this.totalCountText, viewModelPayTextGet);
        }
        // leftPanel and rightPanel share the showDiscount visibility, so neither can show without
        // the other.
        if ((dirtyFlags & 0x3001000L) != 0) {

            this.leftPanel.setVisibility(viewModelShowDiscountViewVISIBLEViewGONE);
            this.rightPanel.setVisibility(viewModelShowDiscountViewVISIBLEViewGONE);
        }
        // This is the last write. footerLayout follows showCoupon, and once it runs the views
        // match the values read at the start of this pass.
        if ((dirtyFlags & 0x3000020L) != 0) {

            this.footerLayout.setVisibility(viewModelShowCouponViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
