/*
 * Turns a user-points response into HomeViewModel's login text: a points total on success, a login
 * prompt on one specific code, and no change otherwise.
 */
package app.bidding.home;

import androidx.databinding.ObservableField;

import app.binding.util.AppUtils;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.UserInfoPointsBean;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UserPointsConsumer implements Consumer {
    public final HomeViewModel viewModel;

    public UserPointsConsumer(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        final HomeViewModel homeViewModel = this.viewModel;
        BaseBean<UserInfoPointsBean> bean = (BaseBean<UserInfoPointsBean>) obj;
        Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
        // Code 0 shows shoppingPoints plus bonusPoints through formatThousands with 积分 appended,
        // so 1200 and 300 give formatThousands(1500) followed by 积分. Code 10010002 shows 请登录, and
        // any other code leaves loginText as it was.
        if (bean.getCode() == 0) {
            ObservableField<String> observableField = homeViewModel.loginText;
            int bonusPoints = ((UserInfoPointsBean) bean.getData()).getBonusPoints();
            observableField.set(Intrinsics.stringPlus(
                    AppUtils.formatThousands(((UserInfoPointsBean) bean.getData()).getShoppingPoints() + bonusPoints), "积分"));
        } else if (bean.getCode() == 10010002) {
            homeViewModel.loginText.set("请登录");
        }
    }
}
