/*
 * Binds the address editor form held by FormBindingBase to an AddressEditViewModel in both
 * directions. The constructor passes sixteen view slots to the base and keeps four of them as
 * local text views. Any observable field change or a new model sets a dirty bit, and each pass
 * then re-registers all six model fields and copies title, contact, phone, area, detail and the
 * default flag into the views. On the first pass with a model it attaches text watchers and a
 * switch listener that write user edits back, plus the region picker and save click listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.R;

/**
 * Binding of layout/activity_address_editor: finds the views of FormBindingBase by id and binds the
 * view model: title, two-way name/phone/detail/default, the region text and picker, the save button.
 */
public class AddressEditBinding extends FormBindingBase {
    /**
     * Only nine of the sixteen view slots have ids here; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.hint_text, 3);
        sViewsWithIds.put(R.id.name_edit, 4);
        sViewsWithIds.put(R.id.switch_toggle, 5);
        sViewsWithIds.put(R.id.phone_edit, 11);
        sViewsWithIds.put(R.id.description_text, 12);
        sViewsWithIds.put(R.id.address_edit, 14);
        sViewsWithIds.put(R.id.title_text, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * These four reuse views also passed to the base: slots 4, 11, 3 and 14.
     */
    private final android.widget.TextView nameEdit;
    private final android.widget.TextView phoneEdit;
    private final android.widget.TextView areaText;
    private final android.widget.TextView detailEdit;
    /**
     * Set on the first pass that has a model, so watchers and listeners are added once and not
     * stacked on each rebind.
     */
    private boolean listenersSet;

    public AddressEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private AddressEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields match the six updateRegistration slots in executeBindings.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            );
        this.nameEdit = (android.widget.TextView) bindings[4];
        this.phoneEdit = (android.widget.TextView) bindings[11];
        // Slot 3 is the view with the hint_text id.
        this.areaText = (android.widget.TextView) bindings[3];
        this.detailEdit = (android.widget.TextView) bindings[14];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any bit is enough: executeBindings ignores which bits are set.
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
        if (7 == variableId) {
            setViewModel((app.address.AddressEditViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable app.address.AddressEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Marks dirty for every slot and every property id, so any change reruns the whole bind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final app.address.AddressEditViewModel viewModel = mViewModel;
        // Flags are already cleared, so a null model leaves the views and listeners as they were
        // and no pass stays pending.
        if (viewModel == null) {
            return;
        }
        // Registration keeps the six fields observed; each set, including those from the watchers
        // below, schedules a new pass.
        updateRegistration(0, viewModel.title);
        updateRegistration(1, viewModel.contact);
        updateRegistration(2, viewModel.mobile);
        updateRegistration(3, viewModel.area);
        updateRegistration(4, viewModel.detail);
        updateRegistration(5, viewModel.defaultAddress);
        // TextViewBindingAdapter.setText skips unchanged text, so the echo of a user edit coming
        // back from the model does not reset the cursor.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, viewModel.title.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(nameEdit, viewModel.contact.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(phoneEdit, viewModel.mobile.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(areaText, viewModel.area.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(detailEdit, viewModel.detail.get());
        // Comparing first keeps the rebind from setting the switch to the state it already has.
        if (switchToggle.isChecked() != viewModel.defaultAddress.get()) {
            switchToggle.setChecked(viewModel.defaultAddress.get());
        }
        if (!listenersSet) {
            // The lambdas capture the model of this first pass; a later setViewModel does not
            // rewire them.
            listenersSet = true;
            // The fifth argument is the inverse-binding listener, called on each text change; it
            // copies the full text into the model field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(nameEdit, null, null, null,
                    () -> viewModel.contact.set(nameEdit.getText().toString()));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(phoneEdit, null, null, null,
                    () -> viewModel.mobile.set(phoneEdit.getText().toString()));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(detailEdit, null, null, null,
                    () -> viewModel.detail.set(detailEdit.getText().toString()));
            switchToggle.setOnCheckedChangeListener((button, checked) -> viewModel.defaultAddress.set(checked));
            // The area text has no watcher: it changes only through the picker listener and the
            // model.
            areaText.setOnClickListener(viewModel.pickerClickListener);
            descriptionText.setOnClickListener(viewModel.saveClickListener);
        }
    }
}
