/*
 * Handles taps on a coupon in CouponListFragment. Only records whose state is 1 react, and they
 * are routed either to the top-up page with the coupon's full price or to the main page.
 */
package app.coupon;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kt.goodies.bean.CouponRecordBean;

public final class CouponItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final CouponListFragment fragment;

    public CouponItemClickListener(CouponListFragment couponListFragment) {
        this.fragment = couponListFragment;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        CouponListFragment fragment = this.fragment;
        CouponRecordBean couponRecordBean = fragment.getAdapter().getData().get(i);
        // Records in any other state ignore the tap.
        if (couponRecordBean.getState() == 1) {
            Postcard postcard;
            // type 5 coupons are used on the top-up page, the others from the main page
            if (couponRecordBean.getType() == 5) {
                // The coupon's getFullPrice value travels as a double extra named fullPrice.
                postcard = ARouter.getInstance().build("/goodies/JalmeVan/TopUp").withDouble("fullPrice", couponRecordBean.getFullPrice());
            } else {
                // The flags value and type 0 are passed unchanged to the main route.
                postcard = ARouter.getInstance().build("/goodies/main").withFlags(872415232).withInt("type", 0);
            }
            // One navigation call serves both branches, since each branch only builds the
            // postcard.
            postcard.navigation();
        }
    }
}
