/*
 * Shows a payment result. setVariable stores the PayResultViewModel and requests a rebind.
 * executeBindings registers the model's three observable fields, copies them into the state, money
 * and pay-method texts, and puts the model's two click listeners on the buttons. Any change of a
 * registered field marks bit 0x4, which only triggers another pass, because every pass rewrites
 * everything. With no model the pass does nothing, so the views keep whatever they last showed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.order.preview.PayResultViewModel;

import com.kt.goodies.R;

/**
 * Binding of layout/activity_order_pay_result: state, amount and pay method of a PayResultViewModel
 * (variable 7), and its two buttons (the order, the order list).
 */
public class ActivityOrderPayResultBinding extends ViewDataBinding {
    /**
     * Id-to-slot table for mapBindings. Slot 0 is the root, so 7 slots cover the highest slot, 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.state_tv, 2);
        sViewsWithIds.put(R.id.money_tv, 3);
        sViewsWithIds.put(R.id.pay_method_tv, 4);
        sViewsWithIds.put(R.id.look_stv, 5);
        sViewsWithIds.put(R.id.welfare_stv, 6);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView payMethodText;
    @NonNull
    public final View lookButton;
    @NonNull
    public final View welfareButton;
    @Nullable
    public PayResultViewModel mViewModel;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderPayResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityOrderPayResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable slots, which updateRegistration(0..2, ...) fills in
        // executeBindings.
        super(bindingComponent, root, 3);
        this.toolbar = (Toolbar) bindings[1];
        this.stateText = (TextView) bindings[2];
        this.moneyText = (TextView) bindings[3];
        this.payMethodText = (TextView) bindings[4];
        this.lookButton = (View) bindings[5];
        this.welfareButton = (View) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind. executeBindings does not look at the bits, so the flag only
            // keeps hasPendingBindings true.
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
        if (7 == variableId) {
            this.mViewModel = (PayResultViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot and property id counts, and the method always returns true, so any
        // notification from the three fields schedules a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since the pass below does the same work
        // whatever the cause.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        PayResultViewModel viewModel = mViewModel;
        // Returning here leaves the registrations of the last model in place. Its fields can still
        // schedule rebinds, and those also stop here.
        if (viewModel == null) {
            return;
        }
        // Registering moves the observers to the current model's fields. Each .get() below needs
        // these three fields to be non-null on the model.
        updateRegistration(0, viewModel.statusText);
        updateRegistration(1, viewModel.goodsName);
        updateRegistration(2, viewModel.payMethod);
        TextViewBindingAdapter.setText(stateText, viewModel.statusText.get());
        TextViewBindingAdapter.setText(moneyText, viewModel.goodsName.get());
        TextViewBindingAdapter.setText(payMethodText, viewModel.payMethod.get());
        lookButton.setOnClickListener(viewModel.onDetailClick);
        welfareButton.setOnClickListener(viewModel.onMyWelfareClick);
    }
}
