/*
 * Binds an order goods row to an OrderListRecordGoodsBean. setGoodsRecord stores the record and
 * marks it dirty, and executeBindings copies its image, title, sku, amount and count values into
 * the views. The record is not registered as an observable, so the views change only after
 * setGoodsRecord or invalidateAll runs again.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.goodies.R;
import com.kt.goodies.bean.OrderListRecordGoodsBean;

import app.binding.util.AppUtils;

public class OrderGoodsItemBinding2 extends GoodsItemBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Only price_ll (slot 6) is found by id. Slots 0 to 5 are the root and the five views this
        // class binds.
        viewIdMap.put(R.id.price_ll, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.coorchice.library.SuperTextView skuText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView countText;

    public OrderGoodsItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private OrderGoodsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. The base receives the image, title and
        // price views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.goodsIv.setTag(null);
        this.goodsNameTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skuText = (com.coorchice.library.SuperTextView) bindings[3];
        this.skuText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[4];
        this.amountText.setTag(null);
        this.countText = (android.widget.TextView) bindings[5];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is inside the 0x3 mask, so a full invalidate rebinds every view from the
                // current record.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 carries the record, and any other id returns false. A value of another
        // type fails the cast with ClassCastException.
        if (3 == variableId) {
            setGoodsRecord((OrderListRecordGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsRecord(@Nullable OrderListRecordGoodsBean GoodsRecord) {
        this.goodsRecord = GoodsRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsRecordGoodsImage = null;
        java.lang.String goodsRecordGoodsTitle = null;
        java.lang.String goodsRecordTotalCountStr = null;
        java.lang.String goodsRecordSkuTitle = null;
        java.lang.String goodsRecordTotalAmountStr = null;
        com.kt.goodies.bean.OrderListRecordGoodsBean goodsRecord = this.goodsRecord;

        // 0x3 covers both bits, so a new record and a full invalidate take the same path.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null record, every value passed below is null, so the row is overwritten
                // rather than left holding the previous record.
                if (goodsRecord != null) {
                    // read goodsRecord.goodsImage
                    goodsRecordGoodsImage = goodsRecord.getGoodsImage();
                    // read goodsRecord.goodsTitle
                    goodsRecordGoodsTitle = goodsRecord.getGoodsTitle();
                    // read goodsRecord.totalCountStr
                    goodsRecordTotalCountStr = goodsRecord.getTotalCountStr();
                    // read goodsRecord.skuTitle
                    goodsRecordSkuTitle = goodsRecord.getSkuTitle();
                    // read goodsRecord.totalAmountStr
                    goodsRecordTotalAmountStr = goodsRecord.getTotalAmountStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through AppUtils.loadRoundImage, while the four text views are set
            // through the standard adapter.
            AppUtils.loadRoundImage(this.goodsIv, goodsRecordGoodsImage, 4.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameTv, goodsRecordGoodsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuText, goodsRecordSkuTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, goodsRecordTotalAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, goodsRecordTotalCountStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
