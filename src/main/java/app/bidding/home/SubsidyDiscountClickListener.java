package app.bidding.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Shared stateless click handler; each tap opens /goodies/goods/subsidyDiscount without extras,
 * whichever view fired.
 */
public final class SubsidyDiscountClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ARouter.getInstance().build("/goodies/goods/subsidyDiscount").navigation();
    }

    static {
        SubsidyDiscountClickListener subsidyDiscountClickListener = new SubsidyDiscountClickListener();
        INSTANCE = subsidyDiscountClickListener;
    }

    public static final SubsidyDiscountClickListener INSTANCE;
}
