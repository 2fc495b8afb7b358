/*
 * Shows a fixed receipt-confirmation failure toast, then dismisses the order-detail view model's
 * popup; the received value itself is never read.
 */
package app.order.preview;

import com.blankj.utilcode.util.ToastUtils;

import app.base.ActivityViewModel;
import io.reactivex.functions.Consumer;

/**
 * 确认收货失败时提示并关闭弹窗
 */
public final class ReceiptFailConsumer implements Consumer {

    public final OrderDetailViewModel viewModel;

    public ReceiptFailConsumer(OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object data) {
        ActivityViewModel vm = this.viewModel;
        ToastUtils.showShort("确认收货失败");
        vm.dismissPopup();
    }
}
