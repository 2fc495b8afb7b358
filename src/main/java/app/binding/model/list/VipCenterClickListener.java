/*
 * Shared click handler that opens the VIP center route for a logged-in user and otherwise sends
 * the user to login.
 */
package app.binding.model.list;

import android.view.View;

import app.binding.util.AppUtils;
import com.alibaba.android.arouter.launcher.ARouter;

public final class VipCenterClickListener implements View.OnClickListener {
    /**
     * The class holds no state, so this single instance can serve every caller.
     */
    public static final VipCenterClickListener INSTANCE = new VipCenterClickListener();

    @Override
    public final void onClick(View view) {
        if (AppUtils.isLoggedIn()) {
            ARouter.getInstance().build("/goodies/vip/center").navigation();
        } else {
            AppUtils.navigateToLogin();
        }

    }
}
