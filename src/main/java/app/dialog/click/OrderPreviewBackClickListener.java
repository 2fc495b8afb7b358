package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.OrderPreviewDataChangeDialog;

/**
 * Forwards a click to the dialog callback's onBackClick(). It calls nothing else on the dialog,
 * unlike the close listeners.
 */
public final class OrderPreviewBackClickListener implements View.OnClickListener {
    public final OrderPreviewDataChangeDialog dialog;

    public OrderPreviewBackClickListener(OrderPreviewDataChangeDialog orderPreviewDataChangeDialog) {
        this.dialog = orderPreviewDataChangeDialog;
    }

    @Override
    public final void onClick(View view) {
        OrderPreviewDataChangeDialog dialog = this.dialog;
        dialog.getCallback().onBackClick();
    }
}
