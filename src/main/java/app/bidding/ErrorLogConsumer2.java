package app.bidding;

import g.a.a0.Consumer;

/**
 * Only records the throwable's message with the getRefreshListError label. No UI state changes.
 */
public final class ErrorLogConsumer2 implements Consumer {
    public static final ErrorLogConsumer2 INSTANCE = new ErrorLogConsumer2();

    @Override
    public final void accept(Object obj) {
        b.g.a.a.h_2.e(6, "getRefreshListError", ((Throwable) obj).getMessage());
    }
}
