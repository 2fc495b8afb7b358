/*
 * Sends a click on the pay result screen's back control to the activity's onBackPressed, the same
 * as the system back key.
 */
package app.order.preview;

import android.view.View;

import com.kt.goodies.view.order.OrderPayResultActivity;

public final class PayResultBackListener implements View.OnClickListener {
    public final OrderPayResultActivity activity;

    public PayResultBackListener(OrderPayResultActivity orderPayResultActivity) {
        this.activity = orderPayResultActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
