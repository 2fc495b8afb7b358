/*
 * Error consumer for order detail actions such as cancel. It shows the fixed message given at
 * construction as a short toast, then calls dismissPopup, and it ignores the error value.
 */
package app.order.preview;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * A failed order action: its message, then the popup closes.
 */
public final class OrderDetailFailConsumer implements Consumer {
    public final OrderDetailViewModel viewModel;
    public final String message;

    public OrderDetailFailConsumer(OrderDetailViewModel viewModel, String message) {
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final void accept(Object data) {
        ToastUtils.showShort(message);
        viewModel.dismissPopup();
    }
}
