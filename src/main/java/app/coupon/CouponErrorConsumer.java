package app.coupon;

import io.reactivex.functions.Consumer;

/**
 * Failure handler for coupon pages. A true flag shows the load-more error, false the full-page
 * error.
 */
public final class CouponErrorConsumer implements Consumer {
    public final boolean refresh;
    public final CouponPagingPresenter presenter;

    public CouponErrorConsumer(boolean z, CouponPagingPresenter couponPagingPresenter) {
        this.refresh = z;
        this.presenter = couponPagingPresenter;
    }

    @Override
    public final void accept(Object obj) {
        boolean refresh = this.refresh;
        CouponPagingPresenter presenter = this.presenter;
        Throwable error = (Throwable) obj;
        if (refresh) {
            presenter.callback.showLoadMoreError();
        } else {
            // Unlike the comment handler, no loading-finished call follows.
            presenter.callback.showError();
        }
    }
}
