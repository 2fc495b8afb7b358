package app.order.preview;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.OrderExpressBean;

import io.reactivex.functions.Consumer;

/**
 * Keeps the order's shipment for the logistics page; without one the logistics entry hides.
 */
public final class ExpressLoadConsumer implements Consumer {
    public final OrderDetailViewModel viewModel;

    public ExpressLoadConsumer(OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseBean baseBean = (BaseBean) obj;
        if (baseBean.getCode() == 0) {
            viewModel.express = (OrderExpressBean) baseBean.getData();
        } else {
            viewModel.showRefund.set(false);
        }
    }
}
