/*
 * Opens the goods order detail route for a tapped order row, passing the order id as the "id"
 * extra.
 */
package app.order.preview;

import android.view.View;

import com.kt.goodies.bean.OrderListRecordBean;

public final class OrderItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final OrderListFragment fragment;

    public OrderItemClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Rows are read from the fragment's list adapter, while the child-button handler reads the
        // action adapter.
        OrderListRecordBean bean = fragment.getListAdapter().getData().get(position);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goodies/order/detail/goods").withString("id", bean.getId()).navigation();
    }
}
