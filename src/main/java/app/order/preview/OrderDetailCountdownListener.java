/*
 * Connects the countdown widget on the order detail screen to its view model. When the countdown
 * ends, the activity's view model is cast to OrderDetailViewModel and asked for detail page 0, the
 * same call the action consumer makes after a successful action.
 */
package app.order.preview;

import com.kt.goodies.view.order.OrderDetailGoodsActivity;
import com.kt.goodies.widget.countdownview.CustomCountdownView;

public final class OrderDetailCountdownListener implements CustomCountdownView.OnCountdownEndListener {
    public final OrderDetailGoodsActivity activity;

    public OrderDetailCountdownListener(OrderDetailGoodsActivity orderDetailGoodsActivity) {
        this.activity = orderDetailGoodsActivity;
    }

    @Override
    public final void onCountdownEnd(CustomCountdownView customCountdownView) {
        // Reload the order detail once the countdown has ended.
        ((OrderDetailViewModel) this.activity.getViewModel()).loadGoodsDetail(0);
    }
}
