/*
 * Handles the payment info reply. On a zero code it runs PayOrderTask on a new thread with the
 * view model and the reply; otherwise it only hides loading.
 */
package app.vip;

import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;

public final class PaymentConsumer implements Consumer<BaseBean<Object>> {
    public final VipOpenViewModel presenter;

    public PaymentConsumer(VipOpenViewModel vm) {
        presenter = vm;
    }

    @Override
    public final void accept(BaseBean<Object> it) {
        if (it.getCode() == 0) {
            // Kotlin thread arguments: it starts at once, is not a daemon, and keeps the default
            // class loader, name and priority.
            kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, new PayOrderTask(presenter, (BaseBean) it));
        } else {
            presenter.hideLoading();
        }
    }
}
