/*
 * Forwards a click on the order detail screen to the activity's onBackPressed, so the layout's
 * back control behaves like the system back key.
 */
package app.order.preview;

import android.view.View;

import com.kt.goodies.view.order.OrderDetailGoodsActivity;

public final class DetailBackListener implements View.OnClickListener {
    public final OrderDetailGoodsActivity activity;

    public DetailBackListener(OrderDetailGoodsActivity orderDetailGoodsActivity) {
        this.activity = orderDetailGoodsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
