/*
 * Error callback with no state that drops every throwable; a single shared INSTANCE is reused.
 */
package app.vip;

import io.reactivex.functions.Consumer;

public final class IgnoreLoadErrorConsumer implements Consumer<Throwable> {
    public static final IgnoreLoadErrorConsumer INSTANCE = new IgnoreLoadErrorConsumer();

    @Override
    public final void accept(Throwable it) {
        //ignore Error
    }
}
