/*
 * RxJava success consumer for payOrder. Code 0 starts the Alipay task, and any other code calls
 * onPayFail() on the dialog.
 */
package app.dialog.click;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.dialog.PayOnDialog;

public final class PayOnResponseListener implements io.reactivex.functions.Consumer {
    public final PayOnDialog dialog;

    public PayOnResponseListener(PayOnDialog payOnDialog) {
        this.dialog = payOnDialog;
    }

    @Override
    public final void accept(Object obj) {
        PayOnDialog dialog = this.dialog;
        BaseBean bean = (BaseBean) obj;
        if (bean.getCode() == 0) {
            // The payment runs on a newly started non-daemon thread, so payV2 runs off the thread
            // that delivered the response.
            kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, new PayOnAlipayTask(dialog, bean));
        } else {
            dialog.onPayFail();
        }
    }
}
