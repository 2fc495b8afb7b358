package app.dialog.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kt.goodies.dialog.OpenVipSuccessDialog;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Image of the VIP-opened popup: opens the VIP center, where the VIP goods are listed, then
 * dismisses the popup.
 */
public final class VipGoodsListener implements View.OnClickListener {
    public final OpenVipSuccessDialog dialog;

    public VipGoodsListener(OpenVipSuccessDialog openVipSuccessDialog) {
        this.dialog = openVipSuccessDialog;
    }

    @Override
    public final void onClick(View view) {
        BasePopupView dialog = this.dialog;
        ARouter.getInstance().build("/goodies/vip/center").navigation();
        dialog.dismiss();
    }
}
