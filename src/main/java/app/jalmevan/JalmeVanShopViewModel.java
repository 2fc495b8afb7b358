/*
 * View model of the card shop. loadShopItems posts a page request with current and size, binds it
 * to the host's lifecycle and hands the records to callback. loadAccountInfo fetches the gift
 * points into balance and the formatted expiryText. SchedulerTransformer delivers both results on
 * the main thread. callback must be set before a page result arrives, because it is called without
 * a null check.
 */
package app.jalmevan;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableField;

import app.base.ActivityViewModel;
import app.binding.util.AppUtils;
import app.core.SchedulerTransformer;
import app.network.ApiManager;

import com.google.gson.JsonObject;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.JalmeVanAccountInfoBean;
import com.kt.goodies.bean.JalmeVanShopBean;

import java.util.List;

/**
 * Card shop: pages the goods bought with the card balance (pageSize 20) and loads the balance
 * (expiryText, shown as "可用余额"). The activity sets callback and starts both loads itself.
 */
public final class JalmeVanShopViewModel extends ActivityViewModel {
    public interface ShopView {
        void showShopItems(List<JalmeVanShopBean.JalmeVanShopItem> list, boolean loadMore);

        void loadMoreFailed();
    }

    public ShopView callback;
    public final ObservableField<String> expiryText = new ObservableField<>("");
    public final int pageSize = 20;
    public int currentPage = 1;
    public double balance;

    /** The activity's initData starts the loads once callback is set. */
    @Override
    public void loadData() {
    }

    @SuppressLint("CheckResult")
    public final void loadShopItems(boolean loadMore) {
        // The page number advances before the request, for example from 3 to 4 on load more. A
        // refresh always goes back to page 1.
        currentPage = loadMore ? currentPage + 1 : 1;
        JsonObject json = new JsonObject();
        json.addProperty("current", currentPage);
        json.addProperty("size", pageSize);
        common.lifecycle.RxLifecycleKt.bindLifecycle(ApiManager.getService().getFullMallGoods(json)
                .compose(SchedulerTransformer.INSTANCE), getHost())
                .subscribe(result -> {
                    BaseBean<JalmeVanShopBean> bean = (BaseBean<JalmeVanShopBean>) result;
                    if (bean.getCode() == 0) {
                        callback.showShopItems(bean.getData().getRecords(), loadMore);
                        hideLoadingView();
                    } else if (!loadMore) {
                        // A failed first page shows the empty view instead of the list.
                        showEmptyView();
                    } else {
                        // A failed load more steps the page back, for example from 4 to 3, so the
                        // next try asks for the same page again.
                        currentPage--;
                        callback.loadMoreFailed();
                    }
                    // dismissPopup runs on every outcome, success or failure.
                    dismissPopup();
                }, error -> {
                    if (!loadMore) {
                        showEmptyView();
                    } else {
                        currentPage--;
                        callback.loadMoreFailed();
                    }
                    dismissPopup();
                });
    }

    @SuppressLint("CheckResult")
    public final void loadAccountInfo() {
        common.lifecycle.RxLifecycleKt.bindLifecycle(ApiManager.getService().getGiftTemplateInfo()
                .compose(SchedulerTransformer.INSTANCE), getHost())
                .subscribe(result -> {
                    BaseBean<JalmeVanAccountInfoBean> bean = (BaseBean<JalmeVanAccountInfoBean>) result;
                    if (bean.getCode() == 0) {
                        // Non-zero codes and errors leave balance and expiryText unchanged.
                        // expiryText starts as an empty string.
                        balance = bean.getData().getGiftPoints();
                        expiryText.set(AppUtils.formatNumber(balance));
                    }
                }, error -> {
                });
    }
}
