package app.dialog.click;

import android.view.View;
import android.widget.TextView;

import com.kt.goodies.dialog.GoodsSkuSelectDialog;

/**
 * Minus button of the SKU picker: lowers the count by one, never below 1, and reports the new
 * count. Type 1 goods keep their count.
 */
public final class QuantityMinusListener implements View.OnClickListener {
    public final GoodsSkuSelectDialog dialog;

    public QuantityMinusListener(GoodsSkuSelectDialog goodsSkuSelectDialog) {
        this.dialog = goodsSkuSelectDialog;
    }

    @Override
    public final void onClick(View view) {
        GoodsSkuSelectDialog dialog = this.dialog;
        TextView countView = dialog.numTextView;
        if (dialog.getType() == 1 || countView == null) {
            return;
        }
        int count = Integer.parseInt(String.valueOf(countView.getText()));
        if (count > 1) {
            countView.setText(String.valueOf(count - 1));
            dialog.getListener().onCountChange(count - 1);
        }
    }
}
