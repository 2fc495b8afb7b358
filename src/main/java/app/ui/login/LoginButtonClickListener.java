/*
 * Click listener that rebuilds the one-click login UI. It gets the view model's host, casts it to
 * LoginActivity and calls setupSecVerifyUi.
 */
package app.ui.login;

import android.view.View;

import app.base.ActivityViewModel;
import com.kt.goodies.view.login.LoginActivity;

public final class LoginButtonClickListener implements View.OnClickListener {
    public final WxAuthViewModel presenter;

    @Override
    public final void onClick(View v) {
        // The host must be a LoginActivity; any other host makes the cast on the next line throw
        // ClassCastException.
        ActivityViewModel vm = presenter;
        ((LoginActivity) vm.getHost()).setupSecVerifyUi();
    }

    public LoginButtonClickListener(WxAuthViewModel presenter2) {
        presenter = presenter2;
    }
}
