/*
 * Shared stateless error handler for area list requests; it shows one fixed short toast for any
 * error.
 */
package app.address;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

public final class LoadFailConsumer implements Consumer {
    public static final LoadFailConsumer INSTANCE = new LoadFailConsumer();

    @Override
    public final void accept(Object object) {
        ToastUtils.showShort("\u5730\u5740\u83b7\u5931\u8d25");
    }
}
