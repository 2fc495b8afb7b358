/*
 * Copies the agreement checkbox state into the login view model. Each change writes the new
 * checked value into the WxAuthViewModel's isReceiverRegistered flag.
 */
package app.ui.login;

import android.widget.CompoundButton;

import app.base.BaseBindingActivity;
import com.kt.goodies.view.login.LoginActivity;

/**
 * 协议选择框的选择事件监听器
 */
public final class AgreementCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The view model is cast to WxAuthViewModel below, so the login activity must be bound to
        // that type or the cast throws ClassCastException.
        BaseBindingActivity host = activity;
        int i = LoginActivity.DEFAULT_STATE;
        ((WxAuthViewModel) host.getViewModel()).isReceiverRegistered = isChecked;
    }

    public AgreementCheckChangeListener(LoginActivity activity2) {
        activity = activity2;
    }
}
