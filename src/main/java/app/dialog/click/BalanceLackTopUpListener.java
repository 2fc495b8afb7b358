package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.JalmeVanBalanceLackDialog;
import com.lxj.xpopup.core.BasePopupView;

public final class BalanceLackTopUpListener implements View.OnClickListener {
    public final JalmeVanBalanceLackDialog dialog;

    public BalanceLackTopUpListener(JalmeVanBalanceLackDialog jalmeVanBalanceLackDialog) {
        this.dialog = jalmeVanBalanceLackDialog;
    }

    @Override
    public final void onClick(View view) {
        BasePopupView dialog = this.dialog;
        // Navigation to the top-up route is issued first, then dismiss() is called on the dialog. If
        // navigation throws, dismiss() is never reached.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goodies/JalmeVan/TopUp").navigation();
        dialog.dismiss();
    }
}
