/*
 * RxJava error consumer that does nothing; subscribers pass the shared instance to drop errors
 * silently.
 */
package app.support.web;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorHandler implements Consumer<Throwable> {

    public static final IgnoreErrorHandler instance = new IgnoreErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
    }
}
