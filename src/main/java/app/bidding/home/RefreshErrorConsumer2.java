package app.bidding.home;

import io.reactivex.functions.Consumer;

/**
 * Shared handler that only logs the message under getRefreshListError; no callback or state change
 * follows.
 */
public final class RefreshErrorConsumer2 implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        com.blankj.utilcode.util.LogUtils.log(com.blankj.utilcode.util.LogUtils.E, "getRefreshListError", ((Throwable) obj).getMessage());
    }

    static {
        RefreshErrorConsumer2 refreshErrorConsumer2 = new RefreshErrorConsumer2();
        INSTANCE = refreshErrorConsumer2;
    }

    public static final RefreshErrorConsumer2 INSTANCE;
}
