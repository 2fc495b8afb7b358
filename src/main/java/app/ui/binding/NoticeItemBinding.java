/*
 * Holds a notice item layout whose five child views are reached through superclass fields, with no
 * data variables or expressions bound. setVariable stores nothing, and executeBindings only clears
 * the dirty bits. The bits therefore serve only to report the first, empty pass as pending until
 * it has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.R;

public class NoticeItemBinding extends PlaceholderBinding {

    /**
     * The five child views are found by these ids, in slots 1 to 5; only slot 0, the root layout,
     * is found by its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_stv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.header_iv, 3);
        sViewsWithIds.put(R.id.content_tv, 4);
        sViewsWithIds.put(R.id.other_tv, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NoticeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NoticeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // No observable fields are tracked, hence the 0.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5], (com.coorchice.library.SuperTextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing or casting the value.
        return true;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view changes here; clearing the bits is what makes hasPendingBindings return false
        // after the first pass.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag bits: 0x1 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
