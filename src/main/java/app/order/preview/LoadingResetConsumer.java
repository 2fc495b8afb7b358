/*
 * Clears the showRefund flag on the order-detail view model each time it is invoked; the received
 * value is never read.
 */
package app.order.preview;

import io.reactivex.functions.Consumer;

public final class LoadingResetConsumer implements Consumer {

    public final OrderDetailViewModel viewModel;

    public LoadingResetConsumer(OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object data) {
        OrderDetailViewModel vm = this.viewModel;
        vm.showRefund.set(false);
    }
}
