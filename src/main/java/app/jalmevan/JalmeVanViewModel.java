/*
 * Shows the top-up card balance and when the last top-up expires, and opens the top-up page.
 * loadData shows the loading popup and then loadAccountInfo fills balance and expiry, switching to
 * the empty view on any failure. showCouponDialog is the entry point for the popup that follows
 * the top-up page's result.
 */
package app.jalmevan;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ObservableField;

import app.base.ActivityViewModel;
import app.binding.util.AppUtils;
import app.core.SchedulerTransformer;
import app.network.ApiManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.CheckActivityCouponBean;
import com.kt.goodies.bean.JalmeVanAccountInfoBean;
import com.kt.goodies.dialog.CouponOverdueDialog;
import com.kt.goodies.dialog.JalmeVanTopUpActivityDialog;
import com.lxj.xpopup.XPopup;

/**
 * Card record screen: the card balance and the expiry of the last top-up; the top-up button
 * opens the top-up page for request 100, whose result may bring a popup (showCouponDialog).
 */
public final class JalmeVanViewModel extends ActivityViewModel {
    public final ObservableField<String> balance = new ObservableField<>("");
    public final ObservableField<String> expiry = new ObservableField<>("");
    /**
     * Request code 100 pairs with the result codes that the top-up page's leave sets: 200 for a
     * running activity and 300 with the coupon JSON.
     */
    public final View.OnClickListener topUpListener = v -> ARouter.getInstance().build("/goodies/JalmeVan/TopUp").navigation(getHost(), 100);

    @Override
    public void loadData() {
        showLoading();
        loadAccountInfo();
    }

    @SuppressLint("CheckResult")
    public final void loadAccountInfo() {
        common.lifecycle.RxLifecycleKt.bindLifecycle(ApiManager.getService().getGiftTemplateInfo()
                .compose(SchedulerTransformer.INSTANCE), getHost())
                .subscribe(result -> {
                    BaseBean<JalmeVanAccountInfoBean> bean = (BaseBean<JalmeVanAccountInfoBean>) result;
                    if (bean.getCode() == 0) {
                        // giftPoints is formatted with AppUtils.formatNumber and becomes the
                        // balance text.
                        balance.set(AppUtils.formatNumber(bean.getData().getGiftPoints()));
                        // Without a points record the expiry text keeps its earlier value, which
                        // starts as "". With a record, it reads as the formatted amount followed
                        // by its expiry time, for example 50 and that record's time.
                        if (bean.getData().getPointsRecord() != null) {
                            expiry.set(AppUtils.formatNumber(bean.getData().getPointsRecord().getNum()) + " 将在" + bean.getData().getPointsRecord().getExpiryTime() + "到期");
                        }
                        hideLoadingView();
                    } else {
                        showEmptyView();
                    }
                    // Closes the loading popup opened in loadData, whatever the response code.
                    dismissPopup();
                }, error -> {
                    showEmptyView();
                    dismissPopup();
                });
    }

    /**
     * Same popups as the points account: false shows the top-up activity popup, true with a
     * coupon the overdue popup for it, true without one nothing.
     */
    public final void showCouponDialog(boolean overdue, CheckActivityCouponBean coupon) {
        // Neither an outside touch nor the back key closes either popup; the activity popup also
        // gets autoDismiss off.
        XPopup.Builder builder = new XPopup.Builder(getHost()).dismissOnTouchOutside(Boolean.FALSE).dismissOnBackPressed(Boolean.FALSE);
        if (!overdue) {
            builder.autoDismiss(Boolean.FALSE).asCustom(new JalmeVanTopUpActivityDialog(getHost())).show();
        } else if (coupon != null) {
            builder.asCustom(new CouponOverdueDialog(getHost(), coupon)).show();
        }
    }
}
