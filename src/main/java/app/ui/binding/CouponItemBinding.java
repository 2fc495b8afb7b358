/*
 * Binds a list item layout that has no variables: it looks up its views by id, passes most of them
 * to the MoneyItemBaseBinding base and keeps only the root layout itself. With nothing to observe
 * or bind, invalidateAll and executeBindings only set and clear the dirty flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.goodies.R;

public class CouponItemBinding extends MoneyItemBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Each view id maps to its slot in the 8-slot bindings array, and slot 0 is the root. The
        // base constructor takes the views in its own order, so the slots passed below are not
        // sequential.
        viewIdMap.put(R.id.bg_iv, 1);
        viewIdMap.put(R.id.content_tv, 2);
        viewIdMap.put(R.id.time_tv, 3);
        viewIdMap.put(R.id.money_ll, 4);
        viewIdMap.put(R.id.rmb_tv, 5);
        viewIdMap.put(R.id.amount_tv, 6);
        viewIdMap.put(R.id.use_stv, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CouponItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private CouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding can register, and this layout
        // registers none. amount_tv (slot 6) goes first because that is the base's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root layout's tag is cleared once it is mapped, and setRootTag then attaches this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists here, so hasPendingBindings reports true until the next
                // executeBindings clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Every variable id, known or not, is reported as set and nothing is stored, because
            // the layout declares no variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a pass only clears the bit set by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
