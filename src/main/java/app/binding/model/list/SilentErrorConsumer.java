/*
 * Error consumer with a single shared static instance whose accept discards the error without any
 * effect.
 */
package app.binding.model.list;

import io.reactivex.functions.Consumer;

public final class SilentErrorConsumer implements Consumer {
    public static final SilentErrorConsumer instance = new SilentErrorConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The error is ignored
    }
}
