/*
 * Binds a layout that holds a refresh container and a list, passing both to the parent binding and
 * keeping the outer ConstraintLayout as rootLayout. It declares no variables and observes no
 * fields. Its dirty-flag cycle only records that a full rebind is pending and then clears that
 * record.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.R;

public class BiddingGoodsBinding extends RefreshListBinding2 {

    /**
     * Maps the ids of views that carry no binding expressions to slots in the array that
     * mapBindings fills. Slot 0 is the root, so these two ids take slots 1 and 2, and the array
     * size passed below is 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.bidding_goods_rv, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BiddingGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BiddingGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is handed to the parent as the RecyclerView and slot 1 as the SmartRefreshLayout.
        // The 0 tells the parent to keep no observer slots, since nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full rebind. Setting it before
                // requestRebind makes hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Stores nothing and reports every variable id as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are bound, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
