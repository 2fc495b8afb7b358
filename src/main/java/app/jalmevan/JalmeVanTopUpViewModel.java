/*
 * Runs the top-up card screen. loadData starts two separate requests: the card amounts go straight
 * to the view, and the unused coupons are filtered into the coupons list. Once selectedBean is set
 * from outside this class, updatePayAmount works out payAmount and the bound texts from it and
 * from couponId and couponAmount, which onSelect changes when the chooser answers. buy needs a
 * selected amount and the ticked agreement box, submits the order and opens the pay popup with
 * this object as its listener. onCancel sets paid, so leave can then close the screen without
 * asking the server for a return popup.
 */
package app.jalmevan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.account.UserAgreementClickListener;
import app.base.ActivityViewModel;
import app.binding.util.AppUtils;
import app.core.SchedulerTransformer;
import app.dialog.click.ActionListener;
import app.model.TopUpSuccessEvent;
import app.network.ApiManager;
import app.ui.binding.MagicTabPageBinding;
import app.vip.OpenVipClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.kt.goodies.bean.AddressSaveBean;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.CheckActivityBean;
import com.kt.goodies.bean.CouponBean;
import com.kt.goodies.bean.CouponRecordBean;
import com.kt.goodies.bean.JalmeVanTopUpBean;
import com.kt.goodies.dialog.JalmeVanCouponDialog;
import com.kt.goodies.dialog.PayOnDialog;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Top-up card purchase: the card amounts (gift templates), the top-up coupons (type 5, state 1)
 * with the coupon chooser, the pay amount, the VIP option, the agreement and the buy button,
 * which submits a card order (refType 5) and hands it to the pay popup.
 */
public final class JalmeVanTopUpViewModel extends ActivityViewModel implements JalmeVanCouponDialog.CouponSelectListener, ActionListener {
    /** Shows the amounts once loaded. */
    public interface TopUpView {
        void showAmounts(List<JalmeVanTopUpBean> list);
    }

    public final TopUpView view;
    public final ObservableField<String> description = new ObservableField<>("");
    public final ObservableBoolean isVipShow = new ObservableBoolean();
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> couponShow = new ObservableField<>("");
    public final ObservableBoolean protocolShow = new ObservableBoolean();
    public final ObservableField<String> vip = new ObservableField<>("开通VIP");
    /**
     * Top-up coupons from the last successful coupon load. The list is cleared and refilled on
     * each success and stays empty if that request fails. It is also handed to the coupon chooser.
     */
    public final List<CouponRecordBean> coupons = new ArrayList<>();
    /**
     * The card amount the user picked; it is never assigned inside this class. While it is null,
     * updatePayAmount, showCouponDialog and buy all return at once.
     */
    public JalmeVanTopUpBean selectedBean;
    /**
     * The chosen coupon's id, or "" for none. buy sends it as is, and the chooser receives it to
     * mark the current choice.
     */
    public String couponId = "";
    public double couponAmount;
    /**
     * Last value worked out by updatePayAmount; buy passes it to the pay popup, so it must be
     * current when the order comes back.
     */
    public double payAmount;
    /**
     * Set only by onCancel, after the pay popup reports success.
     */
    public boolean paid;

    /** Buy button. */
    public final View.OnClickListener ClickBuy = v -> buy();
    /** Back. */
    public final View.OnClickListener ClickCancle = v -> leave();
    /** Agreement link: the user agreement. */
    public final View.OnClickListener cancelCancel = UserAgreementClickListener.INSTANCE;
    /** Coupon row: opens the coupon chooser. */
    public final View.OnClickListener price = v -> showCouponDialog();
    /** VIP option: opens the VIP purchase. */
    public final View.OnClickListener currentIndex = OpenVipClickListener.INSTANCE;
    /** Agreement row: ticks or unticks the agreement box. */
    public final View.OnClickListener protocol = v -> ((MagicTabPageBinding) getHost().getMBinding()).checkRoSelect.toggle();

    public JalmeVanTopUpViewModel(TopUpView view) {
        this.view = view;
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadData() {
        showLoading();
        common.lifecycle.RxLifecycleKt.bindLifecycle(ApiManager.getService().getGiftTemplateList()
                .compose(SchedulerTransformer.INSTANCE), getHost())
                .subscribe(result -> {
                    // Unchecked cast: the service call yields an untyped result, and the code
                    // assumes a list of amounts in the payload.
                    BaseBean<List<JalmeVanTopUpBean>> bean = (BaseBean<List<JalmeVanTopUpBean>>) result;
                    if (bean.getCode() == 0) {
                        view.showAmounts(bean.getData());
                        hideLoadingView();
                    } else {
                        showEmptyView();
                    }
                    // Closes the loading popup opened above on both success and failure; the
                    // coupon request below never touches it.
                    dismissPopup();
                }, error -> {
                    showEmptyView();
                    dismissPopup();
                });
        JsonObject json = new JsonObject();
        // Asks for a single page of up to 100 coupons with state 1; coupons past the first 100 are
        // not loaded.
        json.addProperty("size", 100);
        json.addProperty("current", 1);
        JsonObject params = new JsonObject();
        params.addProperty("state", 1);
        json.add("params", params);
        common.lifecycle.RxLifecycleKt.bindLifecycle(ApiManager.getService().getCouponPaging(json)
                .compose(SchedulerTransformer.INSTANCE), getHost())
                .subscribe(result -> {
                    BaseBean<CouponBean> bean = (BaseBean<CouponBean>) result;
                    if (bean.getCode() == 0) {
                        coupons.clear();
                        for (CouponRecordBean coupon : bean.getData().getRecords()) {
                            // Only type 5 records are kept; records of any other type are left out
                            // of the list and never offered here.
                            if (coupon.getType() == 5) {
                                coupons.add(coupon);
                            }
                        }
                        // Coupons can arrive after the user has already picked an amount, so the
                        // texts are refreshed; with no amount picked yet this returns without
                        // doing anything.
                        updatePayAmount();
                    }
                }, error -> {
                });
    }

    /**
     * Pay amount = the selected card price less the chosen coupon; a coupon whose threshold the
     * new card price does not reach is dropped.
     */
    public final void updatePayAmount() {
        if (selectedBean == null) {
            return;
        }
        // The threshold check runs only while a coupon is applied. For example, with a coupon of
        // 20 whose full price is 150, choosing a 100 card clears couponId and couponAmount, so the
        // pay amount is 100.
        if (couponAmount > 0) {
            for (CouponRecordBean coupon : coupons) {
                if (coupon.getId().equals(couponId) && coupon.getFullPrice() > selectedBean.getPrice()) {
                    couponId = "";
                    couponAmount = 0;
                }
            }
        }
        // Clamped at zero, so a coupon worth 30 on a 20 card gives 0 and not a negative amount.
        // With a 200 card and that coupon of 20, the result is 180.
        payAmount = Math.max(0, selectedBean.getPrice() - couponAmount);
        title.set("￥" + AppUtils.formatNumber(payAmount));
        description.set(selectedBean.getBonusPointsStr());
        // With a coupon applied, its amount is shown as a discount. Otherwise the text depends on
        // whether any top-up coupons were loaded: one text for an empty list, another that prompts
        // a choice.
        couponShow.set(couponAmount > 0 ? "-￥" + AppUtils.formatNumber(couponAmount)
                : coupons.isEmpty() ? "暂无可用优惠券" : "请选择优惠券");
    }

    public final void showCouponDialog() {
        if (selectedBean == null) {
            return;
        }
        // The chooser gets the current amount and couponId so it can judge which coupons apply;
        // its answer comes back through onSelect.
        new XPopup.Builder(getHost()).asCustom(new JalmeVanCouponDialog(getHost(), coupons, selectedBean, couponId, this)).show();
    }

    @Override
    public void onSelect(double money, String couponId) {
        this.couponAmount = money;
        // A null id from the chooser is stored as "", so couponId keeps the same "no coupon" form
        // the rest of the class uses.
        this.couponId = couponId == null ? "" : couponId;
        updatePayAmount();
    }

    @SuppressLint("CheckResult")
    public final void buy() {
        if (selectedBean == null) {
            return;
        }
        // The agreement checkbox of the bound layout must be ticked; if not, a toast asks for it
        // and no request is sent.
        if (!((MagicTabPageBinding) getHost().getMBinding()).checkRoSelect.isChecked()) {
            ToastUtils.showShort("请阅读并同意用户协议");
            return;
        }
        showLoading();
        JsonObject json = new JsonObject();
        // refType 5 marks a top-up card order. The same 5 is passed to PayOnDialog, together with
        // the created order id.
        json.addProperty("refType", 5);
        json.addProperty("tmplId", selectedBean.getId());
        json.addProperty("couponId", couponId);
        common.lifecycle.RxLifecycleKt.bindLifecycle(ApiManager.getService().submitPreviewOrder(json)
                .compose(SchedulerTransformer.INSTANCE), getHost())
                .subscribe(result -> {
                    BaseBean<AddressSaveBean> bean = (BaseBean<AddressSaveBean>) result;
                    dismissPopup();
                    if (bean.getCode() == 0) {
                        // The pay popup reports back through this object's ActionListener methods;
                        // only onCancel has a body here.
                        new XPopup.Builder(getHost()).asCustom(new PayOnDialog(5, bean.getData().getId(), payAmount, getHost(), this)).show();
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }, error -> {
                    dismissPopup();
                    ToastUtils.showShort("购买失败");
                });
    }

    /**
     * Leaving without a paid top-up: a running top-up activity returns 200, else the user's expiring
     * coupon returns 300 with it as "json"; the opener shows the popup for it.
     */
    @SuppressLint("CheckResult")
    public final void leave() {
        // After a successful payment, the screen closes with no result code, so the opener shows
        // no popup.
        if (paid) {
            getHost().finish();
            return;
        }
        common.lifecycle.RxLifecycleKt.bindLifecycle(ApiManager.getService().checkActivity()
                .compose(SchedulerTransformer.INSTANCE), getHost())
                .subscribe(result -> {
                    CheckActivityBean bean = ((BaseBean<CheckActivityBean>) result).getData();
                    // A running activity takes priority over a coupon. If the data is null, or has
                    // neither an activity nor a coupon, no result is set.
                    if (bean != null && bean.getActivity()) {
                        getHost().setResult(200);
                    } else if (bean != null && bean.getCoupon() != null) {
                        getHost().setResult(300, new Intent().putExtra("json", GsonUtils.toJson(bean.getCoupon())));
                    }
                    // The result code is set before finish so the opener receives it. On a request
                    // error the screen still closes, with no result.
                    getHost().finish();
                }, error -> getHost().finish());
    }

    /** The pay popup reports a paid top-up card order here. */
    @Override
    public void onCancel() {
        paid = true;
        EventBus.getDefault().post(new TopUpSuccessEvent());
        ToastUtils.showShort("充值成功");
    }

    @Override
    public void onResult(String orderId) {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onRetry() {
    }
}
