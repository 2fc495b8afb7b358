/*
 * Click handler that passes a view click to the binding-phone activity's onBackPressed, so the
 * on-screen back button acts like the system back key.
 */
package app.account;

import android.view.View;

import com.kt.goodies.view.setting.BindingPhoneActivity;

public final class BindingPhoneBackListener implements View.OnClickListener {

    public final BindingPhoneActivity activity;

    public BindingPhoneBackListener(BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
