/*
 * Binds the VIP purchase screen to a VipOpenViewModel on top of RecyclerListBinding, which holds
 * the check box, list and toolbar. The price and description are observable fields in local slots
 * 0 and 1; their changes set bits 0x1 and 0x2, while a new model sets 0x4. executeBindings takes
 * and clears the bits under the lock, re-registers and copies each changed text, and on a model
 * change wires the agreement and pay clicks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.vip.VipOpenViewModel;

import com.kt.goodies.R;

/**
 * Binding of layout/activity_vip_open: toolbar, the VIP price and description of
 * VipOpenViewModel (variable 7), the pay type list, the auto-renew check box, the agreement
 * link and the pay button. Flag bits: 0x1 price changed, 0x2 description changed, 0x4 model
 * replaced, 0x8 full invalidate.
 */
public class ActivityVipOpenBinding extends RecyclerListBinding {
    /**
     * Slots 1 to 3 go to the base class and 4 to 7 to this class; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.vip_price_tv, 4);
        sViewsWithIds.put(R.id.content_tv, 5);
        sViewsWithIds.put(R.id.agreement_tv, 6);
        sViewsWithIds.put(R.id.pay_tv, 7);
    }

    @NonNull
    public final TextView priceTv;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView agreementTv;
    @NonNull
    public final TextView payTv;
    @Nullable
    public VipOpenViewModel viewModel;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVipOpenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityVipOpenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.priceTv = (TextView) bindings[4];
        this.contentTv = (TextView) bindings[5];
        this.agreementTv = (TextView) bindings[6];
        this.payTv = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the 0x8 invalidate bit so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 == variableId) {
            this.viewModel = (VipOpenViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports property id 0; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 0 is price; slot 1, the only other one, is description.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final VipOpenViewModel viewModel = this.viewModel;
        ObservableField<String> price = viewModel == null ? null : viewModel.price;
        ObservableField<String> vipDesc = viewModel == null ? null : viewModel.vipDesc;
        // 0xd: price bit, model bit or invalidate bit; a description-only change skips the price.
        if ((dirtyFlags & 0xdL) != 0) {
            // Re-registering on each pass moves the observer from an old model's field to the new
            // one, or removes it for null.
            updateRegistration(0, price);
            TextViewBindingAdapter.setText(this.priceTv, price == null ? null : price.get());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, vipDesc);
            TextViewBindingAdapter.setText(this.contentTv, vipDesc == null ? null : vipDesc.get());
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Read once per bind: the view keeps this listener until a pass with bit 0x4 or 0x8
            // runs.
            this.agreementTv.setOnClickListener(viewModel == null ? null : viewModel.getOnAgreeClick());
            // The pay callback is looked up on each tap through the captured final model, so the
            // callback the model holds at click time is used, not the one at bind time.
            this.payTv.setOnClickListener(viewModel == null ? null : v -> viewModel.getPayCallback().onPayClick());
        }
    }
}
