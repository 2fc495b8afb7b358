package app.bidding;

import io.reactivex.functions.Consumer;

/**
 * Error consumer that drops the throwable. The failure is not logged and causes no UI change.
 */
public final class IgnoreErrorConsumer3 implements Consumer {
    public static final IgnoreErrorConsumer3 INSTANCE = new IgnoreErrorConsumer3();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
