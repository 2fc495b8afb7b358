package app.bidding.home;

import io.reactivex.functions.Consumer;

/**
 * Single shared instance; it holds no state, so one object serves every subscription.
 */
public final class NoopErrorConsumer implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The error is ignored.
    }

    static {
        NoopErrorConsumer noopErrorConsumer = new NoopErrorConsumer();
        INSTANCE = noopErrorConsumer;
    }

    public static final NoopErrorConsumer INSTANCE;
}
