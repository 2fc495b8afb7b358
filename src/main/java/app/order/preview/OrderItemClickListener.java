package app.order.preview;

import android.view.View;

import com.kt.goodies.bean.OrderListRecordBean;

public final class OrderItemClickListener implements b.a.a.a.a.g.c {

    public final OrderListFragment fragment;

    public OrderItemClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reads the list adapter, while child clicks read the action adapter. position must come from
     * the matching adapter.
     */
    @Override
    public final void a(b.a.a.a.a.c adapter, View view, int position) {
        OrderListRecordBean bean = fragment.getListAdapter().a_4.get(position);
        b.c.a.a.d.a.b().a("/goodies/order/detail/goods").withString("id", bean.getId()).navigation();
    }
}
