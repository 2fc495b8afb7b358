package app.bidding.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Shared stateless handler; every click opens /goodies/point with no arguments, whatever view was
 * tapped.
 */
public final class PointClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ARouter.getInstance().build("/goodies/point").navigation();
    }

    static {
        PointClickListener pointClickListener = new PointClickListener();
        INSTANCE = pointClickListener;
    }

    public static final PointClickListener INSTANCE;
}
