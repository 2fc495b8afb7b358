/*
 * Binds the home screen layout to a view model that supplies six click listeners and two
 * observable ints, a cart count and an unread count. The public constructor finds 56 view slots
 * and schedules a first pass, setVariable stores the view model, and executeBindings wires the
 * listeners, strikes through four market-price texts and sets visibility and text from the two
 * counts. Each count is registered under a local field id during executeBindings, so its later
 * changes reach onFieldChange, set that field's dirty bit and lead to another pass. The dirty-bit
 * long, guarded by the object's lock, lets each pass redo only the groups whose inputs changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.R;

import app.binding.util.AppUtils;
import app.bidding.home.HomeViewModel2;

public class HomeBinding extends FragmentHomeBinding {

    /**
     * Slots 14 to 55 are filled by looking up these layout ids because those views carry no
     * binding expressions; slots 0 to 13 are found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_error, 14);
        sViewsWithIds.put(R.id.home_search_iv, 15);
        sViewsWithIds.put(R.id.banner, 16);
        sViewsWithIds.put(R.id.capsule_cl, 17);
        sViewsWithIds.put(R.id.home_juan_head, 18);
        sViewsWithIds.put(R.id.home_juan_1_cl, 19);
        sViewsWithIds.put(R.id.home_juan_1_iv, 20);
        sViewsWithIds.put(R.id.home_juan_1_preprice_tv, 21);
        sViewsWithIds.put(R.id.home_juan_2_cl, 22);
        sViewsWithIds.put(R.id.home_juan_2_iv, 23);
        sViewsWithIds.put(R.id.home_juan_2_preprice_tv, 24);
        sViewsWithIds.put(R.id.home_juan_3_cl, 25);
        sViewsWithIds.put(R.id.home_juan_3_iv, 26);
        sViewsWithIds.put(R.id.home_juan_3_preprice_tv, 27);
        sViewsWithIds.put(R.id.home_juan_4_cl, 28);
        sViewsWithIds.put(R.id.home_juan_4_iv, 29);
        sViewsWithIds.put(R.id.home_juan_4_preprice_tv, 30);
        sViewsWithIds.put(R.id.home_juan_4_price_tv, 31);
        sViewsWithIds.put(R.id.sift_tv, 32);
        sViewsWithIds.put(R.id.sift_info_tv, 33);
        sViewsWithIds.put(R.id.sift_1_iv, 34);
        sViewsWithIds.put(R.id.sift_2_iv, 35);
        sViewsWithIds.put(R.id.sift_1_price_ll, 36);
        sViewsWithIds.put(R.id.sift_1_price_tv, 37);
        sViewsWithIds.put(R.id.sift_2_price_ll, 38);
        sViewsWithIds.put(R.id.sift_2_price_tv, 39);
        sViewsWithIds.put(R.id.discount_tv, 40);
        sViewsWithIds.put(R.id.discount_info_tv, 41);
        sViewsWithIds.put(R.id.discount_1_iv, 42);
        sViewsWithIds.put(R.id.discount_label_1_stv, 43);
        sViewsWithIds.put(R.id.discount_2_iv, 44);
        sViewsWithIds.put(R.id.discount_1_price_ll, 45);
        sViewsWithIds.put(R.id.discount_1_price_tv, 46);
        sViewsWithIds.put(R.id.discount_label_2_stv, 47);
        sViewsWithIds.put(R.id.discount_2_price_ll, 48);
        sViewsWithIds.put(R.id.discount_2_price_tv, 49);
        sViewsWithIds.put(R.id.subsidy_cl, 50);
        sViewsWithIds.put(R.id.subsidy_tv, 51);
        sViewsWithIds.put(R.id.subsidy_ccv, 52);
        sViewsWithIds.put(R.id.subsidy_rv, 53);
        sViewsWithIds.put(R.id.indicator, 54);
        sViewsWithIds.put(R.id.viewpager, 55);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView10;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final ConstraintLayout mboundView7;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 slots, indexes 0 to 55, cover the 14 tagged views plus the 42 id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, null, sViewsWithIds));
    }

    private HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 2 is the number of observable local fields, ids 0 and 1, which updateRegistration and
        // onFieldChange use for the cart count and the unread count.
        super(bindingComponent, root, 2
                , (com.youth.banner.Banner) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[42]
                , (android.widget.TextView) bindings[11], (android.widget.LinearLayout) bindings[45]
                , (android.widget.TextView) bindings[46], (android.widget.ImageView) bindings[44]
                , (android.widget.TextView) bindings[12], (android.widget.LinearLayout) bindings[48]
                , (android.widget.TextView) bindings[49], (android.widget.TextView) bindings[41]
                , (com.coorchice.library.SuperTextView) bindings[43], (com.coorchice.library.SuperTextView) bindings[47]
                , (android.widget.TextView) bindings[40], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.ImageView) bindings[20], (android.widget.TextView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22], (android.widget.ImageView) bindings[23]
                , (android.widget.TextView) bindings[24], (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.ImageView) bindings[26], (android.widget.TextView) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28], (android.widget.ImageView) bindings[29]
                , (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[18], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[15], (net.lucode.hackware.magicindicator.MagicIndicator) bindings[54]
                , (android.view.View) bindings[14], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
                , (android.widget.ImageView) bindings[34], (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[36], (android.widget.TextView) bindings[37]
                , (android.widget.ImageView) bindings[35], (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[38], (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[32]
                , (com.kt.goodies.widget.countdownview.CustomCountdownView) bindings[52], (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (androidx.recyclerview.widget.RecyclerView) bindings[53]
                , (android.widget.TextView) bindings[51], (androidx.viewpager.widget.ViewPager) bindings[55]
        );
        // Views found by tag have their lookup tag cleared once they are held in fields.
        this.capsuleIv.setTag(null);
        this.discount1MarketPrice.setTag(null);
        this.discount2MarketPrice.setTag(null);
        this.cartOneLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.subsidyRecycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.refreshLayout.setTag(null);
        this.sift1MarketPrice.setTag(null);
        this.sift2MarketPrice.setTag(null);
        this.signLayout.setTag(null);
        setRootTag(root);
        // Called last so the first pass is scheduled only after every view field, including the
        // mboundView ones, is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit is set, yet the masks 0xc, 0xd and 0xe all include
                // it, so the first pass reads the listeners and both counts and also applies the
                // one-time strike-through.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones value the field holds before
        // the constructor's invalidateAll.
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
        // Id 7 is the only variable accepted and its value is cast to HomeViewModel2; it may be
        // null, in which case all listeners are set to null and both counts read as 0.
        if (7 == variableId) {
            this.mViewModel = (HomeViewModel2) variable;
            synchronized(this) {
                // Bit 0x4 is part of all three input masks, so a new view model refreshes the
                // listeners and re-registers both observables on the next pass.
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
        // localFieldId is the slot given to updateRegistration, 0 for the cart count and 1 for the
        // unread count; returning true asks the base class for another pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCartCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelUnreadCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartCount(androidx.databinding.ObservableInt ViewModelCartCount, int fieldId) {
        // fieldId 0 is the whole-value change id that ObservableInt reports from set, so each
        // changed cart count marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnreadCount(androidx.databinding.ObservableInt ViewModelUnreadCount, int fieldId) {
        // Same check for the unread count, marking bit 0x2, which falls only inside mask 0xe, so
        // only the badge text and visibility are redone.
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
        // Snapshot and clear under the lock; a bit set by an observable change after the snapshot
        // stays in the field for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel2 viewModel = mViewModel;
        ObservableInt viewModelCartCount = null;
        ObservableInt viewModelUnreadCount = null;
        java.lang.String viewModelUnreadCountGetTextViewAndroidStringStringViewModelUnreadCount = null;
        int viewModelCartCountGet = 0;
        int viewModelUnreadCountGet = 0;
        int viewModelCartCountInt2Int8 = 0;
        boolean viewModelCartCountInt2Int8Int0 = false;
        boolean viewModelUnreadCountInt0 = false;
        int viewModelUnreadCountInt0Int81 = 0;
        int viewModelCartCountInt1Int8 = 0;
        android.view.View.OnClickListener viewModelCouponClickListener = null;
        android.view.View.OnClickListener viewModelMallClickListener = null;
        android.view.View.OnClickListener viewModelSignClickListener = null;
        android.view.View.OnClickListener viewModelTopClickListener = null;
        boolean viewModelCartCountInt1Int8Int0 = false;
        android.view.View.OnClickListener viewModelPointsClickListener = null;
        android.view.View.OnClickListener viewModelScanClickListener = null;

        // 0xf is every input bit and each later mask is a subset of it, so a pass with no bits set
        // changes no view.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xc is view model or initial bind: the listeners are plain fields, so they are
                // reread only when the view model itself is replaced.
                if((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pointsClickListener
                            viewModelPointsClickListener = viewModel.pointsClickListener;
                            // read viewModel.mallClickListener
                            viewModelMallClickListener = viewModel.mallClickListener;
                            // read viewModel.couponClickListener
                            viewModelCouponClickListener = viewModel.couponClickListener;
                            // read viewModel.topClickListener
                            viewModelTopClickListener = viewModel.topClickListener;
                            // read viewModel.scanClickListener
                            viewModelScanClickListener = viewModel.scanClickListener;
                            // read viewModel.signClickListener
                            viewModelSignClickListener = viewModel.signClickListener;
                        }
                }
                // 0xd is cart count, view model or initial bind; an unread-count change alone
                // skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cartCount
                            viewModelCartCount = viewModel.cartCount;
                        }
                        // Registering slot 0 on each such pass moves the change listener to the
                        // current view model's cart count, or drops it when that is null, so a
                        // replaced view model stops driving this binding.
                        updateRegistration(0, viewModelCartCount);

                        // A missing view model or cart count leaves the count at 0, which hides
                        // all three cart-dependent views.
                        if (viewModelCartCount != null) {
                            // read viewModel.cartCount.get()
                            viewModelCartCountGet = viewModelCartCount.get();
                        }

                    // read viewModel.cartCount.get() == 2
                    viewModelCartCountInt2Int8Int0 = (viewModelCartCountGet) == (2);
                    // read viewModel.cartCount.get() == 1
                    viewModelCartCountInt1Int8Int0 = (viewModelCartCountGet) == (1);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelCartCountInt2Int8Int0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelCartCountInt1Int8Int0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read viewModel.cartCount.get() == 2 ? 0 : 8
                    viewModelCartCountInt2Int8 = ((viewModelCartCountInt2Int8Int0) ? (0) : (8));
                    // read viewModel.cartCount.get() == 1 ? 0 : 8
                    viewModelCartCountInt1Int8 = ((viewModelCartCountInt1Int8Int0) ? (0) : (8));
                }
                // 0xe is unread count, view model or initial bind; a cart-count change alone skips
                // this block.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.unreadCount
                            viewModelUnreadCount = viewModel.unreadCount;
                        }
                        // Slot 1 tracks the unread count the same way slot 0 tracks the cart
                        // count.
                        updateRegistration(1, viewModelUnreadCount);

                        if (viewModelUnreadCount != null) {
                            // read viewModel.unreadCount.get()
                            viewModelUnreadCountGet = viewModelUnreadCount.get();
                        }

                    // The text is the number itself, including "0", since the zero case is handled
                    // by hiding the view.
                    viewModelUnreadCountGetTextViewAndroidStringStringViewModelUnreadCount = java.lang.String.valueOf(viewModelUnreadCountGet);
                    // read viewModel.unreadCount.get() == 0
                    viewModelUnreadCountInt0 = viewModelUnreadCountGet == 0;
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelUnreadCountInt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // read viewModel.unreadCount.get() == 0 ? 8 : 0
                    viewModelUnreadCountInt0Int81 = ((viewModelUnreadCountInt0) ? (8) : (0));
                }
        }
        // Listeners are set, or cleared with null when there is no view model, only when the view
        // model or initial bit is set.
        if ((dirtyFlags & 0xcL) != 0) {

            this.capsuleIv.setOnClickListener(viewModelScanClickListener);
            this.contentLayout.setOnClickListener(viewModelMallClickListener);
            this.subsidyRecycler.setOnClickListener(viewModelTopClickListener);
            this.mboundView10.setOnClickListener(viewModelPointsClickListener);
            this.mboundView7.setOnClickListener(viewModelCouponClickListener);
            this.signLayout.setOnClickListener(viewModelSignClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the initial-binding bit 0x8 reaches this block, so the strike-through is
            // applied once per invalidateAll, not on data changes.
            AppUtils.setStrikeThrough(this.discount1MarketPrice, true);
            AppUtils.setStrikeThrough(this.discount2MarketPrice, true);
            AppUtils.setStrikeThrough(this.sift1MarketPrice, true);
            AppUtils.setStrikeThrough(this.sift2MarketPrice, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility is 0 (VISIBLE) or 8 (GONE): a cart count of 1 shows cartOneLayout and
            // refreshLayout and hides cartTwoLayout, 2 does the reverse, and any other value, such
            // as 0 or 3, hides all three.
            this.cartOneLayout.setVisibility(viewModelCartCountInt1Int8);
            this.cartTwoLayout.setVisibility(viewModelCartCountInt2Int8);
            this.refreshLayout.setVisibility(viewModelCartCountInt1Int8);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUnreadCountGetTextViewAndroidStringStringViewModelUnreadCount);
            // An unread count of 0 hides mboundView4, while 5 shows it with the text "5"; negative
            // values also show, since only zero is tested.
            this.mboundView4.setVisibility(viewModelUnreadCountInt0Int81);
        }
    }
    // dirty flag bits: 0x1 viewModel.cartCount, 0x2 viewModel.unreadCount, 0x4 viewModel, 0x8 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
