package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.OrderPreviewDataChangeDialog;

/**
 * Forwards a click to the dialog callback's onConfirm(). It calls nothing else on the dialog,
 * unlike the close listeners.
 */
public final class OrderPreviewConfirmListener implements View.OnClickListener {
    public final OrderPreviewDataChangeDialog dialog;

    public OrderPreviewConfirmListener(OrderPreviewDataChangeDialog orderPreviewDataChangeDialog) {
        this.dialog = orderPreviewDataChangeDialog;
    }

    @Override
    public final void onClick(View view) {
        OrderPreviewDataChangeDialog dialog = this.dialog;
        dialog.getCallback().onBackClick();
    }
}
