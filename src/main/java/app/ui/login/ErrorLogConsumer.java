/*
 * Shared RxJava error consumer. It casts the emitted object to Throwable, prints its stack trace,
 * and shows a short network-error toast asking the user to retry.
 */
package app.ui.login;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * 错误日志的consumer
 */
public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object o) {
        ((Throwable) o).printStackTrace();
        ToastUtils.showShort("网络错误，请重试");
    }
}
