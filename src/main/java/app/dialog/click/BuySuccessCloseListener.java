/*
 * Click handler bound to one buy-success dialog, which is set once in the constructor and never
 * replaced.
 */
package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.JalmeVanBuySuccessDialog;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Calls dismiss() on the buy-success dialog without any navigation, unlike BuySuccessHomeListener.
 */
public final class BuySuccessCloseListener implements View.OnClickListener {
    public final JalmeVanBuySuccessDialog dialog;

    public BuySuccessCloseListener(JalmeVanBuySuccessDialog jalmeVanBuySuccessDialog) {
        this.dialog = jalmeVanBuySuccessDialog;
    }

    @Override
    public final void onClick(View view) {
        // Widening the type to BasePopupView is enough, because dismiss() is the only call made.
        BasePopupView dialog = this.dialog;
        dialog.dismiss();
    }
}
