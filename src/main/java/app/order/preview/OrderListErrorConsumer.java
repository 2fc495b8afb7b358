package app.order.preview;

import io.reactivex.functions.Consumer;

/**
 * A failed page: a load-more ends in loadMoreFail, a first page shows the error page.
 */
public final class OrderListErrorConsumer implements Consumer {
    public final boolean isLoadMore;
    public final OrderListPresenter presenter;

    public OrderListErrorConsumer(boolean isLoadMore, OrderListPresenter presenter) {
        this.isLoadMore = isLoadMore;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        if (isLoadMore) {
            presenter.callback.finishLoadMore();
        } else {
            presenter.callback.showError();
        }
    }
}
