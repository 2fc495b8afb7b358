/*
 * View model for the shopping cart page. It holds bindable state for the checkout label, the total
 * price and the select-all flag, and it issues the cart's network calls: loading the full cart,
 * checking VIP status, deleting items and changing a buy count. Each call uses the MAIN_SYNC
 * schedulers, is bound to the host's lifecycle, and subscribes consumers built with this
 * presenter. The callback interface lists the page hooks those results can reach.
 */
package app.binding.model.list;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kt.goodies.bean.ShoppingCarBean;

import java.util.List;

import app.binding.util.AppUtils;
import app.base.ActivityViewModel;
import app.network.ApiManager;
import app.core.SchedulerTransformer;

public final class ShoppingCarPresenter extends ActivityViewModel {
    /**
     * Page hooks supplied at construction; ShoppingCarCheckoutListener calls onCheckoutClick on
     * this object.
     */
    public final ShoppingCarPresenter.ShoppingCarCallback callback;
    /**
     * A plain field, unlike allSelected, so setting it notifies no bindings.
     */
    public boolean selectAll;
    public final ObservableField<String> checkoutText;
    /**
     * Price shown as text, starting at "0" until a total is set.
     */
    public final ObservableField<String> totalPrice;
    public final ObservableBoolean allSelected;
    public final View.OnClickListener checkoutClickListener;
    public final View.OnClickListener editClickListener;

    public interface ShoppingCarCallback {
        void showCarList(List<ShoppingCarBean> list);

        void removeInvalidRows();

        void onCheckoutClick();

        void onVipChecked(int state);

        void onCountUpdated(int position, int count);

        void onCheckoutSuccess();
    }

    public ShoppingCarPresenter(ShoppingCarPresenter.ShoppingCarCallback callback) {
        super();
        this.callback = callback;
        this.totalPrice = new ObservableField();

        this.checkoutText = new ObservableField();
        this.checkoutText.set("结算");
        this.totalPrice.set("0");
        this.allSelected = new ObservableBoolean(false);
        this.checkoutClickListener = new ShoppingCarCheckoutListener(this);
        this.editClickListener = new ServiceClickListener(this);
    }

    /**
     * Shows loading, then loads the cart and also checks VIP status. onPostInit loads only the
     * cart, and loadCarList alone, as called by pull-to-refresh, shows no indicator.
     */
    @Override
    public void loadData() {
        this.showLoading();
        this.loadCarList();
        this.checkVip();
    }

    /**
     * Same as loadData but without the VIP check.
     */
    @Override
    public void onPostInit() {
        this.showLoading();
        this.loadCarList();
    }

    /**
     * Needs no loading indicator. It uses the no-exception service, sends a JSON body holding only
     * the current user id, passes success to FavoriteStateConsumer and passes errors to the shared
     * QuietErrorConsumer instance.
     */
    @SuppressLint("CheckResult")
    public final void checkVip() {
        JsonObject json = new JsonObject();
        json.addProperty("userId", AppUtils.getUserId());
        io.reactivex.Observable observable = ApiManager.getNoExceptionService().checkVip(json).compose(SchedulerTransformer.MAIN_SYNC);
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost())
                .subscribe(new FavoriteStateConsumer(this), QuietErrorConsumer.instance);
    }

    /**
     * Sends the given sku ids under "ids". The position goes to RemoveCartItemConsumer: -1 from
     * the clear action, or a row index from a single delete. On failure, DeleteFailureHandler
     * hides loading and shows a toast.
     */
    @SuppressLint("CheckResult")
    public final void deleteGoods(JsonArray array, int position) {
        showLoading();
        JsonObject json = new JsonObject();
        json.add("ids", array);
        io.reactivex.Observable observable = ApiManager.getService().deleteCarGoods(json).compose(SchedulerTransformer.MAIN_SYNC);
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost())
                .subscribe(new RemoveCartItemConsumer(position, this), new DeleteFailureHandler(this));
    }

    /**
     * Fetches the whole cart without showing loading; callers that want the indicator call
     * showLoading first, as loadData and onPostInit do.
     */
    @SuppressLint("CheckResult")
    public final void loadCarList() {
        io.reactivex.Observable observable = ApiManager.getService().getCarListAll().compose(SchedulerTransformer.MAIN_SYNC);
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost())
                .subscribe(new ShoppingCarLoadConsumer(this), new LoadErrorConsumer(this));
    }

    /**
     * Sends the new absolute count rather than a change, along with the sku id. For example,
     * raising a row at position 2 from 4 to 5 sends buyCount 5, and SkuUpdateConsumer receives
     * position 2 and count 5.
     */
    @SuppressLint("CheckResult")
    public final void updateGoodsCount(int position, String skuId, int count) {
        this.showLoading();
        JsonObject json = new JsonObject();
        json.addProperty("buyCount", count);
        json.addProperty("skuId", skuId);
        io.reactivex.Observable observable = ApiManager.getService().updateCartGoodsCount(json).compose(SchedulerTransformer.MAIN_SYNC);
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, this.getHost())
                .subscribe(new SkuUpdateConsumer(this, position, count), new ModifyFailedConsumer(this));
    }
}
