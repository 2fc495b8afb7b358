package app.order.preview;

import android.view.View;

/**
 * Button clicks on a goods order card; handled like those on a welfare card.
 */
public final class OrderListChildClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {

    public final OrderListFragment fragment;

    public OrderListChildClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        new OrderItemChildClickListener(fragment).onItemChildClick(adapter, view, position);
    }
}
