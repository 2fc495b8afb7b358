/*
 * Forwards a click to the comment activity's onBackPressed, so this control takes the same path as
 * the system back key.
 */
package app.order.preview;

import android.view.View;

import com.kt.goodies.view.order.OrderCommentActivity;

public final class OrderCommentBackListener implements View.OnClickListener {
    public final OrderCommentActivity activity;

    public OrderCommentBackListener(OrderCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
