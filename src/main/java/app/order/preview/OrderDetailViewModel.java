/*
 * Holds the order detail page's state for data binding: the loaded order, its shipment, text and
 * visibility observables, item lists with their row layouts, and one click listener per button.
 * loadData starts loadGoodsDetail(0). Each request sends idJson, the order id wrapped as {"id":
 * orderId}, and is bound to the host's lifecycle, with its answer going to OrderDetailConsumer or
 * ExpressLoadConsumer. The click listeners share this instance, so they act on whatever
 * orderDetail and express hold when tapped. The OrderDetailCallback passed in is kept for the
 * screen to be told about the timeout and status.
 */
package app.order.preview;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.base.ActivityViewModel;
import app.core.SchedulerTransformer;
import app.dialog.click.PayOnNoopListener;
import app.network.ApiManager;

import com.google.gson.JsonObject;
import com.kt.goodies.R;
import com.kt.goodies.bean.OrderDetailBean;
import com.kt.goodies.bean.OrderDetailDiscountBean;
import com.kt.goodies.bean.OrderDetailGoodsBean;
import com.kt.goodies.bean.OrderExpressBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The order detail page: state header, goods, amounts, address and the actions of the order's
 * state (pay, cancel, confirm receipt, logistics, copy the order number). OrderDetailConsumer fills
 * the fields; their names come from the page's binding.
 */
public final class OrderDetailViewModel extends ActivityViewModel {
    /**
     * This id is fixed for the page's life, and every request body built by idJson carries it.
     */
    public final String orderId;
    public final OrderDetailCallback callback;
    /**
     * OrderDetailClickListener ignores every tap while this is null.
     */
    public OrderDetailBean orderDetail;
    /**
     * The shipment, once loadExpress has answered.
     */
    public OrderExpressBean express;

    public final ObservableField<String> addressText = new ObservableField<>("");
    public final ObservableField<String> couponText = new ObservableField<>("");
    public final ObservableField<String> discountText = new ObservableField<>("");
    public final ObservableField<String> expressText = new ObservableField<>("");
    public final ObservableField<String> headerText = new ObservableField<>("");
    public final ObservableField<String> nameText = new ObservableField<>("");
    public final ObservableField<String> payText = new ObservableField<>("");
    public final ObservableField<String> phoneText = new ObservableField<>("");
    public final ObservableField<String> priceText = new ObservableField<>("");
    public final ObservableField<String> remarkText = new ObservableField<>("");
    public final ObservableField<String> shippingText = new ObservableField<>("");
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableField<String> timeText = new ObservableField<>("");
    public final ObservableField<String> totalText = new ObservableField<>("");
    public final ObservableBoolean showCancel = new ObservableBoolean(false);
    public final ObservableBoolean showCoupon = new ObservableBoolean(false);
    public final ObservableBoolean showDiscount = new ObservableBoolean(false);
    public final ObservableBoolean showExpress = new ObservableBoolean(false);
    public final ObservableBoolean showGoodsEmpty = new ObservableBoolean(false);
    public final ObservableBoolean showLoading = new ObservableBoolean(false);
    /**
     * ExpressLoadConsumer sets this to false when the shipment request answers with a nonzero
     * code.
     */
    public final ObservableBoolean showRefund = new ObservableBoolean(false);
    public final ObservableBoolean showRemind = new ObservableBoolean(false);
    public final ObservableArrayList<OrderDetailGoodsBean> goodsList = new ObservableArrayList<>();
    /**
     * ItemBinding.of takes the binding variable id and the row layout. Goods rows bind variable 3
     * and discount rows bind variable 2.
     */
    public final ItemBinding<OrderDetailGoodsBean> goodsItemBinding = ItemBinding.of(3, R.layout.item_order_detail_goods);
    public final ObservableArrayList<OrderDetailDiscountBean> discountList = new ObservableArrayList<>();
    public final ItemBinding<OrderDetailDiscountBean> discountItemBinding = ItemBinding.of(2, R.layout.item_order_detail_info);
    /**
     * The main button: pay (state 0) or confirm receipt (state 2).
     */
    public final View.OnClickListener expressClickListener = new OrderDetailClickListener(this, OrderDetailClickListener.MAIN);
    /**
     * Shown with the pay button only: cancels the order.
     */
    public final View.OnClickListener copyClickListener = new OrderDetailClickListener(this, OrderDetailClickListener.CANCEL);
    /**
     * Copies order.getId() of the loaded detail through the host.
     */
    public final View.OnClickListener contactClickListener = new OrderDetailClickListener(this, OrderDetailClickListener.COPY);
    /**
     * Does nothing until loadExpress has filled express.
     */
    public final View.OnClickListener refundClickListener = new OrderDetailClickListener(this, OrderDetailClickListener.LOGISTICS);
    public final View.OnClickListener emptyClickListener = PayOnNoopListener.INSTANCE;

    public OrderDetailViewModel(String orderId, OrderDetailCallback callback) {
        this.orderId = orderId;
        this.callback = callback;
    }

    @Override
    public void loadData() {
        // Mode 0 is the plain load, and OrderDetailPayCallback reuses it to reload after the pay
        // dialog is closed.
        loadGoodsDetail(0);
    }

    /**
     * mode 3 goes on to the pay result page once the detail has loaded.
     */
    @SuppressLint("CheckResult")
    public final void loadGoodsDetail(int mode) {
        showLoading();
        // The shared SchedulerTransformer is applied before the lifecycle binding. The Disposable
        // that subscribe returns is not kept, which is why the method suppresses CheckResult.
        io.reactivex.Observable observable = ApiManager.getService().getOrderDetail(idJson()).compose(SchedulerTransformer.INSTANCE);
        // The mode goes to OrderDetailConsumer unchanged; 3 arrives only after a finished payment.
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost()).subscribe(new OrderDetailConsumer(this, mode), new OrderPreviewErrorConsumer(this));
    }

    @SuppressLint("CheckResult")
    public final void loadExpress() {
        // Unlike loadGoodsDetail, this request shows no loading indicator.
        io.reactivex.Observable observable = ApiManager.getService().getOrderExpress(idJson()).compose(SchedulerTransformer.INSTANCE);
        // A code-0 answer stores express and a nonzero code hides showRefund, while a thrown error
        // goes to LoadingResetConsumer.
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost()).subscribe(new ExpressLoadConsumer(this), new LoadingResetConsumer(this));
    }

    public final void dismissLoading() {
        // Loading is dismissed the same way as any popup, through dismissPopup.
        dismissPopup();
    }

    public final JsonObject idJson() {
        // A new object is built on each call, so each request gets its own body.
        JsonObject json = new JsonObject();
        json.addProperty("id", orderId);
        return json;
    }

    /**
     * Implemented by the detail screen.
     */
    public interface OrderDetailCallback {
        /**
         * Seconds left to pay an unpaid order.
         */
        void onTimeout(long after);

        void onStatusChanged(int status);
    }
}
