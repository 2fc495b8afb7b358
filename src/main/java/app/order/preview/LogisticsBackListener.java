/*
 * Sends a click on the logistics screen's back control to the activity's onBackPressed, the same
 * as the system back key.
 */
package app.order.preview;

import android.view.View;

import com.kt.goodies.view.order.OrderLogisticsActivity;

public final class LogisticsBackListener implements View.OnClickListener {
    public final OrderLogisticsActivity activity;

    public LogisticsBackListener(OrderLogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
