/*
 * Collects the image and list views from the root by id and passes them to ImageListBinding. It
 * then tags the root and schedules a first pass. setViewModel and invalidateAll set dirty bits and
 * request a rebind, and executeBindings clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.R;

/**
 * Binding of layout/fragment_home_goods: finds the views of ImageListBinding by id. The layout has
 * no binding expressions; the bound variables are only stored.
 */
public class FragmentHomeGoodsBinding extends ImageListBinding {
    /**
     * Maps view ids to slots in the array from mapBindings: iv to slot 1 and recycler_view to slot
     * 2. Slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentHomeGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than OR-ing it in, so after construction the flags hold just this
            // bit, and hasPendingBindings reports true until executeBindings runs.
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
        // Any id other than 7 returns false, telling the caller this layout has no such variable.
        if (7 == variableId) {
            setViewModel((app.bidding.home.GoodsListPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable app.bidding.home.GoodsListPresenter viewModel) {
        // Stores the presenter first, then sets bit 0x1, announces the change under the same id 7
        // and requests a rebind.
        this.viewModel = viewModel;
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
        // The layout has no binding expressions: the views are only exposed as fields.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
