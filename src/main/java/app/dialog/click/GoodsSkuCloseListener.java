package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.GoodsSkuSelectDialog;

/**
 * Close button of the SKU picker: tells the host, then closes the dialog.
 */
public final class GoodsSkuCloseListener implements View.OnClickListener {
    public final GoodsSkuSelectDialog dialog;

    public GoodsSkuCloseListener(GoodsSkuSelectDialog goodsSkuSelectDialog) {
        this.dialog = goodsSkuSelectDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getListener().onCloseClick();
        this.dialog.dismiss();
    }
}
