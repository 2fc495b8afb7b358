/*
 * Shared stateless error handler for a delete request; it shows one fixed short toast whatever the
 * error is.
 */
package app.address;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

public final class DeleteFailConsumer implements Consumer {
    public static final DeleteFailConsumer INSTANCE = new DeleteFailConsumer();

    @Override
    public final void accept(Object object) {
        ToastUtils.showShort("\u5220\u9664\u5931\u8d25");
    }
}
