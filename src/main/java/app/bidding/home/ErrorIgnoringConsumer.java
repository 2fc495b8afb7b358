/*
 * Shared RxJava Throwable consumer whose accept does nothing, so any error it receives is dropped.
 */
package app.bidding.home;

public final class ErrorIgnoringConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    @Override
    public final void accept(Throwable th) {
    }
}
