package app.order.preview;

import app.dialog.click.ActionListener;

/**
 * The pay dialog's answers on the order detail: a payment goes on to the pay result page
 * (mode 3), a closed dialog reloads the detail.
 */
public final class OrderDetailPayCallback implements ActionListener {
    public final OrderDetailViewModel viewModel;

    public OrderDetailPayCallback(OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(String orderId) {
        viewModel.loadGoodsDetail(3);
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onRetry() {
        viewModel.loadGoodsDetail(0);
    }
}
