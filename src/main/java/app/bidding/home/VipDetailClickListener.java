package app.bidding.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Stateless click handler shared through INSTANCE; opens /goodies/vip/detail with no extras.
 */
public final class VipDetailClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ARouter.getInstance().build("/goodies/vip/detail").navigation();
    }

    static {
        VipDetailClickListener vipDetailClickListener = new VipDetailClickListener();
        INSTANCE = vipDetailClickListener;
    }

    public static final VipDetailClickListener INSTANCE;
}
