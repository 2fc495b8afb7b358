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

import b.p.b.d.PopupInfo;
import h.q.c.Intrinsics;

import java.util.Objects;

/**
 * Backs the points account screen: the total points, the expiry line, and the listeners for
 * top-up, main navigation and rules.
 */
public final class PointAccountPresenter extends ActivityViewModel {
    public final ObservableField<String> points = new ObservableField<>("");
    public final ObservableField<String> expiry = new ObservableField<>("");
    public final View.OnClickListener topUpListener = new PointTopUpClickListener(this);
    /**
     * Stateless listeners are shared singletons, and only top-up needs this presenter.
     */
    public final View.OnClickListener mainListener = PointMainNavClickListener.INSTANCE;
    public final View.OnClickListener rulesListener = PointRulesClickListener.INSTANCE;

    @SuppressLint("CheckResult")
    public final void loadPointAccount() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", AppUtils.getUserId());
        g.a.l_2 observable = ApiFactory.getNoExceptionservice().getPointAccount(jsonObject).compose(SchedulerTransformer.INSTANCE);
        Intrinsics.d(observable, "ApiFactory.noExceptionservice.getPointAccount(json)\n            .compose(RxUtils.mainSync())");
        b.r.a.e.a.l_2.I(observable, getHost()).subscribe(new PointAccountSuccessConsumer(this), new PointAccountErrorConsumer(this));
    }

    @Override // app.base.ActivityViewModel
    public void loadData() {
        // Loading is shown before each request. The success consumer hides it only on code 0;
        // otherwise the empty view is shown.
        showLoading();
        loadPointAccount();
    }

    @Override // app.base.ActivityViewModel
    public void onPostInit() {
        showLoading();
        loadPointAccount();
    }

    /**
     * When overdue is false, the top-up activity dialog is shown and the bean is ignored. When
     * overdue is true and a bean is given, the overdue dialog is shown for it. When overdue is
     * true with no bean, nothing is shown.
     */
    public final void showCouponDialog(boolean overdue, CheckActivityCouponBean checkActivityCouponBean) {
        BasePopupView basePopupView;
        if (!overdue) {
            getHost();
            PopupInfo popupInfo = new PopupInfo();
            Boolean bool = Boolean.FALSE;
            popupInfo.b = bool;
            popupInfo.a = bool;
            // The top-up dialog sets three PopupInfo flags to false, and the overdue dialog sets
            // only a and b.
            popupInfo.c = bool;
            basePopupView = new JalmeVanTopUpActivityDialog(getHost());
            Objects.requireNonNull(popupInfo);
            basePopupView.b_4 = popupInfo;
        } else if (checkActivityCouponBean != null) {
            getHost();
            PopupInfo popupInfo = new PopupInfo();
            Boolean bool = Boolean.FALSE;
            popupInfo.b = bool;
            popupInfo.a = bool;
            basePopupView = new CouponOverdueDialog(getHost(), checkActivityCouponBean);
            Objects.requireNonNull(popupInfo);
            basePopupView.b_4 = popupInfo;
        } else {
            return;
        }
        // Both dialog branches end here; the no-bean case has already returned.
        basePopupView.n();
    }
}
