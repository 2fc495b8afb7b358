/*
 * Pull-to-refresh handler for an order list page: it calls loadOrders(false) on the page's
 * OrderListPresenter, unlike load-more, which passes true. Nothing happens if the view model is
 * still null.
 */
package app.order.preview;

public final class GoodsRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    public final OrderListFragment fragment;

    public GoodsRefreshListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        OrderListPresenter presenter = (OrderListPresenter) fragment.viewModel;
        if (presenter != null) {
            presenter.loadOrders(false);
        }
    }
}
