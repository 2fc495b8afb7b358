/*
 * Sends a verification code when the send button is clicked, and starts the countdown view only if
 * the view model's sendVerifyCode returns true.
 */
package app.account;

import android.view.View;

import app.ui.binding.PhoneCodeLoginBinding;

import com.kt.goodies.view.setting.BindingPhoneActivity;

public final class SendCodeClickListener implements View.OnClickListener {

    public final BindingPhoneActivity activity;

    public SendCodeClickListener(BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Clicks are ignored while the countdown is running, so no repeat request goes out during
        // it.
        if (!((PhoneCodeLoginBinding) activity.getBinding()).codeCountView.running) {
            BindPhoneViewModel viewModel;
            String mobile;
            // Step 1 sends the code to the current number, later steps to the entered one
            if (((BindPhoneViewModel) activity.getViewModel()).step.get() == 1) {
                viewModel = (BindPhoneViewModel) activity.getViewModel();
                mobile = activity.phone;
            } else {
                viewModel = (BindPhoneViewModel) activity.getViewModel();
                mobile = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(((PhoneCodeLoginBinding) activity.getBinding()).bindingPhoneEt.getText())).toString();
            }
            // On a false result the countdown stays idle, and the button can be clicked again
            // straight away.
            if (viewModel.sendVerifyCode(mobile)) {
                ((PhoneCodeLoginBinding) activity.getBinding()).codeCountView.startCountdown();
            }
        }
    }
}
