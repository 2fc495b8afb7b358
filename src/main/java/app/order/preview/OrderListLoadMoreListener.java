package app.order.preview;

/**
 * Load more on a goods order page requests the next page.
 */
public final class OrderListLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final OrderListFragment fragment;

    public OrderListLoadMoreListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        new OrderLoadMoreListener(fragment).onLoadMore();
    }
}
