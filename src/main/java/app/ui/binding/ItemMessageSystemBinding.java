/*
 * Row binding for a system message that takes five views from the root by id into
 * MessageSystemBinding and schedules a first pass. setMessage stores a MessageSystemBean, sets bit
 * 0x1 and requests a rebind. executeBindings copies and clears the flags under the lock. When 0x1
 * or the initial 0x2 is set, it writes the title into contentText and the time into timeText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.R;

/**
 * Binding of layout/item_message_system: finds the views of MessageSystemBinding by id and shows
 * the message's title and day.
 */
public class ItemMessageSystemBinding extends MessageSystemBinding {
    /**
     * Of the five slots, only 4 (content_text) and 5 (time_text) are written by executeBindings;
     * slots 1 to 3 are passed to the base and left alone.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_image, 1);
        sViewsWithIds.put(R.id.label_text, 2);
        sViewsWithIds.put(R.id.horizontal_guide, 3);
        sViewsWithIds.put(R.id.content_text, 4);
        sViewsWithIds.put(R.id.time_text, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMessageSystemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemMessageSystemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks the first full pass; the 0x3 mask in executeBindings covers this bit and a
            // newly set message alike.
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
        // Only id 3 is accepted; the cast lets null through and throws ClassCastException for
        // another type.
        if (3 == variableId) {
            setMessage((com.kt.goodies.bean.MessageSystemBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setMessage(@Nullable com.kt.goodies.bean.MessageSystemBean message) {
        this.message = message;
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kt.goodies.bean.MessageSystemBean message = this.message;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null message clears both texts instead of throwing, because each getter call sits
            // behind its own null check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, message == null ? null : message.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, message == null ? null : message.getTime());
        }
    }
}
