package app.bidding.home;

import io.reactivex.functions.Consumer;

/**
 * Goods page failure: a failed load-more marks the load-more as failed, a failed first page shows
 * the error page.
 */
public final class RefreshErrorConsumer implements Consumer {
    public final boolean loadMore;
    public final GoodsListPresenter presenter;
    public final int page;

    public RefreshErrorConsumer(boolean loadMore, GoodsListPresenter goodsListPresenter, int page) {
        this.loadMore = loadMore;
        this.presenter = goodsListPresenter;
        this.page = page;
    }

    @Override
    public final void accept(Object obj) {
        if (this.loadMore) {
            if (this.presenter.page == page) this.presenter.page = page - 1;
            this.presenter.callback.onLoadFinished();
        } else {
            this.presenter.callback.showError();
        }
    }
}
