/*
 * Two-way binds a nickname editor. setVariable stores the NicknameEditViewModel and requests a
 * rebind. executeBindings then copies nicknameField into the ClearEditText and puts
 * saveClickListener on the right title text. On a full rebind only, it also attaches a text
 * watcher whose InverseBindingListener writes the typed text back into nicknameField. A change of
 * that field comes back through onFieldChange as bit 0x1, so the text and the field follow each
 * other in both directions; the field lives in the single observable slot, local id 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.goodies.R;
import com.kt.goodies.widget.ClearEditText;

import app.account.NicknameEditViewModel;

/**
 * Binding of layout/activity_editor_change: the nickname field is two-way bound to
 * viewModel.nicknameField and the toolbar's "保存" text takes viewModel.saveClickListener.
 * Dirty bits: 0x1 nicknameField, 0x2 viewModel, 0x4 full rebind.
 */
public class ActivityEditorChangeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.title_right_tv, 3);
        sViewsWithIds.put(R.id.nickname_cet, 4);
    }

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView titleRightTv;
    @NonNull
    public final ClearEditText nicknameCet;

    /** Variable id 7. */
    @Nullable
    public NicknameEditViewModel viewModel;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /** Writes the typed text back into viewModel.nicknameField. */
    private final InverseBindingListener nicknameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the editor's current text. If the model or its field is absent, the edit is
            // dropped without notice.
            String text = TextViewBindingAdapter.getTextString(nicknameCet);
            NicknameEditViewModel model = viewModel;
            if (model != null && model.nicknameField != null) {
                model.nicknameField.set(text);
            }
        }
    };

    public ActivityEditorChangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityEditorChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) fills below.
        super(bindingComponent, root, 1);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.titleTv = (TextView) bindings[2];
        this.titleRightTv = (TextView) bindings[3];
        this.nicknameCet = (ClearEditText) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 7) {
            return false;
        }
        this.viewModel = (NicknameEditViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0, a change of the whole field object, marks the nickname
        // dirty; other property ids are ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NicknameEditViewModel model = viewModel;
        String nickname = null;
        View.OnClickListener saveClickListener = null;
        // The 0x7 mask covers every bit, so any pass refreshes the text and re-registers the
        // field. When there is no model, null is registered, which drops the old observer.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> field = model == null ? null : model.nicknameField;
            updateRegistration(0, field);
            if (field != null) {
                nickname = field.get();
            }
            if (model != null) {
                saveClickListener = model.saveClickListener;
            }
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. The
            // round trip from typing, through nicknameField and back here, therefore does not
            // reset the cursor.
            TextViewBindingAdapter.setText(this.nicknameCet, nickname);
        }
        // The 0x6 mask means only a new view model or a full rebind touches the listener. Example:
        // a nickname change sets 0x1, and 0x1 & 0x6 is 0, so the listener set earlier stays.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleRightTv.setOnClickListener(saveClickListener);
        }
        // The watcher is attached only when 0x4 is set, that is after invalidateAll, so a nickname
        // or model change alone does not add it again.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nicknameCet, null, null, null, nicknameListener);
        }
    }
}
