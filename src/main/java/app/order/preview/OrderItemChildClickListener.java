/*
 * Handles taps on the two buttons inside an order row. Every path that navigates opens a route and
 * passes the row's order id as one string extra.
 */
package app.order.preview;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.R;
import com.kt.goodies.bean.OrderListRecordBean;
import com.kt.goodies.bean.OrderListRecordGoodsBean;

public final class OrderItemChildClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {

    public final OrderListFragment fragment;

    public OrderItemChildClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The row comes from the fragment's action adapter, so position must index into that
        // adapter's data.
        OrderListRecordBean bean = fragment.getActionAdapter().getData().get(position);
        Postcard postcard;
        String id;
        String key;
        // A child view other than look_stv or color_btn_stv returns early. look_stv always opens
        // the goods order detail with the id under key "id".
        if (view.getId() != R.id.look_stv) {
            if (view.getId() != R.id.color_btn_stv) {
                return;
            }
            // For color_btn_stv the order state picks the action: state 1 only shows a short
            // toast, state 3 opens the comment page, and any other state opens the detail page, as
            // look_stv does.
            int state = bean.getState();
            if (state == 1) {
                ToastUtils.showShort("\u5df2\u63d0\u9192\u5356\u5bb6\u53d1\u8d27\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85");
                return;
            }
            if (state == 3) {
                // State 3 turns the first goods entry into JSON for the comment page, so the goods
                // list must be non-empty there; the order id goes under "orderId" instead of "id".
                OrderListRecordGoodsBean goodsBean = (OrderListRecordGoodsBean) bean.getGoodsList().get(0);
                postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goodies/order/comment").withString("goodsJson", com.blankj.utilcode.util.GsonUtils.toJson(goodsBean));
                id = bean.getId();
                key = "orderId";
            } else {
                postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goodies/order/detail/goods");
                id = bean.getId();
                key = "id";
            }
        } else {
            postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goodies/order/detail/goods");
            id = bean.getId();
            key = "id";
        }
        // Every path that reaches this line has set key and id, so one call adds the extra and
        // starts navigation.
        postcard.withString(key, id).navigation();
    }
}
