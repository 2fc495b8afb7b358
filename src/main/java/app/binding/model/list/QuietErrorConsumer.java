/*
 * Error consumer that ignores its argument and is exposed as one shared static instance that
 * callers can reuse.
 */
package app.binding.model.list;

import io.reactivex.functions.Consumer;

public final class QuietErrorConsumer implements Consumer {
    public static final QuietErrorConsumer instance = new QuietErrorConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The error is ignored
    }
}
