/*
 * Fills the VIP open page from a price reply. On a zero code it formats the price, builds a
 * description that includes a yearly shipping-coupon total, and shows content; otherwise it shows
 * the error state.
 */
package app.vip;

import app.binding.util.AppUtils;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.VipInfoBean;

import io.reactivex.functions.Consumer;

public final class PriceInfoConsumer implements Consumer<BaseBean<VipInfoBean>> {
    public final VipOpenViewModel presenter;

    public PriceInfoConsumer(VipOpenViewModel vm) {
        presenter = vm;
    }

    @Override
    public final void accept(BaseBean<VipInfoBean> it) {
        if (it.getCode() == 0) {
            VipInfoBean data = it.getData();
            presenter.price.set(AppUtils.formatPrice(it.getData().getPrice()));
            // shippingNum is held as a double, so the product below is computed in floating point;
            // for example, couponAmount 5 and shippingNum 2 give 5 * 2 * 12 = 120 before
            // formatting.
            double shippingNum = it.getData().getShippingNum();
            // 全年运费券金额 = 单张金额 * 每月张数 * 12
            presenter.vipDesc.set(new StringBuilder("1\u5143\u8d2d\u5546\u54c1(\u6bcf\u4e2a\u7528\u6237\u9650\u4e00\u6b21)\u3001\u4f1a\u5458\u8d85\u4f4e\u6298\u6263\u3001\u5168\u5e74")
                    .append(AppUtils.formatPrice(it.getData().getCouponAmount() * shippingNum * 12))
                    .append("\u5143\u8fd0\u8d39\u5238\u3001\u514d\u8d39\u9000\u6362\u8d27\u7b49\u3002").toString());
            presenter.showContent();
        } else {
            presenter.showError();
        }
        // This runs after either branch, so loading ends whatever the code.
        presenter.hideLoading();
    }
}
