/*
 * Kotlin no-argument function that runs an Alipay payV2 call with the order string from the bean's
 * data.
 */
package app.dialog.click;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.dialog.PayOnDialog;

import java.util.Map;

// Runs the Alipay payment and posts the result to the dialog's handler.
public final class PayOnAlipayTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PayOnDialog dialog;
    public final BaseBean<String> bean;

    @Override
    public Object invoke() {
        // The true flag is payV2's showLoading argument. The call returns the result as a map of
        // strings.
        Map<String, String> result = new PayTask(dialog.getActivity()).payV2(bean.getData(), true);
        Message message = new Message();
        // what = 1 tags the message so the dialog handler can recognise the payment result.
        message.what = 1;
        message.obj = result;
        // The handler receives the result on its own looper's thread rather than on the thread
        // running this task.
        dialog.getMHandler().sendMessage(message);
        return kotlin.Unit.INSTANCE;
    }

    public PayOnAlipayTask(PayOnDialog dialog, BaseBean<String> bean) {
        // Arity 0 for the Kotlin Lambda base class, matching Function0.
        super(0);
        this.dialog = dialog;
        this.bean = bean;
    }
}
