package app.bidding.home;

import io.reactivex.functions.Consumer;

/**
 * One shared stateless instance; errors are dropped without logging, unlike RefreshErrorConsumer2.
 */
public final class NoopErrorConsumer3 implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The error is ignored.
    }

    static {
        NoopErrorConsumer3 noopErrorConsumer3 = new NoopErrorConsumer3();
        INSTANCE = noopErrorConsumer3;
    }

    public static final NoopErrorConsumer3 INSTANCE;
}
