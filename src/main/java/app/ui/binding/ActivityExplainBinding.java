/*
 * Holds the views of layout/activity_explain, which mapBindings finds by id when the binding is
 * built: a toolbar, its title text and a SubsamplingScaleImageView. There are no variables and no
 * observable slots. setVariable rejects every id, onFieldChange reports nothing, and
 * executeBindings only clears the dirty bit. The first scheduled rebind is therefore the only work
 * done unless invalidateAll is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.R;

/**
 * Binding of layout/activity_explain: the toolbar with its title and the explain image.
 * The layout has no binding expressions, so the views are only exposed as fields.
 */
public class ActivityExplainBinding extends ViewDataBinding {
    /**
     * Id-to-slot table read by mapBindings. Slot 0 is the root, so 4 slots are needed to cover the
     * highest slot, 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.image_view, 3);
    }

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView titleTv;

    @NonNull
    public final com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView imageView;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityExplainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityExplainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.titleTv = (android.widget.TextView) bindings[2];
        this.imageView = (com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root view so that the library can find it from that view.
        setRootTag(root);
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
        // Returning false tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
