/*
 * Binds one stored-card row. The constructor maps two child text views by id into slots and hands
 * them to the base class, and setCardRecord keeps a record bean and requests a rebind.
 * executeBindings only clears the dirty flags and writes nothing into the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.R;

/**
 * Binding of layout/item_my_bf_card: finds the views of ItemBindingBase by id. The layout has no
 * binding expressions; the bound variables are only stored.
 */
public class MyJalmeVanItemBinding extends ItemBindingBase {
    /**
     * Slot 1 is name_tv and slot 2 is value_tv. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name_tv, 1);
        sViewsWithIds.put(R.id.value_tv, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyJalmeVanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MyJalmeVanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with the full-rebind flag set, so hasPendingBindings is true until the first pass
        // runs.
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
        // Variable id 3 is the only one handled. A value of the wrong type fails the cast with a
        // ClassCastException before anything is stored.
        if (3 == variableId) {
            setCardRecord((com.kt.goodies.bean.MyJalmeVanRecordBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setCardRecord(@Nullable com.kt.goodies.bean.MyJalmeVanRecordBean cardRecord) {
        this.mCardRecord = cardRecord;
        synchronized (this) {
            // Sets bit 0x1 on top of any pending bits, so hasPendingBindings reports true until
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Clearing the flags to 0 makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
}
