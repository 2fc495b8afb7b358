/*
 * Shows a fixed toast pointing the user to their order list, then dismisses the preview view
 * model's popup; the received value is never read.
 */
package app.order.preview;

import com.blankj.utilcode.util.ToastUtils;

import app.base.ActivityViewModel;
import io.reactivex.functions.Consumer;

/**
 * 下单失败时提示并关闭弹窗
 */
public final class OrderErrorToastConsumer implements Consumer {

    public final OrderPreviewViewModel fragment;

    public OrderErrorToastConsumer(OrderPreviewViewModel fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object data) {
        ActivityViewModel fg = this.fragment;
        ToastUtils.showShort("订单异常，前往我的订单查看");
        fg.dismissPopup();
    }
}
