/*
 * Click listener that only dismisses the OpenVipSuccessDialog it was built with, reached through
 * its BasePopupView type.
 */
package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.OpenVipSuccessDialog;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Close button of the VIP-opened popup: only dismisses it.
 */
public final class VipCloseListener implements View.OnClickListener {
    public final OpenVipSuccessDialog dialog;

    public VipCloseListener(OpenVipSuccessDialog openVipSuccessDialog) {
        this.dialog = openVipSuccessDialog;
    }

    @Override
    public final void onClick(View view) {
        BasePopupView dialog = this.dialog;
        dialog.dismiss();
    }
}
