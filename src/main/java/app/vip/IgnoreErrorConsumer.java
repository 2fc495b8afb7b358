/*
 * Error callback that discards the throwable. It holds no state, so one shared INSTANCE serves all
 * subscribers.
 */
package app.vip;

import io.reactivex.functions.Consumer;

/**
 * 直接忽略错误
 */
public final class IgnoreErrorConsumer implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable it) {
        //ignore Error
    }

}
