/*
 * A shared, stateless consumer that shows a long failure toast and ignores the value it is given.
 */
package app.account;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

public final class LogoutFailedToastConsumer implements Consumer {
    public static final LogoutFailedToastConsumer INSTANCE = new LogoutFailedToastConsumer();

    @Override
    public final void accept(Object it) {
        ToastUtils.showLong("注销失败");
    }

}
