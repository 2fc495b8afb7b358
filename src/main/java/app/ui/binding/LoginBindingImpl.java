/*
 * Concrete data binding for the login layout: it maps the inflated views into an index array,
 * stores extra views, and keeps two EditTexts and the login button in step with a WxAuthViewModel.
 * setVariable and the observable callbacks only set bits in dirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and pushes just the affected
 * values to the views. Typed text flows back into errorText and toastText through the two inverse
 * listeners, while isLoading and six click listeners flow one way to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.goodies.R;
import com.kt.goodies.widget.MessageCountView;

import app.ui.login.WxAuthViewModel;

public class LoginBindingImpl extends LoginLayoutBinding {

    /**
     * Maps layout view ids to slots 9 to 19 of the bindings array; the lower slots are located by
     * mapBindings from view tags, which the constructor clears afterwards.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Two-way path for phoneEdit: on each text change it copies the current text into
     * viewModel.errorText, and does nothing while the view model or that field is null.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.errorText.get()
            String phoneEditTextString = TextViewBindingAdapter.getTextString(phoneEdit);
            // model = viewModel
            WxAuthViewModel viewModel = LoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> errorText = viewModel.errorText;
                if (errorText != null) {
                    errorText.set(phoneEditTextString);
                }
            }
        }
    };
    /**
     * Same pattern as phoneListener, but from passwordEdit into viewModel.toastText.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.toastText.get()
            String passwordEditTextString = TextViewBindingAdapter.getTextString(passwordEdit);
            // model = viewModel
            WxAuthViewModel viewModel = LoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> toastText = viewModel.toastText;
                if (toastText != null) {
                    toastText.set(passwordEditTextString);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 errorText changed, 0x2 toastText changed, 0x4 isLoading changed, 0x8
     * viewModel replaced, 0x10 full rebind; it starts as all ones until the constructor narrows it
     * to 0x10.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout wechatLayout;

    @NonNull
    public final LinearLayout qqLayout;

    @NonNull
    public final LinearLayout oneLayout;

    @NonNull
    public final TextView hintWechatText;

    @NonNull
    public final TextView hintQqText;

    // views
    static {
        // Slot numbers must match the casts in the private constructor, for example slot 19 is
        // cast to CheckBox and slot 9 to Toolbar, so a different view type at a slot fails at
        // construction.
        viewIdMap.put(R.id.toolbar, 9);
        viewIdMap.put(com.kt.goodies.R.id.text, 10);
        viewIdMap.put(R.id.edit_ll, 11);
        viewIdMap.put(R.id.phone_tv, 12);
        viewIdMap.put(R.id.code_mcv, 13);
        viewIdMap.put(R.id.other_block_login, 14);
        viewIdMap.put(R.id.hint_scr_wechat, 15);
        viewIdMap.put(R.id.hint_scr_qq, 16);
        viewIdMap.put(R.id.hint_scr_one, 17);
        viewIdMap.put(R.id.rl_cb, 18);
        viewIdMap.put(com.kt.goodies.R.id.checkbox, 19);
    }

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 20 is the size of the bindings array, one entry per slot 0 through 19.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIdMap));
    }

    // bindings holds the mapped views, indexed by their binding position
    private LoginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 3 as the local field count, matching the three observed slots used by
        // updateRegistration and onFieldChange; the other arguments are positional casts from the
        // bindings array.
        super(bindingComponent, view, 3, (CheckBox) bindings[19], (EditText) bindings[2], (MessageCountView) bindings[13],
                (LinearLayout) bindings[11], (ImageView) bindings[17], (ImageView) bindings[16], (ImageView) bindings[15],
                (TextView) bindings[3], (LinearLayout) bindings[14], (EditText) bindings[1], (TextView) bindings[12],
                (LinearLayout) bindings[18], (TextView) bindings[10], (Toolbar) bindings[9]);
        // Binding tags are cleared once the views are mapped; setRootTag then associates the root
        // view with this binding.
        this.phoneEdit.setTag(null);
        this.loginButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wechatLayout = (LinearLayout) bindings[4];
        this.wechatLayout.setTag(null);
        this.qqLayout = (LinearLayout) bindings[5];
        this.qqLayout.setTag(null);
        this.oneLayout = (LinearLayout) bindings[6];
        this.oneLayout.setTag(null);
        this.hintWechatText = (TextView) bindings[7];
        this.hintWechatText.setTag(null);
        this.hintQqText = (TextView) bindings[8];
        this.hintQqText.setTag(null);
        this.passwordEdit.setTag(null);
        setRootTag(view);
        // 0x10 is part of every mask in executeBindings, so the first pass writes every bound
        // value and installs the text watchers.
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false so the caller can tell this
        // layout has no such variable.
        if (7 == variableId) {
            this.viewModel = (WxAuthViewModel) variableValue;
            synchronized (this) {
                // Only the view-model bit is marked; the masks in executeBindings turn it into
                // rereading every field, e.g. 0x8 & 0x19 is nonzero, so phoneEdit text is
                // refreshed.
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving while bindings run sets fresh
        // bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // model = viewModel
        WxAuthViewModel viewModel = this.viewModel;
        // read model.onBackClick
        View.OnClickListener modelOnBackClick = null;
        // read model.onCancelClick
        View.OnClickListener modelOnCancelClick = null;
        // read model.errorText.get()
        String modelErrorText = null;
        // read safeUnbox(model.isLoading != null ? model.isLoading.get() : null)
        boolean modelIsLoadingGet = false;
        // read model.toastText.get()
        String modelToastText = null;
        // read model.onRetryClick
        View.OnClickListener modelOnRetryClick = null;
        // read model.onWechatClick
        View.OnClickListener modelOnWechatClick = null;
        // read model.onLoginClick
        View.OnClickListener modelOnLoginClick = null;
        // read model.onAgreeClick
        View.OnClickListener modelOnAgreeClick = null;

        // 0x1f covers every bit; with no pending bits nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Click listeners are reread only when the view model is replaced or everything is
            // rebound; with a null view model all six stay null.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    modelOnAgreeClick = viewModel.onAgreeClick;
                    modelOnBackClick = viewModel.onBackClick;
                    modelOnWechatClick = viewModel.onWechatClick;
                    modelOnRetryClick = viewModel.onRetryClick;
                    modelOnCancelClick = viewModel.onCancelClick;
                    modelOnLoginClick = viewModel.onLoginClick;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // read model.errorText
                ObservableField<String> modelErrorTextField = null;
                if (viewModel != null) {
                    modelErrorTextField = viewModel.errorText;
                }
                // Slot 0 is re-pointed at the current errorText field, dropping the listener on
                // any earlier one; a null field just removes the registration.
                updateRegistration(0, modelErrorTextField);
                if (modelErrorTextField != null) {
                    modelErrorText = modelErrorTextField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read model.toastText
                ObservableField<String> modelToastTextField = null;
                if (viewModel != null) {
                    modelToastTextField = viewModel.toastText;
                }
                updateRegistration(1, modelToastTextField);
                if (modelToastTextField != null) {
                    modelToastText = modelToastTextField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read model.isLoading
                ObservableField<Boolean> modelIsLoading = null;
                if (viewModel != null) {
                    modelIsLoading = viewModel.isLoading;
                }
                updateRegistration(2, modelIsLoading);
                // safeUnbox turns a missing field or a null value into false.
                modelIsLoadingGet = ViewDataBinding.safeUnbox(modelIsLoading != null ? modelIsLoading.get() : null);
            }
        }
        // Example: errorText fires, so onChangeViewModelErrorText sets 0x1; 0x1 & 0x19 is nonzero
        // and phoneEdit gets the new text, while 0x1 & 0x1a is zero so passwordEdit is left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, modelErrorText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are installed only on a full rebind, so replacing the view model keeps the
            // same listeners; they read this.viewModel at change time and so follow the new model.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The button is enabled exactly when isLoading holds true; a null field or value
            // leaves it disabled.
            this.loginButton.setEnabled(modelIsLoadingGet);
        }
        // A null view model installs null listeners here, clearing any earlier ones.
        if ((dirtyFlags & 0x18L) != 0) {
            this.loginButton.setOnClickListener(modelOnLoginClick);
            this.wechatLayout.setOnClickListener(modelOnRetryClick);
            this.qqLayout.setOnClickListener(modelOnAgreeClick);
            this.oneLayout.setOnClickListener(modelOnWechatClick);
            this.hintWechatText.setOnClickListener(modelOnBackClick);
            this.hintQqText.setOnClickListener(modelOnCancelClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, modelToastText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including one set after executeBindings took its snapshot, counts as
        // pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because 0x10 alone passes every mask in executeBindings.
            dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 errorText, 1 toastText, 2
        // isLoading; returning true tells the base that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelToastText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other field id on this observable is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToastText(ObservableField<java.lang.String> ViewModelToastText, int fieldId) {
        // Same rule as onChangeViewModelErrorText, setting 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Same rule again, setting 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
