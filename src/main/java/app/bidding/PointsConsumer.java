/*
 * Updates the detail view model's login label from a user points response. Code 0 shows the
 * shopping and bonus points added together and formatted, with a points suffix. Code 10010002 sets
 * the label to a login prompt, and any other code leaves the label unchanged.
 */
package app.bidding;

import app.binding.util.AppUtils;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.UserInfoPointsBean;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PointsConsumer implements Consumer {
        public final BiddingDetailViewModel activity;

    @Override
    public final void accept(Object obj) {
        BiddingDetailViewModel biddingDetailViewModel = this.activity;
        BaseBean baseBean = (BaseBean) obj;
        Intrinsics.checkNotNullParameter(biddingDetailViewModel, "this$0");
        if (baseBean.getCode() == 0) {
            // Example: 120 shopping points and 30 bonus points are added to 150 before formatting,
            // and the suffix is then appended.
            biddingDetailViewModel.loginLabel.set(Intrinsics.stringPlus(AppUtils.formatPoints(((UserInfoPointsBean) baseBean.getData()).getShoppingPoints() + ((UserInfoPointsBean) baseBean.getData()).getBonusPoints()), "积分"));
        } else if (baseBean.getCode() == 10010002) {
            biddingDetailViewModel.loginLabel.set("请登录");
        }
    }

    public PointsConsumer(BiddingDetailViewModel biddingDetailViewModel) {
        this.activity = biddingDetailViewModel;
    }
}
