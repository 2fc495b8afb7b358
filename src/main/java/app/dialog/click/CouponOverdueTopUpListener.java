/*
 * Top-up handler for the coupon-overdue dialog. It opens the top-up route, passing the coupon's
 * full price as a double extra named fullPrice, and then closes the dialog.
 */
package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.CouponOverdueDialog;

public final class CouponOverdueTopUpListener implements View.OnClickListener {
    public final CouponOverdueDialog dialog;

    public CouponOverdueTopUpListener(CouponOverdueDialog couponOverdueDialog) {
        this.dialog = couponOverdueDialog;
    }

    @Override
    public final void onClick(View view) {
        CouponOverdueDialog dialog = this.dialog;
        // getCoupon() must be non-null here, because its full price is read before navigation.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goodies/JalmeVan/TopUp").withDouble("fullPrice", dialog.getCoupon().getFullPrice()).navigation();
        dialog.dismiss();
    }
}
