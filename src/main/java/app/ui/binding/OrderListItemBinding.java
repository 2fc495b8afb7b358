/*
 * Binds one order row to an OrderListRecordBean: setRecord or setVariable stores the record and
 * raises a dirty bit, and executeBindings reads eight values from it and writes texts and
 * visibilities to the row. Twelve views come from mapBindings: slots 1 to 7 from view tags, slots
 * 8 to 11 through the id table, and slot 0 is the CardView root. The record lives in the
 * superclass field orderListRecord, which setRecord writes and executeBindings reads.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.goodies.R;

public class OrderListItemBinding extends OrderListBindingBase  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 11 are located by view id; slots 1 to 7 have no entry here and are filled
        // from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_rl, 8);
        sViewsWithIds.put(R.id.goods_rv, 9);
        sViewsWithIds.put(R.id.total_price_ll, 10);
        sViewsWithIds.put(R.id.count_down_ccv, 11);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView statusTv2;
    @NonNull
    public final android.widget.TextView countTv;
    @NonNull
    public final android.widget.TextView amountTv;

    public OrderListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private OrderListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives views in its own parameter order, not slot order; for example
        // bindings[5] and bindings[6] are both SuperTextViews and bindings[11] is the countdown
        // view.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.kt.goodies.widget.countdownview.CustomCountdownView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            );
        // payButton, actionButton, statusTv and infoLayout are superclass fields set by the call
        // above, so their tags can be cleared only after it returns.
        this.payButton.setTag(null);
        this.actionButton.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.statusTv2 = (android.widget.TextView) bindings[2];
        this.statusTv2.setTag(null);
        this.countTv = (android.widget.TextView) bindings[3];
        this.countTv.setTag(null);
        this.amountTv = (android.widget.TextView) bindings[4];
        this.amountTv.setTag(null);
        this.statusTv.setTag(null);
        this.infoLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 1 set so the first pass writes every view even with no record.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 selects the order record; any other id returns false and changes nothing.
        if (3 == variableId) {
            setRecord((com.kt.goodies.bean.OrderListRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.kt.goodies.bean.OrderListRecordBean OrderRecord) {
        // Stored before the flag is raised, so a pass started by requestRebind already sees the
        // new record.
        this.orderListRecord = OrderRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear under the lock: a setRecord racing with this pass raises bit 0
            // again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String orderRecordOrderAmount = null;
        java.lang.String orderRecordStateStr = null;
        // Visibility values start at 0, which is View.VISIBLE; with a null record the pay button,
        // action button and info layout are therefore shown while every text is set to null.
        int orderRecordIsVisibleShowLook = 0;
        java.lang.String orderRecordBtnText = null;
        java.lang.String orderRecordOrderTime = null;
        int orderRecordIsVisibleShowCut = 0;
        int orderRecordIsVisibleShowPay = 0;
        java.lang.String orderRecordGoodsCount = null;
        com.kt.goodies.bean.OrderListRecordBean orderRecord = orderListRecord;

        // Flags 0x1 (new record) or 0x2 (invalidateAll) both pass this test, since either bit
        // ANDed with 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (orderRecord != null) {
                    // read orderRecord.orderAmount
                    orderRecordOrderAmount = orderRecord.getOrderAmount();
                    // read orderRecord.stateStr
                    orderRecordStateStr = orderRecord.getStateStr();
                    // read orderRecord.showLookBtn()
                    orderRecordIsVisibleShowLook = orderRecord.showLookBtn();
                    // read orderRecord.btnText()
                    orderRecordBtnText = orderRecord.btnText();
                    // read orderRecord.orderTime
                    orderRecordOrderTime = orderRecord.getOrderTime();
                    // read orderRecord.showEndCountdownTime()
                    orderRecordIsVisibleShowCut = orderRecord.showEndCountdownTime();
                    // read orderRecord.showBtn()
                    orderRecordIsVisibleShowPay = orderRecord.showBtn();
                    // read orderRecord.goodsCount
                    orderRecordGoodsCount = orderRecord.getGoodsCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The pay button takes its text from btnText, while the action button only gets a
            // visibility and keeps whatever text it already has.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payButton, orderRecordBtnText);
            // showBtn, showLookBtn and showEndCountdownTime return ints that go straight to
            // setVisibility, so they must yield View.VISIBLE, View.INVISIBLE or View.GONE.
            this.payButton.setVisibility(orderRecordIsVisibleShowPay);
            this.actionButton.setVisibility(orderRecordIsVisibleShowLook);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv2, orderRecordStateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTv, orderRecordGoodsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTv, orderRecordOrderAmount);
            // statusTv shows the order time, while statusTv2 shows the state text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, orderRecordOrderTime);
            this.infoLayout.setVisibility(orderRecordIsVisibleShowCut);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
