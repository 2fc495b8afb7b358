/*
 * Increase button of the SKU selection dialog. It adds one to the count shown in the dialog's
 * number view and reports the new count.
 */
package app.dialog.click;

import android.view.View;
import android.widget.TextView;

import com.kt.goodies.dialog.GoodsSkuSelectDialog;

public final class GoodsSkuIncreaseListener implements View.OnClickListener {
    public final GoodsSkuSelectDialog dialog;

    public GoodsSkuIncreaseListener(GoodsSkuSelectDialog goodsSkuSelectDialog) {
        this.dialog = goodsSkuSelectDialog;
    }

    @Override
    public final void onClick(View view) {
        GoodsSkuSelectDialog dialog = this.dialog;
        // When the type is 1, the tap is ignored: the text is unchanged and no callback runs.
        if (dialog.getType() != 1) {
            TextView countView = dialog.numTextView;
            // The view's current text must be a plain integer. For example, "3" parses to 3, the
            // view then shows "4", and onCountChange(4) is sent.
            int count = Integer.parseInt(String.valueOf(countView == null ? null : countView.getText()));
            TextView targetView = dialog.numTextView;
            if (targetView != null) {
                targetView.setText(String.valueOf(count + 1));
            }
            dialog.getListener().onCountChange(count + 1);
        }
    }
}
