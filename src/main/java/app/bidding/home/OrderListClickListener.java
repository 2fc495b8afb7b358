package app.bidding.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Stateless, shared through INSTANCE; each click opens /goodies/order/list with no extras.
 */
public final class OrderListClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ARouter.getInstance().build("/goodies/order/list").navigation();
    }

    static {
        OrderListClickListener orderListClickListener = new OrderListClickListener();
        INSTANCE = orderListClickListener;
    }

    public static final OrderListClickListener INSTANCE;
}
