package app.vip;

import io.reactivex.functions.Consumer;

/**
 * It is stateless, so one shared instance is enough. As an error consumer it keeps RxJava from
 * treating the failure as unhandled.
 */
public final class ErrorIgnoreConsumer implements Consumer<Throwable> {
  public static final ErrorIgnoreConsumer INSTANCE = new ErrorIgnoreConsumer();

  @Override
  public final void accept(Throwable e) {
    // Failures of this request are ignored.
  }
}
