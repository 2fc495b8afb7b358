/*
 * Keeps the phone-binding screen and its BindPhoneViewModel in sync in both directions. Each
 * observable field of the view model has a local slot from 0 to 6 and a dirty bit. onFieldChange
 * and setVariable set bits, and executeBindings snapshots and clears them, re-reads only the
 * fields whose bits are set, registers for their later changes and pushes the values to the views.
 * Two InverseBindingListeners carry typed text from the two inputs back into the view model, and
 * bits 0x80 (new view model) and 0x100 (full refresh) are in every branch's mask.
 */
package app.ui.binding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.account.BindPhoneViewModel;

import com.coorchice.library.SuperTextView;
import com.kt.goodies.BR;
import com.kt.goodies.R;
import com.kt.goodies.widget.ClearEditText;
import com.kt.goodies.widget.MessageCountView;
import com.kt.goodies.widget.countdownview.CustomCountdownView;

public class PhoneCodeLoginBindingImpl extends PhoneCodeLoginBinding {

    /**
     * Views with no binding expression that are found by id, each mapped to its slot in the
     * bindings array: the toolbar at 7 and the two card views at 8 and 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.phone_cv, 8);
        sViewsWithIds.put(R.id.code_cv, 9);
    }

    /**
     * Views that only this implementation touches: the root and the two labels, taken from slots
     * 0, 1 and 2.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final TextView codeLabel;
    /**
     * Reverse path for the widget held in phoneInput: on each text change its current text is
     * written into viewModel.verifyCode; with no view model yet the edit is dropped, and a null
     * verifyCode field is skipped.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String verifyCode = TextViewBindingAdapter.getTextString(phoneInput);
            BindPhoneViewModel viewModel = PhoneCodeLoginBindingImpl.this.viewModel;
            if (!((viewModel != null)))
                return;

            ObservableField<String> verifyCode1 = viewModel.verifyCode;
            if (verifyCode1 != null) {
                verifyCode1.set(verifyCode);
            }

        }
    };

    /**
     * Reverse path for codeInput: its text goes into viewModel.phoneInput, with the same null
     * checks as phoneListener.
     */
    public InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String phone = TextViewBindingAdapter.getTextString(codeInput);
            BindPhoneViewModel viewModel = PhoneCodeLoginBindingImpl.this.viewModel;
            if (!((viewModel != null)))
                return;

            ObservableField<String> pi = viewModel.phoneInput;
            if (pi != null) {
                pi.set(phone);
            }

        }
    };
    /**
     * Dirty bits, one per source: 0x1 titleText, 0x2 countryCode, 0x4 nextButtonText, 0x8 step,
     * 0x10 verifyCode, 0x20 phoneInput, 0x40 enabled, 0x80 the viewModel variable, 0x100 full
     * refresh; every read and write is done under synchronized (this).
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 10-slot array, with the tagged views at 0 to
     * 6 and the sViewsWithIds views at 7 to 9.
     */
    public PhoneCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * The 7 passed to super is the number of observable slots, matching localFieldId 0 to 6 in
     * onFieldChange.
     */
    private PhoneCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (EditText) bindings[4]
                , (ClearEditText) bindings[3]
                , (CardView) bindings[9]
                , (MessageCountView) bindings[5]
                , (SuperTextView) bindings[6]
                , (CardView) bindings[8]
                , (Toolbar) bindings[7]
        );
        // setTag(null) clears the lookup tags mapBindings relied on, now that each view is held in
        // a field.
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.codeCountView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneLabel = (TextView) bindings[1];
        this.phoneLabel.setTag(null);
        this.codeLabel = (TextView) bindings[2];
        this.codeLabel.setTag(null);
        this.loginButton.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll makes the first
        // executeBindings run every branch, which includes attaching the two text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x100 alone is enough, because every mask in
            // executeBindings includes it, so one pass refreshes every view and reattaches the
            // watchers.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, for example after a field change that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 7 is the id of the view model variable
        if (7 == variableId) {
            this.viewModel = (BindPhoneViewModel) variable;
            synchronized (this) {
                // Setting 0x80 rather than 0x100 re-reads every view-model field and re-registers
                // on the new observables but leaves the text watchers alone, since they read
                // this.viewModel each time they fire.
                mDirtyFlags |= 0x80L;
            }
            // notifyPropertyChanged tells outside observers of this binding about the new
            // variable, and requestRebind schedules executeBindings.
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and only the whole-field
        // notification BR._all is handled; returning true records the bit so a rebind follows,
        // while false ignores the event. For example, viewModel.step.set(2) reports slot 3 and
        // sets 0x8, and the next pass runs only the branches whose mask includes 0x8.
        switch (localFieldId) {
            case 0:
                // viewModel.titleText
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // viewModel.countryCode
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                // viewModel.nextButtonText
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                // viewModel.step
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                // viewModel.verifyCode
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                // viewModel.phoneInput
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                // viewModel.enabled
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what the views receive when the view model or one of
        // its fields is null, so a missing step reads as 0, not 2.
        ObservableField<String> viewModelTitleText = null;
        String viewModelVerifyCodeGet = null;
        ObservableField<String> viewModelPhoneInput = null;
        String viewModelTitleTextGet = null;
        ObservableField<String> viewModelCountryCode = null;
        String viewModelCountryCodeGet = null;
        ObservableField<String> viewModelNextButtonText = null;
        int viewModelStepGet = 0;
        boolean stepIsTwo = false;
        ObservableField<String> viewModelVerifyCode = null;
        ObservableBoolean viewModelEnabled = null;
        String viewModelNextButtonTextGet = null;
        ObservableInt viewModelStep = null;
        String viewModelPhoneInputGet = null;
        boolean viewModelEnabledGet = false;
        BindPhoneViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is one field bit plus 0x180: 0x181 means titleText changed, a new view
            // model arrived, or a full refresh is due.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                // updateRegistration also runs with null, so after a view-model swap the slot
                // stops observing the old model's field.
                updateRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countryCode
                    viewModelCountryCode = viewModel.countryCode;
                }
                updateRegistration(1, viewModelCountryCode);


                if (viewModelCountryCode != null) {
                    // read viewModel.countryCode.get()
                    viewModelCountryCodeGet = viewModelCountryCode.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextButtonText
                    viewModelNextButtonText = viewModel.nextButtonText;
                }
                updateRegistration(2, viewModelNextButtonText);


                if (viewModelNextButtonText != null) {
                    // read viewModel.nextButtonText.get()
                    viewModelNextButtonTextGet = viewModelNextButtonText.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.step
                    viewModelStep = viewModel.step;
                }
                updateRegistration(3, viewModelStep);


                if (viewModelStep != null) {
                    // read viewModel.step.get()
                    viewModelStepGet = viewModelStep.get();
                }


                // read viewModel.step.get() == 2
                stepIsTwo = viewModelStepGet == 2;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.verifyCode;
                }
                updateRegistration(4, viewModelVerifyCode);


                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.get()
                    viewModelVerifyCodeGet = viewModelVerifyCode.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneInput
                    viewModelPhoneInput = viewModel.phoneInput;
                }
                updateRegistration(5, viewModelPhoneInput);


                if (viewModelPhoneInput != null) {
                    // read viewModel.phoneInput.get()
                    viewModelPhoneInputGet = viewModelPhoneInput.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.enabled;
                }
                updateRegistration(6, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
        }
        // Writes come after all reads; TextViewBindingAdapter.setText skips the write when the
        // text is unchanged, which keeps the cursor in place and avoids a needless round trip
        // through the watcher.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelVerifyCodeGet);
        }
        // Watchers are attached only on a full refresh, so the constructor's invalidateAll
        // installs them once rather than on every field change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, codeListener);
        }
        // codeInput is enabled only at step 2; with no view model the step reads 0 and the field
        // stays disabled.
        if ((dirtyFlags & 0x188L) != 0) {

            codeInput.setEnabled(stepIsTwo);
            MessageCountView countView = this.codeCountView;
            // Only a step of 2 resets the count view; other steps leave its running state, label
            // and timer as they are, and each nested view is null-checked before use.
            if (stepIsTwo) {
                // stop the countdown, show the text again and hide the countdown
                countView.running = false;
                TextView countText = countView.textView;
                if (countText != null) {
                    // Restores the fixed label that shows while no countdown runs.
                    countText.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
                }
                CustomCountdownView countdown = countView.countView;
                if (countdown != null) {
                    countdown.stopTimer();
                }
                countView.setEnable(false);
                TextView shownText = countView.textView;
                if (shownText != null) {
                    shownText.setVisibility(View.VISIBLE);
                }
                CustomCountdownView hiddenCountdown = countView.countView;
                if (hiddenCountdown != null) {
                    hiddenCountdown.setVisibility(View.GONE);
                }
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // codeInput shows viewModel.phoneInput; together with codeListener this makes the
            // phone number two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelPhoneInputGet);
        }
        // phoneLabel shows titleText here and codeLabel shows countryCode below.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeLabel, viewModelCountryCodeGet);
        }
        // Enabled state and colours change together: when enabled, the button gets one gradient
        // pair and white text, otherwise the other pair and text colour; a null view model or
        // field counts as disabled.
        if ((dirtyFlags & 0x1c0L) != 0) {

            SuperTextView button = this.loginButton;
            button.setEnabled(viewModelEnabledGet);
            int textColor;
            // brighter colours when enabled, paler ones when disabled
            if (viewModelEnabledGet) {
                button.setShaderStartColor(Color.parseColor("#F86D2A"));
                // postInvalidate after each colour change queues a redraw so the new gradient
                // shows.
                button.postInvalidate();
                button.setShaderEndColor(Color.parseColor("#E3171B"));
                button.postInvalidate();
                textColor = Color.WHITE;
            } else {
                button.setShaderStartColor(Color.parseColor("#FBB594"));
                button.postInvalidate();
                button.setShaderEndColor(Color.parseColor("#F18C8D"));
                button.postInvalidate();
                textColor = Color.parseColor("#FBD2CC");
            }
            button.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The button text comes from nextButtonText under its own bit 0x4, independently of
            // the enabled colours.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, viewModelNextButtonTextGet);
        }
    }

}
