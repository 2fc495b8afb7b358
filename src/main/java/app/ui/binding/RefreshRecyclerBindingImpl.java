/*
 * Builds the binding for the refreshable list layout. The public constructor walks the root once
 * with mapBindings, and sViewsWithIds tells it which slot each view with an id belongs in. The
 * private constructor then casts those slots into the base fields. No variables or observables are
 * tracked, so the dirty-flag methods only record that the initial pass is pending and clear it
 * when it runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.R;

/**
 * Binding of layout/fragment_bidding_show_order: finds the views of RefreshRecyclerBinding3 by id.
 * The layout has no binding expressions; the bound variables are only stored.
 */
public class RefreshRecyclerBindingImpl extends RefreshRecyclerBinding3 {
    /**
     * Maps view ids to slots in the bindings array: recycler_view goes to 1 and refresh_layout to
     * 2. Slot 0 holds the root, which is why mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1. Any
     * non-zero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RefreshRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RefreshRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slot exists, so onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves 0x1 pending and schedules a pass. executeBindings then only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id by returning false, so no variable is kept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no binding expressions: the views are only exposed as fields.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
