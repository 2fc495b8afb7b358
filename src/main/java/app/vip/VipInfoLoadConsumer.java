/*
 * Handles the user info reply for the VIP center. On a zero code it sets points visibility, isVip
 * and the expiry tip, then requests VIP info tied to the view model's lifecycle owner, passing
 * results to VipInfoEquityConsumer and discarding errors. Content or error is shown according to
 * the code, and loading is hidden in both cases.
 */
package app.vip;

import app.binding.util.AppUtils;
import app.core.SchedulerTransformer;
import app.network.ApiFactory;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.UserInfoBean;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * 会员页面数据加载解析
 */
public final class VipInfoLoadConsumer implements Consumer<BaseBean<UserInfoBean>> {
    public final VipCenterViewModel viewModel;

    public VipInfoLoadConsumer(VipCenterViewModel vm) {
        viewModel = vm;
    }

    @Override
    public final void accept(BaseBean<UserInfoBean> it) {
        if (it.getCode() == 0) {
            if (!AppUtils.isAppHidden()) {
                // Points show only when the app is not hidden and the bonusPoints field, set from
                // an equity reply, is not 0.
                viewModel.pointsVisible.set(viewModel.bonusPoints != 0);
            } else {
                viewModel.pointsVisible.set(false);
            }
            viewModel.isVip.set(it.getData().getVipEnabled());
            // Needs both a non-null vipInfo and vipEnabled; otherwise the non-member tip is used.
            if (it.getData().getVipInfo() != null && it.getData().getVipEnabled()) {
                // 只取到期时间的日期部分
                List<String> list = StringsKt.split(it.getData().getVipInfo().getEndTime(), new String[]{" "},
                        false, 0);
                // The end time is split on spaces and index 0 is kept, so "date time" gives only
                // the date; a value with no space is kept whole.
                viewModel.vipTip.set(new StringBuilder("\u60a8\u7684\u4f1a\u5458\u5c06\u5728").append(list.get(0))
                        .append("\u5230\u671f").toString());
            } else {
                viewModel.vipTip.set("\u60a8\u8fd8\u4e0d\u662f\u4f1a\u5458");
            }
            Observable observable = ApiFactory.INSTANCE.getService().getVipInfo().compose(SchedulerTransformer.INSTANCE);
            common.lifecycle.RxLifecycleKt.bindLifecycle(observable, viewModel.getLifecycleOwner())
                    .subscribe(new VipInfoEquityConsumer(viewModel), IgnoreErrorConsumer.INSTANCE);
            // showContent is called right after subscribing, whether or not the equity reply has
            // arrived yet.
            viewModel.showContent();
        } else {
            viewModel.showError();
        }
        viewModel.hideLoading();
    }
}
