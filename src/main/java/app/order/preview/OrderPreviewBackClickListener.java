/*
 * Click listener that reacts to any click by calling onBackPressed on the object returned by the
 * held OrderPreviewHostActivity's getHost(), so the view itself is ignored.
 */
package app.order.preview;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OrderPreviewBackClickListener implements View.OnClickListener {
    /**
     * Host given at construction; the click always goes through its getHost() rather than the
     * activity directly.
     */
    public final OrderPreviewHostActivity host;

    public OrderPreviewBackClickListener(OrderPreviewHostActivity orderPreviewHostActivity) {
        this.host = orderPreviewHostActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderPreviewHostActivity orderPreviewHostActivity = this.host;
        Intrinsics.checkNotNullParameter(orderPreviewHostActivity, "this$0");
        orderPreviewHostActivity.getHost().onBackPressed();
    }
}
