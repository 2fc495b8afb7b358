/*
 * Success consumer for the point-account request. With code 0 it sets points to the sum of
 * shopping and bonus points formatted by formatThousands, fills expiry from the points record when
 * one exists, and hides the loading view. Any other code shows the empty view, and the popup is
 * dismissed in both cases.
 */
package app.points;

import androidx.databinding.ObservableField;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.UserInfoPointsBean;

import app.binding.util.AppUtils;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PointAccountSuccessConsumer implements Consumer {
    public final PointAccountPresenter presenter;

    public PointAccountSuccessConsumer(PointAccountPresenter pointAccountPresenter) {
        this.presenter = pointAccountPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PointAccountPresenter pointAccountPresenter = this.presenter;
        BaseBean baseBean = (BaseBean) obj;
        Intrinsics.checkNotNullParameter(pointAccountPresenter, "this$0");
        if (baseBean.getCode() == 0) {
            ObservableField<String> points = pointAccountPresenter.points;
            int bonusPoints = ((UserInfoPointsBean) baseBean.getData()).getBonusPoints();
            // Example: 1200 shopping points plus 300 bonus points give 1500 before formatting.
            points.set(AppUtils.formatThousands(((UserInfoPointsBean) baseBean.getData()).getShoppingPoints() + bonusPoints));
            // Without a points record, expiry keeps its previous text, which starts empty.
            if (((UserInfoPointsBean) baseBean.getData()).getPointsRecord() != null) {
                pointAccountPresenter.expiry.set(((UserInfoPointsBean) baseBean.getData()).getPointsRecord().getNum() + " 将在" + ((UserInfoPointsBean) baseBean.getData()).getPointsRecord().getEndTime() + (char) 21040 + "期");
            }
            pointAccountPresenter.hideLoadingView();
        } else {
            pointAccountPresenter.showEmptyView();
        }
        pointAccountPresenter.dismissPopup();
    }
}
