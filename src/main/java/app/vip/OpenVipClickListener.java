/*
 * On click, navigates to the VIP open route through ARouter. It holds no state, so a single shared
 * INSTANCE serves every view.
 */
package app.vip;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 打开VIP开通页
 */
public final class OpenVipClickListener implements View.OnClickListener {
    public static final OpenVipClickListener INSTANCE = new OpenVipClickListener();

    @Override
    public final void onClick(View it) {
        ARouter.getInstance().build("/goodies/vip/open").navigation();
    }
}
