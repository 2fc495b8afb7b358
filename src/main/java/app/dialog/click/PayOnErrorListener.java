/*
 * RxJava error consumer for the payOrder request. Any error reports onPayFail() on the dialog.
 */
package app.dialog.click;

import com.kt.goodies.dialog.PayOnDialog;

public final class PayOnErrorListener implements io.reactivex.functions.Consumer {
    public final PayOnDialog dialog;

    public PayOnErrorListener(PayOnDialog payOnDialog) {
        this.dialog = payOnDialog;
    }

    @Override
    public final void accept(Object obj) {
        PayOnDialog dialog = this.dialog;
        // The error object is ignored, and only the failure is signalled.
        dialog.onPayFail();
    }
}
