package app.order.preview;

import io.reactivex.functions.Consumer;

/**
 * A failed page: a load-more ends in loadMoreFail, a first page shows the error page.
 */
public final class OrderListErrorConsumer implements Consumer {
    public final boolean isLoadMore;
    public final OrderListPresenter presenter;
    public final int page;

    public OrderListErrorConsumer(boolean isLoadMore, OrderListPresenter presenter, int page) {
        this.isLoadMore = isLoadMore;
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public final void accept(Object obj) {
        if (isLoadMore) {
            if (presenter.pageNo == page) presenter.pageNo = page - 1;
            presenter.callback.finishLoadMore();
        } else {
            presenter.callback.showError();
        }
    }
}
