/*
 * On click, opens the VIP detail route through ARouter. It holds no state, so one shared INSTANCE
 * is used.
 */
package app.vip;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class VipDetailNavClickListener implements View.OnClickListener {
    public static final VipDetailNavClickListener INSTANCE = new VipDetailNavClickListener();

    @Override
    public final void onClick(View it) {
        ARouter.getInstance().build("/goodies/vip/detail").navigation();
    }
}
