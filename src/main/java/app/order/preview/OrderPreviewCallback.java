package app.order.preview;

import app.dialog.click.ActionListener;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The pay dialog's answers on the checkout page: a confirmed card payment submits the order; once
 * the order exists, a payment or a closed dialog leaves checkout for the order's detail.
 */
public final class OrderPreviewCallback implements ActionListener {
    public final OrderPreviewViewModel viewModel;

    public OrderPreviewCallback(OrderPreviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(String orderId) {
        ARouter.getInstance().build("/goodies/order/detail/goods").withString("id", orderId).navigation();
        viewModel.getHost().finish();
    }

    @Override
    public void onConfirm() {
        viewModel.submitOrder();
    }

    @Override
    public void onRetry() {
        if (!viewModel.orderId.isEmpty() && !viewModel.getHost().isFinishing()) {
            onResult(viewModel.orderId);
        }
    }
}
