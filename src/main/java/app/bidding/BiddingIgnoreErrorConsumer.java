/*
 * Shared singleton Rx consumer that accepts any value and discards it, doing nothing.
 */
package app.bidding;

import io.reactivex.functions.Consumer;

public final class BiddingIgnoreErrorConsumer implements Consumer {
    public static final BiddingIgnoreErrorConsumer INSTANCE = new BiddingIgnoreErrorConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
