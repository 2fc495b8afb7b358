package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.PayOnDialog;

/**
 * Calls only dismiss() on the pay dialog when clicked. No callback is notified.
 */
public final class PayOnCloseListener implements View.OnClickListener {
    public final PayOnDialog dialog;

    public PayOnCloseListener(PayOnDialog payOnDialog) {
        this.dialog = payOnDialog;
    }

    @Override
    public final void onClick(View view) {
        PayOnDialog dialog = this.dialog;
        dialog.dismiss();
    }
}
