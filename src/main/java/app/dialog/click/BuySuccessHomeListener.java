package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.JalmeVanBuySuccessDialog;
import com.lxj.xpopup.core.BasePopupView;

public final class BuySuccessHomeListener implements View.OnClickListener {
    public final JalmeVanBuySuccessDialog dialog;

    public BuySuccessHomeListener(JalmeVanBuySuccessDialog jalmeVanBuySuccessDialog) {
        this.dialog = jalmeVanBuySuccessDialog;
    }

    @Override
    public final void onClick(View view) {
        BasePopupView dialog = this.dialog;
        // Opens the main route with type 0 and the given flags, then calls dismiss() on the dialog.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goodies/main").withFlags(872415232).withInt("type", 0).navigation();
        dialog.dismiss();
    }
}
