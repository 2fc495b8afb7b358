/*
 * Turns a VIP info reply into the VIP center view model's state. On a zero code it stores the
 * price and bonus points, sets the button, points and shipping-coupon labels, and rebuilds
 * equityList; other codes change nothing. VipInfoLoadConsumer sets isVip before it requests this
 * data, and the button label depends on isVip. The entries in the equity list depend on
 * AppUtils.isAppHidden.
 */
package app.vip;

import app.binding.util.AppUtils;

import com.kt.goodies.R;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.VipCenterEquityBean;
import com.kt.goodies.bean.VipInfoBean;

import io.reactivex.functions.Consumer;

/**
 * VIP权益逻辑判断
 */
public final class VipInfoEquityConsumer implements Consumer<BaseBean<VipInfoBean>> {
    public final VipCenterViewModel viewModel;

    public VipInfoEquityConsumer(VipCenterViewModel var) {
        viewModel = var;
    }

    @Override
    public final void accept(BaseBean<VipInfoBean> it) {
        if (it.getCode() == 0) {
            // vipPrice keeps the raw value, while price holds the formatted text for display.
            viewModel.vipPrice = it.getData().getPrice();
            viewModel.price.set(AppUtils.formatPrice(it.getData().getPrice()));
            // Stored on the view model, where VipInfoLoadConsumer reads it to decide
            // pointsVisible.
            viewModel.bonusPoints = it.getData().getBonusPoints();
            // isVip has already been set from the user info reply by the time this runs, so the
            // label fits the current membership.
            if (viewModel.isVip.get()) {
                viewModel.buttonText.set("\u7acb\u5373\u7eed\u8d39");
            } else {
                viewModel.buttonText.set("\u7acb\u5373\u5f00\u901a");
            }
            viewModel.bonusPointsText.set("\u8d60 " + it.getData().getBonusPoints() + "\u79ef\u5206");
            viewModel.couponAmount.set(AppUtils.formatPrice(it.getData().getCouponAmount()));
            // The count is stored as text, and the two labels below include the same number.
            viewModel.shippingNum.set(String.valueOf(it.getData().getShippingNum()));
            viewModel.shippingCouponText.set("\u8d60\u8fd0\u8d39\u5238" + it.getData().getShippingNum() + "\u5f20/\u6708");
            viewModel.shippingCouponDesc.set("\u5e74\u5361VIP\u4f1a\u5458\u6bcf\u6708" + it.getData().getShippingNum()
                    + "\u5f20\u514d\u8fd0\u8d39\u5238\uff0c\u5f53\u6708\u6709\u6548\uff0c\u6bcf\u4e2a\u8ba2\u5355\u9650\u7528\u4e00\u5f20");
            int bonusPoints = it.getData().getBonusPoints();
            // Each successful response replaces the whole set.
            viewModel.equityList.clear();
            // Ids 0 to 3 and their four items are the same in both branches below.
            viewModel.equityList.add(new VipCenterEquityBean(0, "1\u5143\u62a2\u8d2d", R.mipmap.ic_equity_1));
            viewModel.equityList.add(new VipCenterEquityBean(1, "\u4f1a\u5458\u72ec\u4eab\u6298\u6263", R.mipmap.ic_equity_2));
            viewModel.equityList.add(new VipCenterEquityBean(2, "\u8fd0\u8d39\u5238", R.mipmap.ic_equity_3));
            viewModel.equityList.add(new VipCenterEquityBean(3, "\u4f18\u60e0\u5238", R.mipmap.ic_equity_4));
            // When the app is not hidden, the points item and three service items follow; in
            // hidden mode the points item is left out whatever bonusPoints is.
            if (!AppUtils.isAppHidden()) {
                // With bonusPoints 200 the list holds 8 items with ids 0 to 7; at 0 the points
                // item is skipped and 7 items remain.
                if (bonusPoints > 0) {
                    viewModel.equityList.add(new VipCenterEquityBean(4, "\u8d60\u9001" + bonusPoints + "\u79ef\u5206",
                            R.mipmap.ic_equity_5));
                }
                viewModel.equityList.add(new VipCenterEquityBean(5, "\u4f18\u5148\u53d1\u8d27", R.mipmap.ic_equity_6));
                viewModel.equityList.add(new VipCenterEquityBean(6, "\u65e0\u5fe7\u9000\u6362", R.mipmap.ic_equity_7));
                viewModel.equityList.add(new VipCenterEquityBean(7, "\u4e13\u5c5e\u5ba2\u670d", R.mipmap.ic_equity_8));
            } else {
                // Hidden mode: the same three items as above, now with ids 4 to 6, for 7 items in
                // all.
                viewModel.equityList.add(new VipCenterEquityBean(4, "\u4f18\u5148\u53d1\u8d27", R.mipmap.ic_equity_6));
                viewModel.equityList.add(new VipCenterEquityBean(5, "\u65e0\u5fe7\u9000\u6362", R.mipmap.ic_equity_7));
                viewModel.equityList.add(new VipCenterEquityBean(6, "\u4e13\u5c5e\u5ba2\u670d", R.mipmap.ic_equity_8));
            }
        }
    }
}
