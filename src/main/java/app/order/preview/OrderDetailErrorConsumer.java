/*
 * Dismisses the popup of the given OrderPreviewViewModel each time it is invoked. The received
 * value is ignored, and nothing else is changed.
 */
package app.order.preview;

import app.base.ActivityViewModel;
import io.reactivex.functions.Consumer;

/**
 * 请求失败时关闭弹窗
 */
public final class OrderDetailErrorConsumer implements Consumer {

    /**
     * {@link OrderPreviewViewModel}
     */
    public final OrderPreviewViewModel fragment;

    public OrderDetailErrorConsumer(OrderPreviewViewModel fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object data) {
        ActivityViewModel fg = this.fragment;
        fg.dismissPopup();
    }
}
