/*
 * Load-more handler for an order list page: it calls loadOrders(true) on the page's presenter, and
 * skips the call while the view model is null.
 */
package app.order.preview;

public final class OrderLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final OrderListFragment fragment;

    public OrderLoadMoreListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        OrderListPresenter presenter = (OrderListPresenter) fragment.viewModel;
        if (presenter != null) {
            presenter.loadOrders(true);
        }
    }
}
