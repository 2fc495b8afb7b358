package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.CouponOverdueDialog;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Calls only dismiss(). The top-up listener for this dialog is the one that navigates.
 */
public final class CouponOverdueCloseListener implements View.OnClickListener {
    public final CouponOverdueDialog dialog;

    public CouponOverdueCloseListener(CouponOverdueDialog couponOverdueDialog) {
        this.dialog = couponOverdueDialog;
    }

    @Override
    public final void onClick(View view) {
        BasePopupView dialog = this.dialog;
        dialog.dismiss();
    }
}
