package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.JalmeVanBalanceLackDialog;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Holds the balance-lack dialog. A click only calls dismiss() on that dialog and does nothing else.
 */
public final class BalanceLackCloseListener implements View.OnClickListener {
    public final JalmeVanBalanceLackDialog dialog;

    public BalanceLackCloseListener(JalmeVanBalanceLackDialog jalmeVanBalanceLackDialog) {
        this.dialog = jalmeVanBalanceLackDialog;
    }

    @Override
    public final void onClick(View view) {
        BasePopupView dialog = this.dialog;
        dialog.dismiss();
    }
}
