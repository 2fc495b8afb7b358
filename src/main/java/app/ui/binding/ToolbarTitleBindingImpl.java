/*
 * Builds the bidding page binding and keeps its title text in step with the view model.
 * setVariable stores the view model and marks 0x2. When a pass runs, executeBindings reads
 * viewModel.content, registers it in observable slot 0 and copies its text into title_tv. After
 * that, onFieldChange marks 0x4 whenever that field changes, so the title is refreshed. Every
 * change of flags is made under the binding's lock, and requestRebind schedules the pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.R;

/**
 * Binding of layout/activity_bidding_other: finds the views of ToolbarTitleBinding by id and shows
 * the page's title (the view model's content, variable 7) in title_tv.
 */
public class ToolbarTitleBindingImpl extends ToolbarTitleBinding {
    /**
     * Puts toolbar in slot 1 and title_tv in slot 2 of the three-slot bindings array. Slot 0 is
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
    }
    /**
     * The title view is kept privately because the base class exposes only the toolbar.
     */
    @NonNull
    private final android.widget.TextView titleTv;
    @Nullable
    private app.bidding.SimpleFieldViewModel viewModel;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x1, so the
     * first pass runs with only the first-pass bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToolbarTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the single observable slot 0 that updateRegistration
        // uses for viewModel.content.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.titleTv = (android.widget.TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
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
        // Only variable id 7 is accepted, and any other id returns false without touching state.
        if (7 != variableId) {
            return false;
        }
        // The cast throws ClassCastException for any non-null object that is not a
        // SimpleFieldViewModel. Null is accepted, and the next pass then clears the title.
        this.viewModel = (app.bidding.SimpleFieldViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // This tells listeners of binding property 7 that it changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: viewModel.content
        if (localFieldId == 0 && fieldId == com.kt.goodies.BR._all) {
            // Example: the content field changes, so flags become 0x4 and the true return lets the
            // binding schedule a pass that re-reads the text.
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 the first pass, 0x2 a new view model, 0x4 its content
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model gives a null content. updateRegistration(0, null) then drops the
            // earlier registration, so an old model's changes stop marking 0x4.
            androidx.databinding.ObservableField<String> content = viewModel == null ? null : viewModel.content;
            updateRegistration(0, content);
            // The mask 0x7 covers every flag this class sets, so each pass that finds any bit set
            // rewrites the title. For example, 0x2 from setVariable reaches this line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, content == null ? null : content.get());
        }
    }
}
