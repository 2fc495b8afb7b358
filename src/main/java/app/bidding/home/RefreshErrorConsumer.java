package app.bidding.home;

import io.reactivex.functions.Consumer;

/**
 * Goods page failure: a failed load-more marks the load-more as failed, a failed first page shows
 * the error page.
 */
public final class RefreshErrorConsumer implements Consumer {
    public final boolean loadMore;
    public final GoodsListPresenter presenter;

    public RefreshErrorConsumer(boolean loadMore, GoodsListPresenter goodsListPresenter) {
        this.loadMore = loadMore;
        this.presenter = goodsListPresenter;
    }

    @Override
    public final void accept(Object obj) {
        if (this.loadMore) {
            this.presenter.callback.onLoadFinished();
        } else {
            this.presenter.callback.showError();
        }
    }
}
