/*
 * Gathers a tab strip, a toolbar and a pager from the root into TabPagerBinding and marks itself
 * for one binding pass. It declares no variables, so setVariable refuses every id. The dirty flags
 * carry only the initial 0x1 until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.R;

/**
 * Binding of layout/fragment_my_welfare: finds the views of TabPagerBinding by id. The layout has
 * no binding expressions; the bound variables are only stored.
 */
public class FragmentMyWelfareBinding extends TabPagerBinding {
    /**
     * Slots 1, 3 and 4 get their views by id. Slot 2, the second MagicIndicator handed to the
     * super constructor, has no entry in this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyWelfareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 gives slots 0 to 4; slot 0 is the root, whose tag is cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentMyWelfareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough: with no variables, invalidation is the only reason to rebind.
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
