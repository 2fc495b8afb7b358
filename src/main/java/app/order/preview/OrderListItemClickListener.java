package app.order.preview;

import android.view.View;

/**
 * A tap on a welfare order card opens its detail, as on a goods order card.
 */
public final class OrderListItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final OrderListFragment fragment;

    public OrderListItemClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        new OrderItemClickListener(fragment).onItemClick(adapter, view, position);
    }
}
