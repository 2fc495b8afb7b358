/*
 * Handles the get-code button on the login screen. If the binding's code view is not already
 * counting down, it checks the phone number held in the view model's toastText field. A valid
 * number requests an SMS verification code and starts the countdown; an invalid one shows a toast
 * and leaves the countdown stopped.
 */
package app.ui.login;

import android.view.View;

import app.base.BaseBindingActivity;
import app.ui.binding.LoginLayoutBinding;
import app.binding.util.AppUtils;
import cn.smssdk.SMSSDK;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.view.login.LoginActivity;

/**
 * 获取验证码的点击事件监听器
 */
public final class SmsCodeClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    @Override
    public final void onClick(View v) {
        BaseBindingActivity host = activity;
        int i = LoginActivity.DEFAULT_STATE;

        // 倒计时中不重复发送验证码
        if (!((LoginLayoutBinding) host.getBinding()).codeView.running) {
            // On this screen toastText holds the entered phone number; ThirdPartyAuthListener
            // sends the same field as mobile.
            WxAuthViewModel viewModel = (WxAuthViewModel) host.getViewModel();
            // The countdown starts only when the code is requested, so a rejected number can be
            // corrected and sent at once.
            if (!AppUtils.isPhoneNumber(viewModel.toastText.get())) {
                ToastUtils.showShort("请输入正确的手机号码");
            } else {
                // The country code is fixed at 86 for every request.
                SMSSDK.getVerificationCode("86", viewModel.toastText.get());
                ((LoginLayoutBinding) host.getBinding()).codeView.startCountdown();
            }
        }
    }

    public SmsCodeClickListener(LoginActivity activity2) {
        activity = activity2;
    }
}
