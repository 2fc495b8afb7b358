package app.account;

import android.view.View;

import app.ui.binding.PhoneCodeLoginBinding;

import com.kt.goodies.view.setting.BindingPhoneActivity;

/**
 * Sends a verification code and starts the button countdown.
 */
public final class SendCodeClickListener implements View.OnClickListener {

    public final BindingPhoneActivity activity;

    public SendCodeClickListener(BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Taps during a running countdown are ignored, which prevents repeated sends.
        if (!((PhoneCodeLoginBinding) activity.getBinding()).codeButton.isCounting) {
            BindingPhoneViewModel viewModel;
            String mobile;
            // Step 1 sends the code to the current number, later steps to the entered one
            if (((BindingPhoneViewModel) activity.getViewModel()).step.get() == 1) {
                viewModel = (BindingPhoneViewModel) activity.getViewModel();
                mobile = activity.oldMobile;
            } else {
                viewModel = (BindingPhoneViewModel) activity.getViewModel();
                // The typed number is read from phoneInput on each tap.
                mobile = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(((PhoneCodeLoginBinding) activity.getBinding()).phoneInput.getText())).toString();
            }
            // The countdown starts only when sendCode returns true.
            if (viewModel.sendCode(mobile)) {
                ((PhoneCodeLoginBinding) activity.getBinding()).codeButton.startCountDown();
            }
        }
    }
}
