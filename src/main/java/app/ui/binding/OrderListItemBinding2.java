/*
 * Fills an order list card from an OrderListRecordBean. It writes the state text, goods count,
 * amount and order time, a button label, and the visibility of two buttons and the countdown row.
 * setRecord stores the bean and raises bit 0x1, while the constructor and invalidateAll raise the
 * full-rebind bit 0x2. executeBindings reads every getter once the snapshot meets mask 0x3 and
 * writes all the view properties in one block, so any change redraws the whole card.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.goodies.R;
import com.kt.goodies.bean.OrderListRecordBean;

public class OrderListItemBinding2 extends OrderRecordBinding {

    /**
     * These three views have no expressions and take slots 8 to 10. Slots 0 to 7 hold bound views,
     * giving 11 slots in total.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_rl, 8);
        sViewsWithIds.put(R.id.goods_rv, 9);
        sViewsWithIds.put(R.id.total_price_ll, 10);
    }
    // views
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final TextView stateTv;
    @NonNull
    public final TextView goodsCountTv;
    @NonNull
    public final TextView orderAmountTv;
    @NonNull
    public final LinearLayout countdownLl;

    public OrderListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private OrderListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets no observer slots, so nothing inside the record is watched. A change to
        // the record shows only after setRecord or invalidateAll.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            );
        // statusStv, actionStv and titleTv are fields of the parent. They are reset alongside this
        // class's own views.
        this.statusStv.setTag(null);
        this.actionStv.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.stateTv = (TextView) bindings[2];
        this.stateTv.setTag(null);
        this.goodsCountTv = (TextView) bindings[3];
        this.goodsCountTv.setTag(null);
        this.orderAmountTv = (TextView) bindings[4];
        this.orderAmountTv.setTag(null);
        this.countdownLl = (LinearLayout) bindings[7];
        this.countdownLl.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // 0x2 marks a full rebind, which falls inside mask 0x3, so the first pass writes
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
        // Id 3 is the id that setRecord announces. Other ids return false and leave the binding
        // unchanged.
        if (3 == variableId) {
            setRecord((OrderListRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable OrderListRecordBean Record) {
        this.record = Record;
        synchronized(this) {
            // Raising 0x1 also satisfies mask 0x3, so a new record redraws the whole card, just
            // like a full rebind.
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
            mDirtyFlags = 0;
        }
        String recordOrderAmount = null;
        String recordStateStr = null;
        // These int defaults of 0 equal View.VISIBLE. With a null record, the status button,
        // action button and countdown row stay visible while every text is set to null.
        int recordShowLookBtn = 0;
        int recordShowEndCountdownTime = 0;
        int recordShowBtn = 0;
        String recordBtnText = null;
        String recordGoodsCount = null;
        OrderListRecordBean record = this.record;
        String recordOrderTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // showLookBtn, showEndCountdownTime and showBtn return values that go straight to
                // setVisibility, so they have to be View.VISIBLE, View.INVISIBLE or View.GONE.
                if (record != null) {
                    // read record.getOrderAmount()
                    recordOrderAmount = record.getOrderAmount();
                    // read record.getStateStr()
                    recordStateStr = record.getStateStr();
                    // read record.showLookBtn()
                    recordShowLookBtn = record.showLookBtn();
                    // read record.btnText()
                    recordBtnText = record.btnText();
                    // read record.getOrderTime()
                    recordOrderTime = record.getOrderTime();
                    // read record.showEndCountdownTime()
                    recordShowEndCountdownTime = record.showEndCountdownTime();
                    // read record.showBtn()
                    recordShowBtn = record.showBtn();
                    // read record.getGoodsCount()
                    recordGoodsCount = record.getGoodsCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // statusStv shows the button text and takes its visibility from showBtn. actionStv
            // only has its visibility set here.
            TextViewBindingAdapter.setText(this.statusStv, recordBtnText);
            this.statusStv.setVisibility(recordShowBtn);
            this.actionStv.setVisibility(recordShowLookBtn);
            TextViewBindingAdapter.setText(this.stateTv, recordStateStr);
            TextViewBindingAdapter.setText(this.goodsCountTv, recordGoodsCount);
            TextViewBindingAdapter.setText(this.orderAmountTv, recordOrderAmount);
            this.countdownLl.setVisibility(recordShowEndCountdownTime);
            // titleTv, a view of the parent, shows the order time.
            TextViewBindingAdapter.setText(this.titleTv, recordOrderTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
