/*
 * Error consumer that discards whatever it receives and is shared through one static instance.
 */
package app.binding.model.list;

import io.reactivex.functions.Consumer;

public final class DefaultErrorConsumer implements Consumer {
    public static final DefaultErrorConsumer instance = new DefaultErrorConsumer();

    /**
     * Nothing is shown or logged, so a failed stream leaves the screen as it was.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The error is ignored
    }
}
