package app.order.preview;

/**
 * Pull to refresh on a welfare order page reloads page 1.
 */
public final class OrderListRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    public final OrderListFragment fragment;

    public OrderListRefreshListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        new GoodsRefreshListener(fragment).onRefresh(it);
    }
}
