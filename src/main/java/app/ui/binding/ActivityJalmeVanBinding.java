/*
 * Binds the card page. The constructor maps eight slots by id, gives the pager views to
 * TabPagerBinding and keeps the balance, expiry and top-up views here. setVariable stores the
 * JalmeVanViewModel and sets 0x4. Changes of the model's two observable fields arrive through
 * onFieldChange as 0x1 or 0x2. executeBindings uses the collected bits to refresh only the text
 * whose source changed, re-registering each field as it goes. The top-up click listener is touched
 * only when the model itself was replaced or everything was invalidated.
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

import app.jalmevan.JalmeVanViewModel;

import com.kt.goodies.R;

/**
 * Binding of layout/activity_bf_card: the views of TabPagerBinding plus the card balance and
 * expiry line of JalmeVanViewModel (variable 7) and its top-up button. Flag bits: 0x1 balance
 * changed, 0x2 expiry changed, 0x4 model replaced, 0x8 full invalidate.
 */
public class ActivityJalmeVanBinding extends TabPagerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.money_tv, 5);
        sViewsWithIds.put(R.id.time_tv, 6);
        sViewsWithIds.put(R.id.top_up_tv, 7);
    }

    @NonNull
    public final TextView balanceTv;
    @NonNull
    public final TextView expiryTv;
    @NonNull
    public final TextView topUpTv;
    @Nullable
    public JalmeVanViewModel viewModel;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityJalmeVanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityJalmeVanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for balance and 1 for expiry.
        super(bindingComponent, root, 2
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.balanceTv = (TextView) bindings[5];
        this.expiryTv = (TextView) bindings[6];
        this.topUpTv = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            this.viewModel = (JalmeVanViewModel) variable;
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
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 0 maps to the balance bit and any other slot to the expiry bit. fieldId 0 means
            // the whole field changed; other ids were already rejected above.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so changes that arrive during the pass set new bits for
        // the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JalmeVanViewModel viewModel = this.viewModel;
        ObservableField<String> balance = viewModel == null ? null : viewModel.balance;
        ObservableField<String> expiry = viewModel == null ? null : viewModel.expiry;
        // 0xd is 0x8 | 0x4 | 0x1. Example: an expiry change sets only 0x2, and 0x2 & 0xd is 0, so
        // the balance text is left alone. Below, 0x2 & 0xe is 0x2, so the expiry text is
        // refreshed.
        if ((dirtyFlags & 0xdL) != 0) {
            // When the model is absent, null is registered, which drops the old observer, and the
            // text is set to null.
            updateRegistration(0, balance);
            TextViewBindingAdapter.setText(this.balanceTv, balance == null ? null : balance.get());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, expiry);
            TextViewBindingAdapter.setText(this.expiryTv, expiry == null ? null : expiry.get());
        }
        // 0xc means the model was replaced or everything was invalidated, so field changes alone
        // never reach the click listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.topUpTv.setOnClickListener(viewModel == null ? null : viewModel.topUpListener);
        }
    }
}
