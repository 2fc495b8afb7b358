/*
 * Binds layout/activity_address onto ToolbarListBinding. The constructor maps the tagged views
 * into a six-slot array by id, hands them to the superclass and schedules a first rebind. Only
 * variable 7, the AddressListViewModel, is accepted; setting it marks bit 0x1 and requests a
 * rebind, and executeBindings then puts the model's addClickListener on the super text view. There
 * are no observable fields, so onFieldChange never reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.R;

/**
 * Binding of layout/activity_address: finds the views of ToolbarListBinding by id; the add button
 * gets the view model's addClickListener.
 */
public class ActivityAddressBinding extends ToolbarListBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.super_text_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with the single
     * full-rebind bit 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so that the library can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (7 == variableId) {
            setViewModel((app.address.AddressListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable app.address.AddressListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are not read, so every pass does the same work whether 0x1 or 0x2 was set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With a null model or view, the old click listener is left in place rather than cleared.
        if (mViewModel != null && superTextView != null) {
            superTextView.setOnClickListener(mViewModel.addClickListener);
        }
    }
}
