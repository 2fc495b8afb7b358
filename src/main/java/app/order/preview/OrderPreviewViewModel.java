/*
 * Drives the checkout page. loadData posts the caller's order json to previewOrder, and
 * submitOrder posts it to submitPreviewOrder. Both build their body through request(), which adds
 * the order type and, once chosen, the address id. Answers go to OrderPreviewSuccessConsumer and
 * OrderSubmitConsumer; the latter records orderId and moves on to payment or to the order detail.
 * setAddress keeps addressId and the address text in step, and changedGoods collects the goods
 * whose buy check failed for the PreviewCallback's popup.
 */
package app.order.preview;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.base.ActivityViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kt.goodies.R;
import com.kt.goodies.bean.AddressListBean;
import com.kt.goodies.bean.OrderPreviewBean;
import com.kt.goodies.bean.OrderPreviewGoodsBean;
import com.kt.goodies.bean.OrderPreviewInfoBean;
import com.kt.goodies.bean.XpopOrderPreviewGoodsBean;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The checkout page: previews the order given as json (goods, amounts, discounts, default
 * address), lets the address be chosen and submits the order.
 */
public final class OrderPreviewViewModel extends ActivityViewModel {
    public final PreviewCallback callback;
    /**
     * The request built by the caller (goods items and refType).
     */
    public final String json;
    public final int orderType;
    /**
     * An empty value means no address is chosen, and request() then leaves addressId out.
     */
    public String addressId = "";
    /**
     * Id of the order once it has been submitted.
     */
    public String orderId = "";
    /**
     * After a successful submit of any type but 2, OrderSubmitConsumer reads the total amount from
     * this, and for type 8 also the goods.
     */
    public OrderPreviewBean orderPreview;
    public final ObservableArrayList<OrderPreviewGoodsBean> goodsItems = new ObservableArrayList<>();
    public final ObservableArrayList<OrderPreviewInfoBean> infoItems = new ObservableArrayList<>();
    public final ItemBinding<OrderPreviewGoodsBean> goodsItemBinding = ItemBinding.of(3, R.layout.item_order_preview_goods);
    public final ItemBinding<OrderPreviewInfoBean> infoItemBinding = ItemBinding.of(2, R.layout.item_order_preview_info);
    /**
     * The goods count text ("共N件").
     */
    public final ObservableField<String> consigneeName = new ObservableField<>("");
    /**
     * The amount to pay.
     */
    public final ObservableField<String> consigneePhone = new ObservableField<>("");
    public final ObservableField<String> totalRealDiscount = new ObservableField<>("");
    /**
     * Starts at the same prompt that setAddress(null) restores.
     */
    public final ObservableField<String> addressText = new ObservableField<>("请选择收货地址");
    public final View.OnClickListener payClickListener = new OrderPayClickListener(this);

    public OrderPreviewViewModel(String json, int orderType, PreviewCallback callback) {
        this.json = json;
        this.orderType = orderType;
        this.callback = callback;
    }

    @Override
    public void loadData() {
        showLoading();
        // request() is rebuilt here, so a reload picks up any address chosen since the last one.
        io.reactivex.Observable observable = ApiManager.getService().previewOrder(request()).compose(SchedulerTransformer.INSTANCE);
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost()).subscribe(new OrderPreviewSuccessConsumer(this), new OrderDetailErrorConsumer(this));
    }

    /**
     * The chosen address becomes the order's address.
     */
    public final void setAddress(AddressListBean address) {
        // A null address clears the choice: addressId becomes empty so request() omits it, and the
        // text goes back to the prompt.
        if (address == null) {
            addressId = "";
            addressText.set("请选择收货地址");
        } else {
            addressId = address.getId();
            // The text takes two lines: contact and mobile separated by a space, then the address
            // on the next line.
            addressText.set(address.getContact() + " " + address.getMobile() + "\n" + address.getAddress());
        }
    }

    /**
     * The goods that failed their buy check (buyVerify), with its message, for the data-changed popup.
     */
    public final List<XpopOrderPreviewGoodsBean> changedGoods() {
        List<XpopOrderPreviewGoodsBean> changed = new ArrayList<>();
        // Goods keep their list order, and an empty result means every item passed its check.
        for (OrderPreviewGoodsBean goods : goodsItems) {
            // getBuyVerify() is read from each item, so each goods entry must carry one.
            if (!goods.getBuyVerify().getVerify()) {
                changed.add(new XpopOrderPreviewGoodsBean(goods.getGoodsImage(), goods.getBuyVerify().getMsg(), goods.getSkuId(),
                        goods.getGoodsTitle(), goods.getSkuTitle()));
            }
        }
        return changed;
    }

    @SuppressLint("CheckResult")
    public final void submitOrder() {
        showLoading();
        io.reactivex.Observable observable = ApiManager.getService().submitPreviewOrder(request()).compose(SchedulerTransformer.INSTANCE);
        // A nonzero code ends in OrderSubmitConsumer with a toast and no navigation, and
        // OrderSubmitConsumer dismisses the loading popup first whatever the code; thrown errors
        // go to OrderErrorToastConsumer.
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost()).subscribe(new OrderSubmitConsumer(this), new OrderErrorToastConsumer(this));
    }

    private JsonObject request() {
        // The json is parsed again on each call, so the additions below never pile up on a shared
        // object. It must parse as a JSON object, or Gson throws.
        JsonObject request = JsonParser.parseString(json).getAsJsonObject();
        // addProperty replaces any refType the caller's json already had with orderType.
        request.addProperty("refType", orderType);
        // With addressId "12", the body gains "addressId":"12" next to refType; with an empty id,
        // the key is left out.
        if (!addressId.isEmpty()) {
            request.addProperty("addressId", addressId);
        }
        return request;
    }

    /**
     * Implemented by the checkout screen.
     */
    public interface PreviewCallback {
        void showDefaultAddr(AddressListBean address);

        void showDataChange(List<XpopOrderPreviewGoodsBean> goods);
    }
}
