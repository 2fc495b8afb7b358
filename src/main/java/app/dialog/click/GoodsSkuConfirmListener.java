/*
 * Confirm handler for the SKU selection dialog. It checks that each spec group in the adapter has
 * a chosen child, and then either adds to cart and closes the dialog, or sends the user to log in.
 */
package app.dialog.click;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.GoodsDetailParamsBean;
import com.kt.goodies.dialog.GoodsSkuSelectDialog;

import java.util.Iterator;

import app.shop.adapter.SkuParentAdapter;

public final class GoodsSkuConfirmListener implements View.OnClickListener {
    public final SkuParentAdapter adapter;

    public final GoodsSkuSelectDialog dialog;

    public GoodsSkuConfirmListener(SkuParentAdapter skuParentAdapter, GoodsSkuSelectDialog goodsSkuSelectDialog) {
        this.adapter = skuParentAdapter;
        this.dialog = goodsSkuSelectDialog;
    }

    @Override
    public final void onClick(View view) {
        com.chad.library.adapter.base.BaseQuickAdapter adapter = this.adapter;
        GoodsSkuSelectDialog dialog = this.dialog;
        // Each group's getChildSelectId() is tested with TextUtils.isEmpty, so null and "" both
        // count as unselected. An empty adapter list passes the check.
        Iterator iterator = adapter.getData().iterator();
        while (iterator.hasNext()) {
            if (TextUtils.isEmpty(((GoodsDetailParamsBean) iterator.next()).getChildSelectId())) {
                // The first unselected group shows a short toast and ends the click. Later groups
                // are not checked, and the login check is never reached.
                ToastUtils.showShort("\u8bf7\u9009\u62e9\u5b8c\u6574\u5546\u54c1\u4fe1\u606f\uff01");
                return;
            }
        }
        // When isLoggedIn() is false, navigateToLogin() runs instead. In that case the listener is not confirmed
        // and dismiss() is not called.
        if (app.binding.util.AppUtilsKt.isLoggedIn()) {
            // onAddToCart() runs before dismiss(), so if it throws, the dialog stays shown.
            dialog.getListener().onAddToCart();
            dialog.dismiss();
        } else {
            app.binding.util.AppUtilsKt.navigateToLogin();
        }
    }
}
