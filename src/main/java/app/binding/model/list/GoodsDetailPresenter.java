/*
 * Runs the goods detail screen from one view model. loadData sends three requests, and each reply
 * goes to the consumer class named at its subscribe call. The SKU dialog reports picks through the
 * SkuSelectListener methods, which store them in skuId and buyCount. onAddToCart and onBuyNow
 * later read those two fields. A purchase therefore uses whatever the dialog last reported.
 */
package app.binding.model.list;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.base.ActivityViewModel;
import app.binding.util.AppUtils;
import app.core.SchedulerTransformer;
import app.network.ApiManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kt.goodies.bean.CheckActivityCouponBean;
import com.kt.goodies.bean.GoodsDetailBean;
import com.kt.goodies.dialog.CouponOverdueDialog;
import com.kt.goodies.dialog.GoodsSkuSelectDialog;
import com.kt.goodies.dialog.JalmeVanTopUpActivityDialog;
import com.lxj.xpopup.XPopup;

/**
 * View model of the goods detail screen: loads the goods, the VIP state and the cart count, and
 * answers the SKU picker (add to cart, buy now, spec and count changes). Several bound names read
 * the same value as a field the detail load fills (see the second name on each such field).
 */
public final class GoodsDetailPresenter extends ActivityViewModel implements GoodsSkuSelectDialog.SkuSelectListener {

    /**
     * Receives the loaded GoodsDetailBean; an instance comes in through the constructor and is
     * kept in detailCallback.
     */
    public interface GoodsDetailCallback {
        void onGoodsDetailLoaded(GoodsDetailBean data);
    }

    /** Route type: 0 member goods, 1 one-yuan goods, 2 subsidy goods, 3 activity goods. */
    public final int type;
    /**
     * goodsType always equals type, as both are assigned from the same constructor argument.
     */
    public final int goodsType;
    public final String goodsId;
    public final GoodsDetailCallback detailCallback;

    public GoodsDetailBean goodsDetail;
    /**
     * skuId and buyCount keep these initial values until onSkuChanged and onCountChange run.
     * Add-to-cart and buy-now send whatever they hold at that moment.
     */
    public String skuId = "";
    /**
     * Subtracted from the SKU price in onSkuChanged; while it is 0 the discounted price equals the
     * price.
     */
    public double vipDiscount;
    public int buyCount = 1;

    public final ObservableField<String> title = new ObservableField<>("");
    /**
     * Second name for the same ObservableField as title, not a copy: setting either one updates
     * views bound to both names. The same holds for each field below that is assigned from
     * another.
     */
    public final ObservableField<String> subtitleText = title;
    public final ObservableField<String> contentHtml = new ObservableField<>("");
    public final ObservableField<String> titleText = contentHtml;
    public final ObservableField<String> priceYuanText = new ObservableField<>("");
    public final ObservableField<String> skuPriceText = priceYuanText;
    public final ObservableField<String> discountedPrice = new ObservableField<>("");
    public final ObservableField<String> priceText = discountedPrice;
    public final ObservableField<String> discountTag = new ObservableField<>("");
    public final ObservableField<String> memberTipText = discountTag;
    public final ObservableField<String> originalPriceText = new ObservableField<>("");
    public final ObservableField<String> vipPriceText = new ObservableField<>("");
    public final ObservableField<String> priceLabel = new ObservableField<>("");
    public final ObservableField<String> savedAmount = new ObservableField<>("");
    public final ObservableField<String> skuName = new ObservableField<>("");
    /** Banner page counter, "1/N". */
    public final ObservableField<String> couponText = new ObservableField<>("");
    public final ObservableBoolean tagVisible = new ObservableBoolean(false);
    public final ObservableBoolean marketPriceVisible = new ObservableBoolean(false);
    public final ObservableBoolean activityPriceVisible = new ObservableBoolean(false);
    /** VIP state of the user (always true for type 3). */
    public final ObservableBoolean shopState = new ObservableBoolean(false);
    /**
     * isMember is the shopState object itself, so the VIP state set through one name shows under
     * both.
     */
    public final ObservableBoolean isMember = shopState;
    public final ObservableBoolean isVipGoods = new ObservableBoolean(false);
    public final ObservableBoolean isCouponAvailable = new ObservableBoolean(false);
    public final ObservableBoolean showBuyButton = new ObservableBoolean(false);
    public final ObservableInt cartCount = new ObservableInt(0);
    /**
     * quantity shares the cartCount object, so it holds the cart count, not the purchase count
     * kept in buyCount.
     */
    public final ObservableInt quantity = cartCount;

    /**
     * Both listeners are built with this presenter, so their clicks have access to its state and
     * methods.
     */
    public final View.OnClickListener addCartClickListener = new SkuDialogCartClickListener(this);
    public final View.OnClickListener buyClickListener = new SkuDialogBuyClickListener(this);
    public final View.OnClickListener shareClickListener = null;
    /** The open-VIP button, shown to non-members only. */
    public final View.OnClickListener collectClickListener = VipCenterClickListener.INSTANCE;
    public final View.OnClickListener couponClickListener = null;
    public final View.OnClickListener customerServiceClickListener = null;
    public final View.OnClickListener topUpClickListener = null;

    /**
     * goodsId is the key sent by loadGoodsDetail; type is stored twice.
     */
    public GoodsDetailPresenter(int type, String goodsId, GoodsDetailCallback callback) {
        this.type = type;
        this.goodsType = type;
        this.goodsId = goodsId;
        this.detailCallback = callback;
    }

    /**
     * The three requests are started one after another without chaining, so a failure of one does
     * not stop the others from being sent.
     */
    @Override
    public void loadData() {
        showLoading();
        loadGoodsDetail();
        checkVip();
        loadCartCount();
    }

    /**
     * Uses getService, while the VIP and cart requests use getNoExceptionService. A detail failure
     * goes to HideLoadingErrorConsumer; the other two send failures to QuietErrorConsumer.
     */
    @SuppressLint("CheckResult")
    public final void loadGoodsDetail() {
        JsonObject json = new JsonObject();
        json.addProperty("goodsId", this.goodsId);
        io.reactivex.Observable observable = ApiManager.getService().getGoodsDetail(json).compose(SchedulerTransformer.MAIN_SYNC);
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost())
                .subscribe(new GoodsDetailLoadConsumer(this), new HideLoadingErrorConsumer(this));
    }

    /**
     * The VIP check is keyed by the user id from AppUtils.getUserId, and its reply goes to
     * ShopStateSubscriber.
     */
    @SuppressLint("CheckResult")
    public final void checkVip() {
        JsonObject json = new JsonObject();
        json.addProperty("userId", AppUtils.getUserId());
        io.reactivex.Observable observable = ApiManager.getNoExceptionService().checkVip(json).compose(SchedulerTransformer.MAIN_SYNC);
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost())
                .subscribe(new ShopStateSubscriber(this), QuietErrorConsumer.instance);
    }

    /**
     * The cart count request sends no parameters; its reply goes to GoodsCountUpdateConsumer.
     */
    @SuppressLint("CheckResult")
    public final void loadCartCount() {
        io.reactivex.Observable observable = ApiManager.getNoExceptionService().getCarCount().compose(SchedulerTransformer.MAIN_SYNC);
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost())
                .subscribe(new GoodsCountUpdateConsumer(this), QuietErrorConsumer.instance);
    }

    /**
     * false shows the top-up activity dialog; true shows the overdue dialog for the bean, or
     * nothing without one.
     */
    public final void showCouponDialog(boolean overdue, CheckActivityCouponBean bean) {
        // Both dialogs ignore outside touches and the back key; only the top-up dialog also turns
        // off autoDismiss.
        if (!overdue) {
            new XPopup.Builder(getHost()).dismissOnTouchOutside(false).dismissOnBackPressed(false).autoDismiss(false)
                    .asCustom(new JalmeVanTopUpActivityDialog(getHost())).show();
        } else if (bean != null) {
            new XPopup.Builder(getHost()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(new CouponOverdueDialog(getHost(), bean)).show();
        }
    }

    /**
     * Loading is shown before the request; on failure HideLoadingErrorConsumer handles the error.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onAddToCart() {
        showLoading();
        JsonObject json = new JsonObject();
        json.addProperty("skuId", this.skuId);
        json.addProperty("buyCount", this.buyCount);
        io.reactivex.Observable observable = ApiManager.getService().addToCart(json).compose(SchedulerTransformer.MAIN_SYNC);
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost())
                .subscribe(new AddToCartConsumer(this), new HideLoadingErrorConsumer(this));
    }

    /** Opens the order preview for the chosen SKU and count (refType 1, goods). */
    @Override
    public void onBuyNow() {
        // Builds {"items":[{"buyCount":n,"skuId":id}],"refType":1}. For example, buyCount 2 and
        // skuId s1 give a single item with those values. refType travels twice: inside the json
        // string and as its own int extra.
        JsonObject item = new JsonObject();
        item.addProperty("buyCount", this.buyCount);
        item.addProperty("skuId", this.skuId);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject param = new JsonObject();
        param.add("items", items);
        param.addProperty("refType", 1);
        ARouter.getInstance().build("/goodies/order/preview").withString("json", param.toString()).withInt("refType", 1).navigation();
    }

    /**
     * Worked example: with price 99.9 and vipDiscount 10, priceYuanText gets formatPrice(99.9)
     * with trailing zeros stripped. discountedPrice gets formatAmount(89.9). Both names forward to
     * formatTwoDecimals.
     */
    @Override
    public void onSkuChanged(String goodsSkuName, String skuId, double price, double originalPrice) {
        this.skuId = skuId;
        this.skuName.set(goodsSkuName);
        this.priceYuanText.set(AppUtils.stripTrailingZeros(AppUtils.formatPrice(price)));
        this.discountedPrice.set(AppUtils.formatAmount(price - this.vipDiscount));
    }

    /**
     * Only stores the count; the next add-to-cart or buy-now reads it.
     */
    @Override
    public void onCountChange(int count) {
        this.buyCount = count;
    }

    @Override
    public void onPopupDismiss() {
    }

    @Override
    public void onCloseClick() {
    }
}
