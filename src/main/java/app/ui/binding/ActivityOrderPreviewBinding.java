/*
 * Binds the order preview page. The constructor maps nine slots by id and gives both lists a
 * LinearLayoutManager before anything is bound. setVariable stores the OrderPreviewViewModel as
 * bit 0x1, and any change of the model's three observable fields comes back through onFieldChange
 * as 0x4. executeBindings re-registers those fields and rewrites the three texts on every pass.
 * The pay click listener and the two list adapters are set only when the model changed or
 * everything was invalidated.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.order.preview.OrderPreviewViewModel;

import com.kt.goodies.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding of layout/activity_order_preview: the address, the goods and info rows, the count and
 * amount, and the submit button of an OrderPreviewViewModel (variable 7).
 */
public class ActivityOrderPreviewBinding extends ViewDataBinding {
    /**
     * Id-to-slot table for mapBindings. Slot 0 is the root, so 9 slots cover the highest slot, 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.address_cl, 2);
        sViewsWithIds.put(R.id.address_tv, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.info_rv, 5);
        sViewsWithIds.put(R.id.count_tv, 6);
        sViewsWithIds.put(R.id.total_money_tv, 7);
        sViewsWithIds.put(R.id.pay_tv, 8);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View addressLayout;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView infoList;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView totalMoneyText;
    @NonNull
    public final View payButton;
    @Nullable
    public OrderPreviewViewModel mViewModel;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityOrderPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the three observable slots that updateRegistration fills below.
        super(bindingComponent, root, 3);
        this.toolbar = (Toolbar) bindings[1];
        this.addressLayout = (View) bindings[2];
        this.addressText = (TextView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.infoList = (RecyclerView) bindings[5];
        this.countText = (TextView) bindings[6];
        this.totalMoneyText = (TextView) bindings[7];
        this.payButton = (View) bindings[8];
        // LinearLayoutManager is vertical by default. A RecyclerView with no layout manager lays
        // out no items, so this must happen before the adapters are set.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        this.infoList.setLayoutManager(new LinearLayoutManager(root.getContext()));
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; together with 0x1 it forms the 0x3 mask that gates the
            // listener and the adapters.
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
            this.mViewModel = (OrderPreviewViewModel) variable;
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
        // Any notification from any registered field sets 0x4 and returns true, so it always
        // schedules a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so a change during the pass sets new bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderPreviewViewModel viewModel = mViewModel;
        // With no model nothing is rebound, and the earlier registrations stay in place.
        if (viewModel == null) {
            return;
        }
        // The three .get() calls below need these fields to be non-null on the model.
        updateRegistration(0, viewModel.addressText);
        updateRegistration(1, viewModel.consigneeName);
        updateRegistration(2, viewModel.consigneePhone);
        TextViewBindingAdapter.setText(addressText, viewModel.addressText.get());
        TextViewBindingAdapter.setText(countText, viewModel.consigneeName.get());
        TextViewBindingAdapter.setText(totalMoneyText, viewModel.consigneePhone.get());
        // Example: a field change alone leaves the flags at 0x4, and 0x4 & 0x3 is 0, so only the
        // texts above are refreshed. The click listener and the list adapters are not set again.
        if ((dirtyFlags & 0x3L) != 0) {
            payButton.setOnClickListener(viewModel.payClickListener);
            // The goods list and the info list each get their own item binding and item collection
            // from the model.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModel.goodsItemBinding, viewModel.goodsItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(infoList, viewModel.infoItemBinding, viewModel.infoItems, null, null, null, null);
        }
    }
}
