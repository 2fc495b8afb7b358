/*
 * RxJava error consumer for an order request: it logs the throwable's message, switches the held
 * view model to its empty view and then dismisses that view model's popup, whatever the error
 * type.
 */
package app.order.preview;

import com.blankj.utilcode.util.LogUtils;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class OrderPreviewErrorConsumer implements Consumer {
    /**
     * View model whose empty view and popup this consumer drives; set once in the constructor.
     */
    public final OrderDetailViewModel viewModel;

    public OrderPreviewErrorConsumer(OrderDetailViewModel orderDetailViewModel) {
        this.viewModel = orderDetailViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        OrderDetailViewModel orderDetailViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(orderDetailViewModel, "this$0");
        LogUtils.e(th.getMessage());
        orderDetailViewModel.showEmptyView();
        orderDetailViewModel.dismissPopup();
    }
}
