package app.bidding.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Stateless, so the single INSTANCE is shared; each click opens /goodies/coupon with no extras.
 */
public final class CouponClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ARouter.getInstance().build("/goodies/coupon").navigation();
    }

    static {
        CouponClickListener couponClickListener = new CouponClickListener();
        INSTANCE = couponClickListener;
    }

    public static final CouponClickListener INSTANCE;
}
