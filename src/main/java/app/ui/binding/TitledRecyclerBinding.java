/*
 * Binding for a layout with a scroll view, a RecyclerView, a toolbar and a title text, with no
 * bound variables or expressions. All four child views are found by ID and handed to the
 * superclass, and only the root ConstraintLayout is kept here. Its binding pass just clears the
 * dirty flags, so hasPendingBindings is true only between invalidateAll and the next
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.goodies.R;
import com.kt.goodies.widget.ChangeScrollView;

public class TitledRecyclerBinding extends TitledRecyclerBindingBase {

    /**
     * All four children are located by ID into slots 1–4, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();


    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.scroll_view, 1);
        viewIdMap.put(R.id.recycler_view, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.title_tv, 4);
    }

    public TitledRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private TitledRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2],
                (ChangeScrollView) bindings[1], (TextView) bindings[4],
                (Toolbar) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no other method in this class marks the binding
            // dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This returns true for any id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so the pass only resets the flags under the
        // lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
