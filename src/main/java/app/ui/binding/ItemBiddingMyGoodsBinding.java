/*
 * Row binding that pulls sixteen views from the root by id. It passes fourteen of them to
 * BiddingRecordBinding and keeps the title and remaining-count texts itself. setRecord stores a
 * BiddingMyGoodsRecordBean, sets bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and, if any bit in 0x3 is set, writes the image, title, price
 * and count.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.R;

/**
 * Binding of layout/item_bidding_my_goods: finds the views of BiddingRecordBinding by id and binds
 * the record's goods image, title, price and remaining count into the row.
 */
public class ItemBiddingMyGoodsBinding extends BiddingRecordBinding {
    /**
     * Ids map to slots 1 to 16. Slots 1 to 14 go to the base constructor, and slots 15 and 16
     * become mboundView15 and mboundView16.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.buy_stv, 1);
        sViewsWithIds.put(R.id.count_down_ccv, 2);
        sViewsWithIds.put(R.id.goods_iv, 3);
        sViewsWithIds.put(R.id.photo_image, 4);
        sViewsWithIds.put(R.id.banner_frame, 5);
        sViewsWithIds.put(R.id.confirm_button, 6);
        sViewsWithIds.put(R.id.countdown_view, 7);
        sViewsWithIds.put(R.id.info_layout, 8);
        sViewsWithIds.put(R.id.time_tv, 9);
        sViewsWithIds.put(R.id.bottom_bar, 10);
        sViewsWithIds.put(R.id.price_tv, 11);
        sViewsWithIds.put(R.id.arrow_image, 12);
        sViewsWithIds.put(R.id.user_banner, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.goods_title_tv, 15);
        sViewsWithIds.put(R.id.remain_tv, 16);
    }

    /**
     * Title text (slot 15) and remaining-count text (slot 16), written by executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBiddingMyGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 17 covers the root at slot 0 plus slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ItemBiddingMyGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (com.kt.goodies.widget.countdownview.CustomCountdownView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.kt.goodies.widget.countdownview.CustomCountdownView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.youth.banner.Banner) bindings[13]
            , (android.view.View) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView16 = (android.widget.TextView) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1, which loses nothing because executeBindings
            // tests 0x3 and so covers both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 takes the record; a null value passes the cast, an object of another type throws
        // ClassCastException, and other ids return false.
        if (3 == variableId) {
            setRecord((com.kt.goodies.bean.BiddingMyGoodsRecordBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setRecord(@Nullable com.kt.goodies.bean.BiddingMyGoodsRecordBean record) {
        // The record is stored before the flag and the notifications, so a pass triggered by them
        // reads the new record.
        this.record = record;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared inside the lock, so a setRecord that arrives during the
            // pass sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kt.goodies.bean.BiddingMyGoodsRecordBean record = this.record;
        String image = null;
        String title = null;
        String price = null;
        String remainGoodsNum = null;
        // Runs when the record changed (0x1) or on the first pass (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record all four locals stay null, so loadImage receives null and the
            // three texts are cleared. The price stays null rather than becoming the currency sign
            // alone.
            if (record != null) {
                image = record.getImage();
                title = record.getTitle();
                // For example, if formatPrice returns "12.50", the price text becomes "￥12.50".
                price = "￥" + app.binding.util.AppUtils.formatPrice(record.getCurrentPrice());
                remainGoodsNum = record.getRemainGoodsNum();
            }
            // The image goes into the base's iconImage and the price into the base's priceText,
            // while the title and count go to this class's own text fields.
            app.binding.util.AppUtils.loadImage(this.iconImage, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, remainGoodsNum);
        }
    }
}
