/*
 * Shared singleton Rx consumer that logs the throwable's message at error level under the tag
 * "getRefreshListError"; any value that is not a Throwable fails the cast.
 */
package app.bidding;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer2 implements Consumer {
    public static final ErrorLogConsumer2 INSTANCE = new ErrorLogConsumer2();

    @Override
    public final void accept(Object obj) {
        com.blankj.utilcode.util.LogUtils.log(com.blankj.utilcode.util.LogUtils.E, "getRefreshListError", ((Throwable) obj).getMessage());
    }
}
