/*
 * Handles the VIP info response. On code 0 it stores the data in vipInfo, builds the fixed list of
 * member benefits and passes it to the view model's callback, then hides loading. On any other
 * code it shows the empty view. In every case the popup is dismissed last.
 */
package app.vip;

import app.binding.util.AppUtils;
import com.kt.goodies.R;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.VipCenterEquityBean;
import com.kt.goodies.bean.VipInfoBean;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VipInfoSuccessHandler implements Consumer<BaseBean<VipInfoBean>> {

    public final VipEquityViewModel presenter;

    public VipInfoSuccessHandler(VipEquityViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(BaseBean<VipInfoBean> response) {
        VipEquityViewModel presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        if (response.getCode() == 0) {
            VipInfoBean bean = response.getData();
            presenter.vipInfo = bean;
            VipInfoBean info = response.getData();
            // A null data body fails this check on a code-0 response, after vipInfo has already
            // been set.
            Intrinsics.checkNotNullParameter(info, "info");
            // Benefit ids run from 0 to 7 in display order. Only entry 4 depends on the response,
            // because its label includes the bonus points. That entry is left out when
            // AppUtils.isAppHidden is true, so the list then has 7 items instead of 8.
            ArrayList<VipCenterEquityBean> equity = new ArrayList<>();
            equity.add(new VipCenterEquityBean(0, "1元抢购", R.mipmap.ic_equity_1));
            equity.add(new VipCenterEquityBean(1, "会员独享折扣", R.mipmap.ic_equity_2));
            equity.add(new VipCenterEquityBean(2, "运费券", R.mipmap.ic_equity_3));
            equity.add(new VipCenterEquityBean(3, "优惠券", R.mipmap.ic_equity_4));
            if (!AppUtils.isAppHidden()) {
                equity.add(new VipCenterEquityBean(4, "赠送" + info.getBonusPoints() + "积分", R.mipmap.ic_equity_5));
            }
            equity.add(new VipCenterEquityBean(5, "优先发货", R.mipmap.ic_equity_6));
            equity.add(new VipCenterEquityBean(6, "无忧退换", R.mipmap.ic_equity_7));
            equity.add(new VipCenterEquityBean(7, "专属客服", R.mipmap.ic_equity_8));
            // The callback receives the list before the loading view is hidden.
            presenter.callback.onEquityLoaded(equity);
            presenter.hideLoadingView();
        } else {
            presenter.showEmptyView();
        }
        presenter.dismissPopup();
    }
}
