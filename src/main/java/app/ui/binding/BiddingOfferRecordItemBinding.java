/*
 * Shows one bid record row: nickname, price and time from a BiddingOfferRecordListBean. The record
 * and a row position arrive through setVariable or their setters; each sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock and copies the three
 * values only when the record bit or the invalidate bit is set. Nothing is observed, so edits
 * inside the record show only after it is set again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.R;

/**
 * Binding of layout/item_bidding_offer_record: finds the views of BiddingOfferRecordBinding by id
 * and writes the record's nick name, price and time into them.
 */
public class BiddingOfferRecordItemBinding extends BiddingOfferRecordBinding {
    /**
     * Slots 1 and 2 go to the base class and 3 and 4 to this class; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_ll, 1);
        sViewsWithIds.put(R.id.nickname_tv, 2);
        sViewsWithIds.put(R.id.price_tv, 3);
        sViewsWithIds.put(R.id.time_tv, 4);
    }
    @NonNull
    private final android.widget.TextView priceTv;
    @NonNull
    private final android.widget.TextView timeTv;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public BiddingOfferRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BiddingOfferRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the record is a plain bean, not observable.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.priceTv = (android.widget.TextView) bindings[3];
        this.timeTv = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate bit; 0x1 marks a new record and 0x2 a new position.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable 3 is the record and 5 the position; any other id returns false, and a value of
        // the wrong type fails the cast.
        if (3 == variableId) {
            setOfferRecord((com.kt.goodies.bean.BiddingOfferRecordListBean) variable);
        } else if (5 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setOfferRecord(@Nullable com.kt.goodies.bean.BiddingOfferRecordListBean offerRecord) {
        this.mOfferRecord = offerRecord;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kt.goodies.bean.BiddingOfferRecordListBean offerRecord = mOfferRecord;
        // 0x5 = record 0x1 + invalidate 0x4; a null record clears all three texts.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, offerRecord == null ? null : offerRecord.getNickName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, offerRecord == null ? null : offerRecord.getPrice());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, offerRecord == null ? null : offerRecord.getCreateTime());
        }
    }
}
