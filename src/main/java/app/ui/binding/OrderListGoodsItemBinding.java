/*
 * Binds one OrderListRecordGoodsBean to an order line row: the goods image is loaded with a corner
 * radius of 4 through AppUtils.loadRoundImage, and the goods title, SKU title, total amount and
 * total count go into four text views. setRecordGoods or setVariable stores the bean in
 * goodsRecord, sets bit 0x1 and asks for a rebind, while invalidateAll sets 0x2. executeBindings
 * snapshots and clears the bits under the lock and updates every view when either bit is set. The
 * constructor resolves the views once and ends with invalidateAll so the row is filled at the
 * start.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.util.AppUtils;

import com.coorchice.library.SuperTextView;
import com.kt.goodies.R;
import com.kt.goodies.bean.OrderListRecordGoodsBean;

public class OrderListGoodsItemBinding extends OrderListGoodsItemBindingBase {

    /**
     * The price container has no binding expression, so it is located by ID into slot 6, while the
     * tagged views occupy slots 0–5.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();


    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final SuperTextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full rebind, and all access is under
     * synchronized(this). It is -1 only until the constructor runs invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.price_ll, 6);
    }

    public OrderListGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 must cover slot 6 from viewIdMap as well as the tagged slots 0–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private OrderListGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image, slot 2 the title text and slot 6 the price container; slots 0 and
        // 3–5 stay in this class's own fields.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (TextView) bindings[2], (LinearLayout) bindings[6]);
        this.imageView.setTag(null);
        this.jkStatus.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites earlier bits; 0x2 alone is enough to pass the 0x3 checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is recognised, and the return value tells the caller whether this binding took
        // the variable.
        if (3 == variableId) {
            setRecordGoods((com.kt.goodies.bean.OrderListRecordGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecordGoods(@Nullable OrderListRecordGoodsBean RecordGoods) {
        this.goodsRecord = RecordGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Because the local field count is 0, there are no observed fields and this always returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked block, so a setRecordGoods call during
        // binding raises new bits instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.kt.goodies.bean.OrderListRecordGoodsBean recordGoods = this.goodsRecord;
        java.lang.String recordGoodsSkuTitle = null;
        java.lang.String recordGoodsGoodsImage = null;
        java.lang.String recordGoodsGoodsTitle = null;
        java.lang.String recordGoodsTotalAmountStr = null;
        java.lang.String recordGoodsTotalCountStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null bean leaves every string null, so the texts are emptied and
                    // loadRoundImage gets a null URL.
                    if (recordGoods != null) {
                        // read recordGoods.goodsTitle
                        recordGoodsGoodsTitle = recordGoods.getGoodsTitle();
                        // read recordGoods.totalAmountStr
                        recordGoodsTotalAmountStr = recordGoods.getTotalAmountStr();
                        // read recordGoods.goodsImage
                        recordGoodsGoodsImage = recordGoods.getGoodsImage();
                        // read recordGoods.skuTitle
                        recordGoodsSkuTitle = recordGoods.getSkuTitle();
                        // read recordGoods.totalCountStr
                        recordGoodsTotalCountStr = recordGoods.getTotalCountStr();
                    }
        }
            if ((dirtyFlags & 0x3L) != 0) {

                // The corner radius is passed as the float 4.0.
                AppUtils.loadRoundImage(this.imageView, recordGoodsGoodsImage, (float) 4);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jkStatus, recordGoodsGoodsTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordGoodsSkuTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordGoodsTotalAmountStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recordGoodsTotalCountStr);
            }
    }
}
