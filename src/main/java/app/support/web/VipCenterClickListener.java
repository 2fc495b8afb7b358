/*
 * Stateless click listener that sends logged-out users to the login flow. Logged-in users are
 * routed through ARouter to the VIP center.
 */
package app.support.web;

import android.view.View;

import app.binding.util.AppUtils;
import com.alibaba.android.arouter.launcher.ARouter;

public final class VipCenterClickListener implements View.OnClickListener {

    public static final VipCenterClickListener instance = new VipCenterClickListener();

    @Override
    public final void onClick(View v) {
        if (!AppUtils.isLoggedIn()) {
            AppUtils.navigateToLogin();
        } else {
            ARouter.getInstance().build("/goodies/vip/center").navigation();
        }
    }
}
