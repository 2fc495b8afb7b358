/*
 * Declares the typed view holder for a phone-number and SMS-code screen driven by a
 * BindPhoneViewModel. The constructor stores the two inputs, the code countdown view, the login
 * button and the toolbar. It then points bindingPhoneEt and bindingCodeEt at the same two input
 * widgets, so either set of names reaches them. PhoneCodeLoginBindingImpl fills this in from the
 * inflated layout and keeps the views in step with the view model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.account.BindPhoneViewModel;

import com.coorchice.library.SuperTextView;
import com.kt.goodies.widget.ClearEditText;
import com.kt.goodies.widget.MessageCountView;

public abstract class PhoneCodeLoginBinding extends ViewDataBinding {

    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final ClearEditText codeInput;
    @NonNull
    public final MessageCountView codeCountView;
    @NonNull
    public final SuperTextView loginButton;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The binding-phone screen's names for the two inputs: the number is codeInput (bound to
     * viewModel.phoneInput, editable at step 2), the SMS code is phoneInput (bound to
     * viewModel.verifyCode).
     */
    @NonNull
    public final ClearEditText bindingPhoneEt;
    @NonNull
    public final EditText bindingCodeEt;

    @Bindable
    public BindPhoneViewModel viewModel;

    public PhoneCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 EditText phoneInput, ClearEditText codeInput, CardView cardView,
                                 MessageCountView codeCountView, SuperTextView loginButton,
                                 CardView phoneCv, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.codeCountView = codeCountView;
        this.loginButton = loginButton;
        this.toolbar = toolbar;
        // These are aliases, not new views: bindingPhoneEt and codeInput are one object, as are
        // bindingCodeEt and phoneInput, so text set through either name shows in the same widget.
        this.bindingPhoneEt = codeInput;
        this.bindingCodeEt = phoneInput;
    }

}
