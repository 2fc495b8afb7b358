package app.bidding.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Shared stateless click handler; each click opens /goodies/goods/cardDiscount with no extras.
 */
public final class CardDiscountClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ARouter.getInstance().build("/goodies/goods/cardDiscount").navigation();
    }

    static {
        CardDiscountClickListener cardDiscountClickListener = new CardDiscountClickListener();
        INSTANCE = cardDiscountClickListener;
    }

    public static final CardDiscountClickListener INSTANCE;
}
