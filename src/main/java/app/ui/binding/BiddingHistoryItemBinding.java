/*
 * Binds one bidding-price history row: a bean comes in through setPriceHistory or setVariable, a
 * dirty bit is raised and a rebind requested, and executeBindings later copies the bean's avatar,
 * nickname, price, discount and time onto the row's five views. The two bits in mDirtyFlags are
 * shared between the setters, which raise them under a lock, and executeBindings, which snapshots
 * and clears them under the same lock. Views are read from a six-slot array filled by mapBindings,
 * with slot 0 holding the root list layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BiddingHistoryItemBinding extends PriceHistoryBindingBase  {

    // views
    @NonNull
    public final android.widget.ImageView avatarIv;
    @NonNull
    public final android.widget.TextView nickNameTv;
    @NonNull
    public final android.widget.TextView priceTv;
    @NonNull
    public final android.widget.TextView discountTv;
    @NonNull
    public final android.widget.TextView timeTv;

    public BiddingHistoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for six views and fills the array that the private overload reads
        // by index; no id table is passed, so every slot is filled from a view tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private BiddingHistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag that let mapBindings place this view; each bound view below gets the same
        // treatment.
        this.listLayout.setTag(null);
        this.avatarIv = (android.widget.ImageView) bindings[1];
        this.avatarIv.setTag(null);
        this.nickNameTv = (android.widget.TextView) bindings[2];
        this.nickNameTv.setTag(null);
        this.priceTv = (android.widget.TextView) bindings[3];
        this.priceTv.setTag(null);
        this.discountTv = (android.widget.TextView) bindings[4];
        this.discountTv.setTag(null);
        this.timeTv = (android.widget.TextView) bindings[5];
        this.timeTv.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first executeBindings writes every view even before a
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 1 alone forces a full pass, and a pending
                // bit 0 is still covered since executeBindings tests both bits together.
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
        // Id 3 is the only variable id this binding accepts; any other id leaves the binding
        // untouched and returns false.
        if (3 == variableId) {
            setPriceHistory((com.kt.goodies.bean.BiddingPriceHistoryListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceHistory(@Nullable com.kt.goodies.bean.BiddingPriceHistoryListBean PriceHistory) {
        this.priceHistory = PriceHistory;
        synchronized(this) {
            // Bit 0 marks the bean as changed; the lock matches the one executeBindings holds when
            // it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field-change callback returns false.
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs after this point raises its bit
            // again and triggers another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        com.kt.goodies.bean.BiddingPriceHistoryListBean priceHistory = this.priceHistory;
        java.lang.String priceHistoryAvatar = null;
        java.lang.String priceHistoryDealTime = null;
        java.lang.String priceHistoryDiscount1 = null;
        java.lang.String priceHistoryNickName = null;
        java.lang.String priceHistoryDealPrice1 = null;

        // 0x3 covers both the bean bit and the full-refresh bit; for example, flags 0x1 after
        // setPriceHistory give 0x1 & 0x3 = 1, so the bean is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all five values stay null, so the text views receive null text
                // and the avatar loader receives a null string.
                if (priceHistory != null) {
                    // read priceHistory.avatar
                    priceHistoryAvatar = priceHistory.getAvatar();
                    // read priceHistory.formatDealTime
                    priceHistoryDealTime = priceHistory.getFormatDealTime();
                    // read priceHistory.discount1
                    priceHistoryDiscount1 = priceHistory.getDiscount1();
                    // read priceHistory.nickName
                    priceHistoryNickName = priceHistory.getNickName();
                    // read priceHistory.dealPrice1
                    priceHistoryDealPrice1 = priceHistory.getDealPrice1();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.util.AppUtils.loadCircleImage(this.avatarIv, priceHistoryAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameTv, priceHistoryNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, priceHistoryDealPrice1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTv, priceHistoryDiscount1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, priceHistoryDealTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
