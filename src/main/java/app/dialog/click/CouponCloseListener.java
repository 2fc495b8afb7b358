package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.JalmeVanCouponDialog;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Calls only dismiss() on the coupon dialog. The selected coupon and the dialog's listener are left
 * untouched.
 */
public final class CouponCloseListener implements View.OnClickListener {
    public final JalmeVanCouponDialog dialog;

    public CouponCloseListener(JalmeVanCouponDialog jalmeVanCouponDialog) {
        this.dialog = jalmeVanCouponDialog;
    }

    @Override
    public final void onClick(View view) {
        BottomPopupView dialog = this.dialog;
        dialog.dismiss();
    }
}
