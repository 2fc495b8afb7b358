/*
 * View model for the point-account screen. loadData and onPostInit both show loading and call
 * loadPointAccount, which posts the user id, composes the request with SchedulerTransformer, binds
 * it to the host's lifecycle and hands the result to PointAccountSuccessConsumer or
 * PointAccountErrorConsumer. Those consumers write points and expiry and switch between the
 * loading, content and empty views. The top-up, main-navigation and rules click listeners are
 * exposed as fields, and showCouponDialog picks one of two popups depending on whether the coupon
 * is overdue.
 */
package app.points;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.kt.goodies.bean.CheckActivityCouponBean;
import com.kt.goodies.dialog.JalmeVanTopUpActivityDialog;
import com.kt.goodies.dialog.CouponOverdueDialog;
import com.lxj.xpopup.core.BasePopupView;

import app.base.ActivityViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiFactory;
import app.binding.util.AppUtils;

import com.lxj.xpopup.XPopup;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PointAccountPresenter extends ActivityViewModel {
    /**
     * points and expiry start as empty strings and are written only by a code-0 response.
     */
    public final ObservableField<String> points = new ObservableField<>("");
    public final ObservableField<String> expiry = new ObservableField<>("");
    /**
     * topUpListener keeps this presenter so it can launch from its host. The other two listeners
     * are shared singletons with no state.
     */
    public final View.OnClickListener topUpListener = new PointTopUpClickListener(this);
    public final View.OnClickListener mainListener = PointMainNavClickListener.INSTANCE;
    public final View.OnClickListener rulesListener = PointRulesClickListener.INSTANCE;

    @SuppressLint("CheckResult")
    public final void loadPointAccount() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", AppUtils.getUserId());
        // This request uses the no-exception service, while the points-log list uses
        // ApiFactory.getService().
        io.reactivex.Observable observable = ApiFactory.getNoExceptionservice().getPointAccount(jsonObject).compose(SchedulerTransformer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "ApiFactory.noExceptionservice.getPointAccount(json)\n            .compose(RxUtils.mainSync())");
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost()).subscribe(new PointAccountSuccessConsumer(this), new PointAccountErrorConsumer(this));
    }

    @Override // app.base.ActivityViewModel
    public void loadData() {
        showLoading();
        loadPointAccount();
    }

    @Override // app.base.ActivityViewModel
    public void onPostInit() {
        showLoading();
        loadPointAccount();
    }

    /**
     * With overdue false, the top-up activity dialog is always shown, and the builder is set not
     * to dismiss on outside touch, back press or auto-dismiss. With overdue true, the
     * overdue-coupon dialog is built from the given bean.
     */
    public final void showCouponDialog(boolean overdue, CheckActivityCouponBean checkActivityCouponBean) {
        BasePopupView basePopupView;
        if (!overdue) {
            getHost();
            XPopup.Builder popupInfo = new XPopup.Builder(getHost());
            Boolean bool = Boolean.FALSE;
            popupInfo.dismissOnTouchOutside(bool);
            popupInfo.dismissOnBackPressed(bool);
            popupInfo.autoDismiss(bool);
            basePopupView = new JalmeVanTopUpActivityDialog(getHost());
            Objects.requireNonNull(popupInfo);
            popupInfo.asCustom(basePopupView);
        } else if (checkActivityCouponBean != null) {
            getHost();
            XPopup.Builder popupInfo = new XPopup.Builder(getHost());
            Boolean bool = Boolean.FALSE;
            popupInfo.dismissOnTouchOutside(bool);
            popupInfo.dismissOnBackPressed(bool);
            basePopupView = new CouponOverdueDialog(getHost(), checkActivityCouponBean);
            Objects.requireNonNull(popupInfo);
            popupInfo.asCustom(basePopupView);
        } else {
            // An overdue call with a null bean returns here, so nothing is shown.
            return;
        }
        basePopupView.show();
    }
}
