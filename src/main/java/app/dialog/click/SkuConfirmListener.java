package app.dialog.click;

import android.text.TextUtils;
import android.view.View;

import app.shop.adapter.SkuParentAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.GoodsDetailParamsBean;
import com.kt.goodies.dialog.GoodsSkuSelectDialog;

/**
 * Buy button of the SKU picker: like the add-to-cart button, every spec must have a value and the
 * user must be logged in; then the host buys and the dialog closes.
 */
public final class SkuConfirmListener implements View.OnClickListener {
    public final SkuParentAdapter adapter;
    public final GoodsSkuSelectDialog dialog;

    public SkuConfirmListener(SkuParentAdapter skuParentAdapter, GoodsSkuSelectDialog goodsSkuSelectDialog) {
        this.adapter = skuParentAdapter;
        this.dialog = goodsSkuSelectDialog;
    }

    @Override
    public final void onClick(View view) {
        for (GoodsDetailParamsBean bean : this.adapter.getData()) {
            if (TextUtils.isEmpty(bean.getChildSelectId())) {
                ToastUtils.showShort("\u8bf7\u9009\u62e9\u5b8c\u6574\u5546\u54c1\u4fe1\u606f\uff01");
                return;
            }
        }
        if (app.binding.util.AppUtilsKt.isLoggedIn()) {
            this.dialog.getListener().onBuyNow();
            this.dialog.dismiss();
        } else {
            app.binding.util.AppUtilsKt.navigateToLogin();
        }
    }
}
