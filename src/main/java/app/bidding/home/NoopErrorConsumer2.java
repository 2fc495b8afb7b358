package app.bidding.home;

import io.reactivex.functions.Consumer;

/**
 * Stateless shared instance; any error passed in ends here with no log or callback.
 */
public final class NoopErrorConsumer2 implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The error is ignored.
    }

    static {
        NoopErrorConsumer2 noopErrorConsumer2 = new NoopErrorConsumer2();
        INSTANCE = noopErrorConsumer2;
    }

    public static final NoopErrorConsumer2 INSTANCE;
}
