/*
 * Error path of a coupon page request. A failed load-more rolls the presenter's page number back
 * if it still equals the requested page and shows the load-more error. A failed refresh shows the
 * full error view.
 */
package app.coupon;

import io.reactivex.functions.Consumer;

public final class CouponErrorConsumer implements Consumer {
    public final boolean loadMore;
    public final CouponPagingPresenter presenter;
    public final int page;

    public CouponErrorConsumer(boolean loadMore, CouponPagingPresenter couponPagingPresenter, int page) {
        this.loadMore = loadMore;
        this.presenter = couponPagingPresenter;
        this.page = page;
    }

    @Override
    public final void accept(Object obj) {
        boolean loadMore = this.loadMore;
        CouponPagingPresenter presenter = this.presenter;
        if (loadMore) {
            // If page 4 fails while pageNumber is 4, it returns to 3 and the next load-more asks
            // for 4 again; a newer number is left alone.
            if (presenter.pageNumber == page) presenter.pageNumber = page - 1;
            presenter.callback.showLoadMoreError();
        } else {
            presenter.callback.showError();
        }
    }
}
