package app.order.preview;

public final class GoodsRefreshListener implements b.q.a.b.d.e.f_2 {

    public final OrderListFragment fragment;

    public GoodsRefreshListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Refresh passes false to loadOrders, while the load-more listener passes true. Nothing
     * happens without a view model.
     */
    @Override
    public final void a(b.q.a.b.d.b.f_2 it) {
        OrderListPresenter presenter = (OrderListPresenter) fragment.viewModel;
        if (presenter != null) {
            presenter.loadOrders(false);
        }
    }
}
